package app.feed;

/**
 * Handed to a gallery video's params ("InvisibleSeekBarListenerKey") so that a seek bar of the
 * player can reach its page.
 */
public final class InvisibleSeekBarListener {
    public final MediaGalleryVideoPageFragment fragment;

    public InvisibleSeekBarListener(MediaGalleryVideoPageFragment fragment) {
        this.fragment = fragment;
    }
}
