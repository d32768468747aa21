package app.feed;

/** The lifecycle listener of one gallery video page. */
public final class PlayerLifecycleListenerImpl implements PlayerLifecycleListener {
    public final MediaGalleryVideoPageFragment fragment;

    public PlayerLifecycleListenerImpl(MediaGalleryVideoPageFragment fragment) {
        this.fragment = fragment;
    }
}
