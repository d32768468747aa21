package app.feed;

/** A React screen's entry in the immersive-mode registry while it is in front. */
public final class ImmersiveListener {
    public final FbReactFragment fragment;

    public ImmersiveListener(FbReactFragment fragment) {
        this.fragment = fragment;
    }
}
