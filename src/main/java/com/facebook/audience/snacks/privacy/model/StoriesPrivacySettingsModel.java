/*
 * Has no fields, so its parcel form is empty: the Parcel constructor reads nothing and
 * writeToParcel writes nothing, and describeContents returns 0 to report no file descriptors or
 * other special contents.
 */
package com.facebook.audience.snacks.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The privacy settings of a viewer's stories.
 */
public final class StoriesPrivacySettingsModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(0);

    public StoriesPrivacySettingsModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
