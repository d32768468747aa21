/*
 * Carries one piece of cue text across a Parcel, writing it with TextUtils.writeToParcel and
 * reading it back with TextUtils.CHAR_SEQUENCE_CREATOR so both sides use one format.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

public final class ParcelableCue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(37);
    public CharSequence text;

    /**
     * Leaves text null until it is assigned.
     */
    public ParcelableCue() {
    }

    public ParcelableCue(Parcel parcel) {
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The caller's flags are dropped and 0 is passed on.
        TextUtils.writeToParcel(this.text, parcel, 0);
    }

    public final int describeContents() {
        return 0;
    }

    public ParcelableCue(CharSequence charSequence) {
        this.text = charSequence;
    }
}
