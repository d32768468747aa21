package app.feed;

/** The tagging gallery, hearing the tag typeahead. */
public final class TagTypeaheadListener {
    public final TaggablePhotoGalleryFragment fragment;

    public TagTypeaheadListener(TaggablePhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
