/*
 * Holds no fields, so parceling moves no data: writeToParcel writes nothing, the Parcel
 * constructor reads nothing, and describeContents returns 0 to declare no file descriptors or
 * special contents.
 */
package com.facebook.audience.util.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The context a stories messaging plug-in runs in.
 */
public final class StoriesMessagingPluginContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(2);

    public StoriesMessagingPluginContext(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
