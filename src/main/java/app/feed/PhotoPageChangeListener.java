package app.feed;

/**
 * The tagging gallery's page changes: the page shown is remembered (and the one before), the photos beside it are
 * prefetched, and a new page gets friend tagging while it is on.
 */
public final class PhotoPageChangeListener {
    public final TaggablePhotoGalleryFragment fragment;

    public PhotoPageChangeListener(TaggablePhotoGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageSelected(int position) {
        this.fragment.previousPage = this.fragment.currentPage;
        this.fragment.currentPage = position;
        TaggablePhotoGalleryFragment.loadTagsInRange(this.fragment, position - 1, position + 2);
    }

    public void onPageScrollStateChanged(int state) {
        this.fragment.pageScrollState = state;
    }

    /** A page the pager has just made. */
    public void onPageCreated(PhotoView view) {
        if (this.fragment.taggingActive && Constants.VALUE_0.equals(this.fragment.tagMode)) {
            ((TagPhotoView) view).enableTagging();
            ((TagPhotoView) view).showFaceBoxes();
        }
    }
}
