/*
 * Immutable, parcelable result of a picker session, holding an optional inspiration result and a
 * list of selected composer media. It is built from a CapturedDataModelBuilder or read back from a
 * Parcel. presentFieldNames records which optional fields were explicitly set.
 * getSelectedComposerMedia returns the stored list only when its name is in that set, and
 * otherwise a shared empty list. equals and hashCode go through that getter, while writeToParcel
 * and the Parcel constructor move the raw fields and the name set in one fixed order.
 */
package com.facebook.composer.media.picker.model;

import app.feed.Preconditions6;
import app.feed.CapturedDataModelBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.redex.PCreatorEBaseShape1S0000000_1;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MediaPickerCapturedDataModel implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape1S0000000_1(80);
    /**
     * Shared empty list returned by every instance whose selectedComposerMedia is not marked
     * present. It is created lazily on first need and is volatile so that the double-checked lock
     * below publishes it.
     */
    public static volatile ImmutableList emptyComposerMedia;
    public final InspirationResultModel inspirationResult;
    public final ImmutableList selectedComposerMedia;
    public final Set presentFieldNames;

    public MediaPickerCapturedDataModel(CapturedDataModelBuilder builder) {
        this.inspirationResult = builder.inspirationResult;
        this.selectedComposerMedia = builder.selectedComposerMedia;
        // Read-only view over the builder's name set.
        this.presentFieldNames = Collections.unmodifiableSet(builder.presentFieldNames);
    }

    public final ImmutableList getSelectedComposerMedia() {
        // A marked name returns the stored list as it is, null included. An unmarked name yields
        // the empty list, whatever the builder held.
        if (this.presentFieldNames.contains("selectedComposerMedia")) {
            return this.selectedComposerMedia;
        }
        if (emptyComposerMedia == null) {
            synchronized (this) {
                if (emptyComposerMedia == null) {
                    emptyComposerMedia = ImmutableList.of();
                }
            }
        }
        return emptyComposerMedia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaPickerCapturedDataModel) {
                MediaPickerCapturedDataModel other2 = (MediaPickerCapturedDataModel) other;
                // Media compare through the getter, so unmarked media count as an empty list here.
                if (Preconditions6.equal(this.inspirationResult, other2.inspirationResult) && Preconditions6.equal(getSelectedComposerMedia(), other2.getSelectedComposerMedia())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Preconditions6.hash(Preconditions6.hash(1, this.inspirationResult), getSelectedComposerMedia());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each nullable field is written as a 0/1 presence int, and a list adds its size before
        // its items; for example, two media write 1, 2, media, media.
        if (this.inspirationResult == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.inspirationResult.writeToParcel(out, flags);
        }
        if (this.selectedComposerMedia == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.selectedComposerMedia.size());
            Iterator it = this.selectedComposerMedia.iterator();
            while (it.hasNext()) {
                ((ComposerMedia) it.next()).writeToParcel(out, flags);
            }
        }
        // The name set goes last as a count followed by strings, so which fields were present
        // survives the parcel.
        out.writeInt(this.presentFieldNames.size());
        for (String s : (Set<String>) this.presentFieldNames) {
            out.writeString(s);
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote; changing either side alone misaligns every
     * later read.
     */
    public MediaPickerCapturedDataModel(Parcel p) {
        HashSet presentFieldNamesLocal = new HashSet();
        if (p.readInt() == 0) {
            this.inspirationResult = null;
        } else {
            this.inspirationResult = InspirationResultModel.CREATOR.createFromParcel(p);
        }
        if (p.readInt() == 0) {
            this.selectedComposerMedia = null;
        } else {
            ComposerMedia[] selectedComposerMediaLocal = new ComposerMedia[p.readInt()];
            for (int index = 0; index < selectedComposerMediaLocal.length; index++) {
                selectedComposerMediaLocal[index] = (ComposerMedia) ComposerMedia.CREATOR.createFromParcel(p);
            }
            this.selectedComposerMedia = ImmutableList.copyOf(selectedComposerMediaLocal);
        }
        int count = p.readInt();
        for (int i = 0; i < count; i++) {
            presentFieldNamesLocal.add(p.readString());
        }
        this.presentFieldNames = Collections.unmodifiableSet(presentFieldNamesLocal);
    }
}
