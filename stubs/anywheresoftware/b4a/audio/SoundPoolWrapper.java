// Stand-in for the B4A runtime's SoundPool wrapper, on Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Loads a sound and returns the id that playback uses. */
    public int Load(String dir, String fileName) throws IOException {
        if (File.getDirAssets().equals(dir))
            return pool.load(BA.applicationContext.getAssets().openFd(fileName.toLowerCase()), 1);
        return pool.load(new java.io.File(dir, fileName).getPath(), 1);
    }
}
