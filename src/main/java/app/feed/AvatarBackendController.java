package app.feed;

import android.os.SystemClock;

/**
 * Measures how long the avatar editor has been in use (binding 25395): start begins a new count,
 * pause stops it while the editor is not shown, and resume or commit (the person stays in the
 * editor) let it run on. getElapsedTime is the time counted so far, in milliseconds.
 */
public final class AvatarBackendController {
    private long counted;
    private long runningSince = -1;

    public synchronized void start() {
        counted = 0;
        runningSince = SystemClock.elapsedRealtime();
    }

    public synchronized void pause() {
        if (runningSince >= 0) {
            counted += SystemClock.elapsedRealtime() - runningSince;
            runningSince = -1;
        }
    }

    public synchronized void resume() {
        if (runningSince < 0) {
            runningSince = SystemClock.elapsedRealtime();
        }
    }

    public void commit() {
        resume();
    }

    public synchronized long getElapsedTime() {
        return counted + (runningSince >= 0 ? SystemClock.elapsedRealtime() - runningSince : 0);
    }
}
