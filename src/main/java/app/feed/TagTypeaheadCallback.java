package app.feed;

/** The tagging gallery, told when the tag typeahead closes. */
public final class TagTypeaheadCallback {
    public final TaggablePhotoGalleryFragment fragment;

    public TagTypeaheadCallback(TaggablePhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** The page's selected tag is let go; a typeahead the user closed brings the tagging instructions back. */
    public void onTypeaheadDismissed(boolean byUser) {
        TagPhotoView view = TaggablePhotoGalleryFragment.getCurrentPhotoView(this.fragment);
        if (view != null) {
            view.clearSelectedTag();
        }
        if (byUser) {
            TaggablePhotoGalleryFragment.showInstructions(this.fragment);
        }
    }
}
