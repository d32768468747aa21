package app.feed;

/** The tagging gallery, hearing the tags of a session change. */
public final class TagChangeListener {
    public final TaggablePhotoGalleryFragment fragment;

    public TagChangeListener(TaggablePhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
