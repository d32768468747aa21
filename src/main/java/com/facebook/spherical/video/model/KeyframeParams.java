package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.KeyframeParamsBuilder;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * One keyframe of a 360 video's guided tour: its label and the view direction (yaw, pitch).
 */
public final class KeyframeParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(34);

    public final String label;
    public final int yaw;
    public final int pitch;

    public KeyframeParams(KeyframeParamsBuilder builder) {
        this.label = builder.label;
        this.yaw = builder.heading;
        this.pitch = builder.pitch;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public KeyframeParams(Parcel parcel) {
        this.label = parcel.readString();
        this.yaw = parcel.readInt();
        this.pitch = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.label);
        parcel.writeInt(this.yaw);
        parcel.writeInt(this.pitch);
    }
}
