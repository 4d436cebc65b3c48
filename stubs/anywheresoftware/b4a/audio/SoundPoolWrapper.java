/* Stand-in for the B4A Audio library's SoundPoolWrapper: short sounds through android.media.SoundPool. */
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

/**
 * Wraps a SoundPool of maxStreams streams; Load opens assets by file descriptor and other folders
 * by absolute path, both at priority 1.
 */
public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
    }

    /** Loads a sound from the assets or a folder; returns its id. */
    public int Load(String dir, String fileName) throws IOException {
        if (File.getDirAssets().equals(dir)) {
            android.content.res.AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            try {
                return getObject().load(fd, 1);
            } finally {
                fd.close();
            }
        }
        return getObject().load(new java.io.File(dir, fileName).getAbsolutePath(), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Release() {
        getObject().release();
    }
}
