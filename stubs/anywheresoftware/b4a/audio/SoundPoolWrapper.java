// Stand-in for the B4A runtime's SoundPool wrapper, on Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Loads a sound and returns the id that playback uses. An asset is first copied to the cache. */
    public int Load(String dir, String fileName) throws IOException {
        if (!File.getDirAssets().equals(dir))
            return pool.load(new java.io.File(dir, fileName).getPath(), 1);
        java.io.File copy = new java.io.File(BA.applicationContext.getCacheDir(), fileName.toLowerCase());
        try (InputStream in = File.OpenInput(dir, fileName); OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        }
        return pool.load(copy.getPath(), 1);
    }
}
