/*
 * Carries the share sheet's caption and an enabled flag, built from a SharesheetTextState or
 * restored from a Parcel. writeToParcel and the Parcel constructor share one layout: a presence
 * int for the caption, the caption itself when present, then the flag as an int, so any change
 * must be made to both together. equals and hashCode use the same two fields, so equal models get
 * equal hashes.
 */
package com.facebook.shortformvideo.sharesheet.model;

import app.feed.Preconditions6;
import app.feed.SharesheetTextState;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

public final class ShortsShareSheetDataModel implements Parcelable {
    public final CharSequenceParcelable caption;
    public final boolean enabled;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(22);

    public ShortsShareSheetDataModel(Parcel parcel) {
        // A stored 0 means no caption was written, so nothing more is read for it.
        if (parcel.readInt() == 0) {
            this.caption = null;
        } else {
            this.caption = (CharSequenceParcelable) parcel.readParcelable(CharSequenceParcelable.class.getClassLoader());
        }
        // Only the exact value 1 reads as true; any other value gives false.
        this.enabled = parcel.readInt() == 1;
    }

    public ShortsShareSheetDataModel(SharesheetTextState state) {
        this.caption = state.text;
        this.enabled = state.visible;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.caption == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.caption, flags);
        }
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Preconditions6.hashBoolean(Preconditions6.hashObject(1, this.caption), this.enabled);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortsShareSheetDataModel)) {
            return false;
        }
        ShortsShareSheetDataModel shortsShareSheetDataModel = (ShortsShareSheetDataModel) obj;
        if (!Preconditions6.equal(this.caption, shortsShareSheetDataModel.caption) || this.enabled != shortsShareSheetDataModel.enabled) {
            return false;
        }
        return true;
    }
}
