package app.feed;

/** Where a picked tag goes: the FRX flow that opened the tag search, or the tagging gallery. */
public class TagSelectionListener {
    public final FrxHost activity;
    public final TaggablePhotoGalleryFragment fragment;

    public TagSelectionListener(FrxHost activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public TagSelectionListener(TaggablePhotoGalleryFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }
}
