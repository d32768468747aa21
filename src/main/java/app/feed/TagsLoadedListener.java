package app.feed;

/** The tagging gallery, waiting for photos' tags to load. */
public final class TagsLoadedListener {
    public final TaggablePhotoGalleryFragment fragment;

    public TagsLoadedListener(TaggablePhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
