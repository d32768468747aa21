package com.facebook.securedaction.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * What the server hands back for a secured action that needs a challenge: the page the challenge
 * starts at and the page that a passed challenge ends on.
 */
public class SecuredActionChallengeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(8);

    public String mChallengeEntryUrl;
    public String mChallengeSuccessUrl;

    public SecuredActionChallengeData() {
    }

    public SecuredActionChallengeData(Parcel parcel) {
        this.mChallengeEntryUrl = parcel.readString();
        this.mChallengeSuccessUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.mChallengeEntryUrl);
        parcel.writeString(this.mChallengeSuccessUrl);
    }
}
