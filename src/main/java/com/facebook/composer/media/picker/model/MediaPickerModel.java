/*
 * Immutable, parcelable picker state: media chosen earlier, the chosen folder, selected folder ids
 * and the currently selected media. selectedFolder is required and is checked when built from the
 * builder. The three lists are optional and follow the presentFieldNames rule: each getter returns
 * its stored list only when its name was marked present, and otherwise a shared empty list. equals
 * and hashCode use those getters plus selectedFolder. The Parcel constructor and writeToParcel
 * handle the raw fields and the name set in one matching order.
 */
package com.facebook.composer.media.picker.model;

import app.feed.Preconditions6;
import app.feed.MediaPickerModelBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.redex.PCreatorEBaseShape1S0000000_1;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MediaPickerModel implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape1S0000000_1(81);
    /**
     * Three lazily created shared empty lists, one for each optional list getter, published
     * through volatile fields and double-checked locking.
     */
    public static volatile ImmutableList emptyPreviouslySelectedMedia;
    public static volatile ImmutableList emptySelectedFolderIds;
    public static volatile ImmutableList emptySelectedMedia;
    public final ImmutableList previouslySelectedMedia;
    public final String selectedFolder;
    public final ImmutableList selectedFolderIds;
    public final ImmutableList selectedMedia;
    public final Set presentFieldNames;

    public MediaPickerModel(MediaPickerModelBuilder builder) {
        this.previouslySelectedMedia = builder.previouslySelectedMedia;
        String folder = builder.selectedFolder;
        // selectedFolder is checked here, unlike the optional lists, which pass straight through.
        Preconditions6.checkNotNull(folder, "selectedFolder");
        this.selectedFolder = folder;
        this.selectedFolderIds = builder.selectedFolderIds;
        this.selectedMedia = builder.selectedMedia;
        // Read-only view over the builder's name set.
        this.presentFieldNames = Collections.unmodifiableSet(builder.presentFieldNames);
    }

    public final ImmutableList getPreviouslySelectedMedia() {
        // A marked name returns the stored list as it is, null included; otherwise the shared
        // empty list is returned.
        if (this.presentFieldNames.contains("previouslySelectedMedia")) {
            return this.previouslySelectedMedia;
        }
        if (emptyPreviouslySelectedMedia == null) {
            synchronized (this) {
                if (emptyPreviouslySelectedMedia == null) {
                    emptyPreviouslySelectedMedia = ImmutableList.of();
                }
            }
        }
        return emptyPreviouslySelectedMedia;
    }

    public final ImmutableList getSelectedFolderIds() {
        // Same present-or-empty rule as getPreviouslySelectedMedia, keyed on selectedFolderIds.
        if (this.presentFieldNames.contains("selectedFolderIds")) {
            return this.selectedFolderIds;
        }
        if (emptySelectedFolderIds == null) {
            synchronized (this) {
                if (emptySelectedFolderIds == null) {
                    emptySelectedFolderIds = ImmutableList.of();
                }
            }
        }
        return emptySelectedFolderIds;
    }

    public final ImmutableList getSelectedMedia() {
        // Same present-or-empty rule, keyed on selectedMedia.
        if (this.presentFieldNames.contains("selectedMedia")) {
            return this.selectedMedia;
        }
        if (emptySelectedMedia == null) {
            synchronized (this) {
                if (emptySelectedMedia == null) {
                    emptySelectedMedia = ImmutableList.of();
                }
            }
        }
        return emptySelectedMedia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaPickerModel) {
                MediaPickerModel other2 = (MediaPickerModel) other;
                // Lists compare through the getters, so an unmarked list and a marked empty list
                // are treated alike. selectedFolder compares directly.
                if (Preconditions6.equal(getPreviouslySelectedMedia(), other2.getPreviouslySelectedMedia()) && Preconditions6.equal(this.selectedFolder, other2.selectedFolder) && Preconditions6.equal(getSelectedFolderIds(), other2.getSelectedFolderIds()) && Preconditions6.equal(getSelectedMedia(), other2.getSelectedMedia())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields, starting from 1, in the same order and through the same getters that
        // equals uses.
        return Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(1, getPreviouslySelectedMedia()), this.selectedFolder), getSelectedFolderIds()), getSelectedMedia());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each list is a 0/1 presence int, then its size, then its items. writeParcelable records
        // each MediaItem's class, so the reader can rebuild it with MediaItem's class loader.
        if (this.previouslySelectedMedia == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.previouslySelectedMedia.size());
            Iterator it = this.previouslySelectedMedia.iterator();
            while (it.hasNext()) {
                out.writeParcelable((MediaItem) it.next(), flags);
            }
        }
        // The folder carries no presence flag, because writeString and readString carry null
        // themselves.
        out.writeString(this.selectedFolder);
        if (this.selectedFolderIds == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.selectedFolderIds.size());
            Iterator it2 = this.selectedFolderIds.iterator();
            while (it2.hasNext()) {
                out.writeString((String) it2.next());
            }
        }
        if (this.selectedMedia == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.selectedMedia.size());
            Iterator it3 = this.selectedMedia.iterator();
            while (it3.hasNext()) {
                out.writeParcelable((MediaItem) it3.next(), flags);
            }
        }
        // The name set goes last as a count followed by strings.
        out.writeInt(this.presentFieldNames.size());
        for (String s : (Set<String>) this.presentFieldNames) {
            out.writeString(s);
        }
    }

    /**
     * Mirrors writeToParcel field by field: previouslySelectedMedia, selectedFolder,
     * selectedFolderIds, selectedMedia, then names. For example, a 1 followed by 3 reads three
     * MediaItems for the first list.
     */
    public MediaPickerModel(Parcel p) {
        HashSet presentFieldNamesLocal = new HashSet();
        if (p.readInt() == 0) {
            this.previouslySelectedMedia = null;
        } else {
            MediaItem[] previouslySelectedMediaLocal = new MediaItem[p.readInt()];
            for (int index = 0; index < previouslySelectedMediaLocal.length; index++) {
                previouslySelectedMediaLocal[index] = (MediaItem) p.readParcelable(MediaItem.class.getClassLoader());
            }
            this.previouslySelectedMedia = ImmutableList.copyOf(previouslySelectedMediaLocal);
        }
        this.selectedFolder = p.readString();
        if (p.readInt() == 0) {
            this.selectedFolderIds = null;
        } else {
            String[] selectedFolderIdsLocal = new String[p.readInt()];
            for (int index = 0; index < selectedFolderIdsLocal.length; index++) {
                selectedFolderIdsLocal[index] = p.readString();
            }
            this.selectedFolderIds = ImmutableList.copyOf(selectedFolderIdsLocal);
        }
        if (p.readInt() == 0) {
            this.selectedMedia = null;
        } else {
            MediaItem[] selectedMediaLocal = new MediaItem[p.readInt()];
            for (int index = 0; index < selectedMediaLocal.length; index++) {
                selectedMediaLocal[index] = (MediaItem) p.readParcelable(MediaItem.class.getClassLoader());
            }
            this.selectedMedia = ImmutableList.copyOf(selectedMediaLocal);
        }
        // Rebuilds which optional fields were marked present, so the getters behave as they did
        // before parceling.
        int count = p.readInt();
        for (int i = 0; i < count; i++) {
            presentFieldNamesLocal.add(p.readString());
        }
        this.presentFieldNames = Collections.unmodifiableSet(presentFieldNamesLocal);
    }
}
