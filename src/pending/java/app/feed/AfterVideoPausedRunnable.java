/*
 * Runnable that reports a pause position to the player's callback inside a trace section. It reads
 * the listener's playbackSession when it runs, not when it is created, and skips the notification
 * when there is no session.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class AfterVideoPausedRunnable implements Runnable {
    public final long position;
    public final FbHeroPlayerListener listener;

    public AfterVideoPausedRunnable(FbHeroPlayerListener fbHeroPlayerListener, long position) {
        this.listener = fbHeroPlayerListener;
        this.position = position;
    }

    @Override
    public final void run() {
        Tracer.A02("FbHeroPlayer.mVideoPlayerListener.onAfterVideoPaused");
        try {
            FbHeroPlayerListener heroPlayerListener = this.listener;
            PlaybackSession session = heroPlayerListener.playbackSession;
            if (session != null) {
                // The long position is narrowed to int, so for example 3,000,000,000 wraps to
                // -1,294,967,296.
                heroPlayerListener.player.callback.notifyAfterVideoPaused(session.sessionId, (int) this.position);
            }
        } finally {
            // Ending the section in finally keeps begin and end paired even if the callback
            // throws.
            Tracer.A01();
        }
    }
}
