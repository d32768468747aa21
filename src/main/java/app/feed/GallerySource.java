package app.feed;

/** Where the media gallery was opened from, with the referrer name it is logged under. */
public enum GallerySource {
    PRIVATE_GALLERY_TAB("private_gallery_tab");

    public final String referrer;

    GallerySource(String referrer) {
        this.referrer = referrer;
    }
}
