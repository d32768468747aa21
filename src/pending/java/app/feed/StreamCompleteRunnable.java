/*
 * Tells the FbHeroPlayer callback that the stream completed, passing the player's playback key.
 * This runs inside a trace section whose end sits in finally, so the section stays paired even if
 * the callback throws.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class StreamCompleteRunnable implements Runnable {
    public final FbHeroPlayerListener listener;

    public StreamCompleteRunnable(FbHeroPlayerListener fbHeroPlayerListener) {
        this.listener = fbHeroPlayerListener;
    }

    @Override
    public final void run() {
        Tracer.A02("FbHeroPlayer.mVideoPlayerListener.onStreamComplete");
        try {
            FbHeroPlayer player = this.listener.player;
            player.callback.notifyStreamComplete(player.playerParams.playbackKey);
        } finally {
            Tracer.A01();
        }
    }
}
