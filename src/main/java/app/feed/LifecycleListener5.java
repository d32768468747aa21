package app.feed;

/** A paused React screen's entry in the React host's lifecycle listeners (removed again on resume). */
public final class LifecycleListener5 {
    public final FbReactFragment fragment;

    public LifecycleListener5(FbReactFragment fragment) {
        this.fragment = fragment;
    }
}
