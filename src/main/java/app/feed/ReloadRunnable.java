package app.feed;

/** A React screen paused for its reload delay: it renders anew when it is resumed. */
public final class ReloadRunnable implements Runnable {
    public final FbReactFragment fragment;

    public ReloadRunnable(FbReactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.delayedRunnable = null;
        fragment.recreateNeeded = true;
    }
}
