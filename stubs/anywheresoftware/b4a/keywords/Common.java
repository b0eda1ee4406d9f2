// Stand-in for the B4A runtime's Common keywords, written on Android's own API.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1f;
    public static final DateTime DateTime = new DateTime();
    public static final ApplicationInfo Application = new ApplicationInfo();
    private static final Random random = new Random();

    public static class ApplicationInfo {
        public int getVersionCode() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
        }
    }

    /** A whole number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String NumberFormat2(double number, int minInts, int maxFracs, int minFracs, boolean grouping) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setMinimumIntegerDigits(minInts);
        format.setMaximumFractionDigits(maxFracs);
        format.setMinimumFractionDigits(minFracs);
        format.setGroupingUsed(grouping);
        if (grouping)
            format.setGroupingSize(3);
        return format.format(number);
    }

    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    /**
     * In this stub DoEvents only yields the thread; B4A's DoEvents processes the messages waiting
     * in the main thread's queue.
     */
    public static void DoEvents() {
        Thread.yield();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        InputStream in = File.OpenInput(dir, fileName);
        try {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null)
                throw new IOException("Not a bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
            wrapper.setObject(bitmap);
            return wrapper;
        } finally {
            in.close();
        }
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Height = metrics.heightPixels;
        values.Scale = metrics.density;
        return values;
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    /** Calls the sub _name (lower case) of the component later, on the main thread. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        CallSubDelayed2(ba, component, sub, new Object[0]);
    }

    /**
     * This stub needs the component to be a Class and only posts a static call to the main looper.
     * B4A's CallSubDelayed can also start a stopped service or a paused activity before the sub
     * runs.
     */
    public static void CallSubDelayed2(final BA ba, Object component, String sub, final Object... args) {
        final Method method = findSub((Class<?>) component, "_" + sub.toLowerCase());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    if (method.getParameterTypes().length > args.length) {
                        Object[] withBA = new Object[args.length + 1];
                        withBA[0] = ba;
                        System.arraycopy(args, 0, withBA, 1, args.length);
                        method.invoke(null, withBA);
                    } else {
                        method.invoke(null, args);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private static Method findSub(Class<?> component, String name) {
        for (Method m : component.getDeclaredMethods()) {
            if (m.getName().equals(name))
                return m;
        }
        throw new RuntimeException("Sub " + name + " was not found in " + component.getName());
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
