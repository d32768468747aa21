/*
 * An immutable value holding a gallery's cursor parameters, folder name, album-selection flag and
 * selected items, copied from a GalleryConfigurationBuilder after its build() step has settled the
 * selection. The constructor substitutes an empty group for missing cursor parameters, so equals,
 * hashCode and toString can use every field except the folder name without null checks. Equality
 * and the hash both cover all four fields.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class GalleryConfiguration implements AttributeValue {
    /**
     * One instance is created per class load, and KEY refers to the same object, so identity
     * lookups match under either name.
     */
    public static final AttributeKey DEFAULT_FACTORY = new DefaultGalleryConfigurationFactory();
    /** {@link #DEFAULT_FACTORY}, the key, under the name the camera steps read it by. */
    public static final AttributeKey KEY = DEFAULT_FACTORY;
    public final GroupData mCursorParams;
    public final String mFolderName;
    public final boolean mIsSelectingAlbum;
    public final ImmutableList mSelectedItems;

    /**
     * Reads the builder's mSelectedItems, which build() assigns just before calling here. A
     * builder passed in without going through build() leaves this field null, and equals and
     * hashCode would then throw.
     */
    public GalleryConfiguration(GalleryConfigurationBuilder galleryConfigurationBuilder) {
        GroupData groupData = galleryConfigurationBuilder.mCursorParams;
        if (groupData == null) {
            groupData = EmptyGroupData.INSTANCE;
        }
        this.mCursorParams = groupData;
        this.mIsSelectingAlbum = galleryConfigurationBuilder.mIsSelectingAlbum;
        this.mFolderName = galleryConfigurationBuilder.mPendingFolderName;
        this.mSelectedItems = galleryConfigurationBuilder.mSelectedItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryConfiguration)) {
            return false;
        }
        GalleryConfiguration galleryConfiguration = (GalleryConfiguration) obj;
        // The folder name goes through StringUtil.compare, while the other three fields use equals
        // or ==.
        if (this.mSelectedItems.equals(galleryConfiguration.mSelectedItems) && StringUtil.compare(this.mFolderName, galleryConfiguration.mFolderName) == 0 && this.mIsSelectingAlbum == galleryConfiguration.mIsSelectingAlbum && this.mCursorParams.equals(galleryConfiguration.mCursorParams)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier combination in field order (cursor params, folder, flag,
        // items). A null folder name contributes 0.
        int hashCode = this.mCursorParams.hashCode() * 31;
        return ((((hashCode + (this.mFolderName == null ? 0 : this.mFolderName.hashCode())) * 31) + Boolean.valueOf(this.mIsSelectingAlbum).hashCode()) * 31) + this.mSelectedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "[GalleryConfiguration: mCursorParams=" + this.mCursorParams + ", mFolderName=" + this.mFolderName + ", mIsSelectingAlbum=" + this.mIsSelectingAlbum + ", mSelectedItems=" + this.mSelectedItems + "]";
    }
}
