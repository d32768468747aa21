package com.facebook.exoplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public class VideoPlayerServiceEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(11);

    @Override
    public int describeContents() {
        // Every subclass overrides this with its event type, so writing a bare base instance fails
        // here.
        throw new AbstractMethodError("describeContents");
    }

    // The event type is written first so the creator can pick the subclass.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(describeContents());
    }
}
