/*
 * Wraps a CharSequence so it can travel in a Parcel, writing and reading it through the TextUtils
 * char-sequence helpers so styled text keeps its spans; the Parcel constructor must read exactly
 * what writeToParcel wrote.
 */
package com.facebook.shortformvideo.sharesheet.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

public final class CharSequenceParcelable implements Parcelable {
    public CharSequence text;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(21);

    public CharSequenceParcelable(CharSequence charSequence) {
        this.text = charSequence;
    }

    /**
     * Used when unparceling; it reads the text in the layout that writeToParcel produced.
     */
    public CharSequenceParcelable(Parcel parcel) {
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        TextUtils.writeToParcel(this.text, parcel, flags);
    }
}
