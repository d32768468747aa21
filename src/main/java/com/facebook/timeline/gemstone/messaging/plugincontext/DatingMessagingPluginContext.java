/*
 * Has no state: its parcel constructor reads nothing and writeToParcel writes nothing, so every
 * unparcelled copy is empty.
 */
package com.facebook.timeline.gemstone.messaging.plugincontext;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The context of the dating messaging plug-in.
 */
public final class DatingMessagingPluginContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(76);

    public DatingMessagingPluginContext(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any field added has to be written here in the order the Parcel constructor reads it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
