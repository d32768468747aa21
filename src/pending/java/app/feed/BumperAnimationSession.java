/*
 * Tracks one bumper animation run. attach starts the player with a listener bound to this session.
 * finish is reached from onError or from a natural animation end; it marks the session inactive,
 * calls each listener's onFinished and drops the player. BumperAnimationStopRunnable sets stopping
 * so that a stop does not finish the session.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class BumperAnimationSession extends FloatingControllerListener {
    public boolean active = true;
    /**
     * This is a HashSet, so a listener added twice is called only once, and calls come in no fixed
     * order.
     */
    public final Set<BumperAnimationListener> listeners = new HashSet();
    public AnimationPlayer player;
    public boolean stopping = false;

    @Override
    public final void attach(AnimationPlayer animationPlayer) {
        this.player = animationPlayer;
        // A null player is still stored, which clears any earlier player, and nothing is started.
        if (animationPlayer != null) {
            this.player.addAnimatorListener(new BumperAnimatorListener(this));
            this.player.start();
        }
    }

    @Override
    public final void onError(Throwable th) {
        finish();
    }

    public final void notifyListeners() {
        for (BumperAnimationListener listener : this.listeners) {
        }
    }

    public final void finish() {
        this.active = false;
        for (BumperAnimationListener listener : this.listeners) {
            listener.onFinished();
        }
        this.player = null;
    }
}
