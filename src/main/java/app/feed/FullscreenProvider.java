package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Runs the fullscreen transition of an attachment and tells its listeners when it has ended. */
public class FullscreenProvider {
    private final List<AnimationEndListener> listeners = new ArrayList<>();
    private boolean animating;

    public synchronized boolean isAnimating() {
        return animating;
    }

    public synchronized void addCallback(AnimationEndListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(AnimationEndListener listener) {
        listeners.remove(listener);
    }

    /** Marks the transition running or ended; at its end every listener hears of it. */
    public void setAnimating(boolean running) {
        List<AnimationEndListener> toTell;
        synchronized (this) {
            boolean ended = animating && !running;
            animating = running;
            toTell = ended ? new ArrayList<>(listeners) : new ArrayList<>();
        }
        for (AnimationEndListener listener : toTell) {
            listener.onAnimationEnd();
        }
    }
}
