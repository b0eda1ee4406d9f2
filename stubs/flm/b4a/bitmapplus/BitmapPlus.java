// Stand-in for the B4A BitmapPlus library, on Android's Bitmap.
package flm.b4a.bitmapplus;

import android.graphics.Bitmap;

public class BitmapPlus {
    /** A 16-bit RGB_565 copy of the bitmap. */
    public Bitmap ReduceColors(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.RGB_565, false);
    }

    public Bitmap createScaledBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    public void Recycle(Bitmap bitmap) {
        bitmap.recycle();
    }
}
