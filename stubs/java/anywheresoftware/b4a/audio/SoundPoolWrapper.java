// Stand-in for the B4A Audio library's SoundPool object, on android.media.SoundPool.
// Written from the app's calls.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Loads a sound (from the assets when dir is File.DirAssets) and returns its sound id. */
    public int Load(String dir, String fileName) throws IOException {
        if (File.getDirAssets().equals(dir)) {
            return pool.load(BA.applicationContext.getAssets().openFd(fileName), 1);
        }
        return pool.load(new java.io.File(dir, fileName).getPath(), 1);
    }
}
