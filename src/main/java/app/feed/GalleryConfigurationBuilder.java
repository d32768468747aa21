/*
 * A mutable builder for GalleryConfiguration, either empty or seeded from an existing
 * configuration. Seeding records the old folder name as the previous folder, so that build() can
 * tell whether the folder changed. Callers set the pending fields and then call build(). Because
 * build() overwrites the builder's own fields, its effects persist if the builder is reused.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class GalleryConfigurationBuilder {
    public GroupData mCursorParams = null;
    public boolean mIsSelectingAlbum = false;
    public String mPendingFolderName = null;
    public ImmutableList mPendingSelectedItems = ImmutableList.of();
    public String mPreviousFolderName = null;
    public ImmutableList mSelectedItems;

    public GalleryConfigurationBuilder() {
    }

    /**
     * Pending and previous folder both start as the existing folder, so a copy that is not edited
     * keeps its selection on build().
     */
    public GalleryConfigurationBuilder(GalleryConfiguration galleryConfiguration) {
        this.mCursorParams = galleryConfiguration.mCursorParams;
        this.mIsSelectingAlbum = galleryConfiguration.mIsSelectingAlbum;
        this.mPendingFolderName = galleryConfiguration.mFolderName;
        this.mPendingSelectedItems = galleryConfiguration.mSelectedItems;
        this.mPreviousFolderName = galleryConfiguration.mFolderName;
    }

    public final GalleryConfiguration build() {
        // Selected items are only kept while the folder stays the same.
        boolean folderUnchanged = false;
        // Both null, or equal strings, count as unchanged. Example: previous "Camera", pending
        // "Camera" keeps the items, while pending "Screenshots" clears them. A fresh builder has
        // both names null, so it keeps its default empty list.
        if (this.mPendingFolderName == null && this.mPreviousFolderName == null || (this.mPendingFolderName != null && this.mPendingFolderName.equals(this.mPreviousFolderName))) {
            folderUnchanged = true;
        }
        if (folderUnchanged) {
            this.mPendingFolderName = this.mPreviousFolderName;
        } else {
            // Clearing the pending list here is permanent, so a later build() on this builder also
            // starts from the empty list.
            this.mPendingSelectedItems = ImmutableList.of();
        }
        // The constructor reads this field, so it must be set before the configuration is created.
        this.mSelectedItems = this.mPendingSelectedItems;
        return new GalleryConfiguration(this);
    }
}
