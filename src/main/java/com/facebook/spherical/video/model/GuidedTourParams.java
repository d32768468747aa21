/*
 * Holds an immutable list of keyframes, built either from a builder or from a parcel.
 * writeToParcel writes the count and then each keyframe's own fields inline, and the parcel
 * constructor reverses this. Keyframes therefore pass through the parcel without class names or
 * per-item creators.
 */
package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.GuidedTourParamsBuilder;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.google.common.collect.ImmutableList;

/**
 * The guided tour of a 360 video: its keyframes in tour order.
 */
public final class GuidedTourParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(33);

    public final ImmutableList<KeyframeParams> keyframes;

    public GuidedTourParams(GuidedTourParamsBuilder builder) {
        this.keyframes = builder.keyframes;
    }

    /** Reads the keyframes in the order writeToParcel writes them: their count, then each. */
    public GuidedTourParams(Parcel parcel) {
        ImmutableList.Builder<KeyframeParams> read = ImmutableList.builder();
        // A count of zero or less yields an empty list, and each loop step reads one keyframe's
        // fields.
        for (int count = parcel.readInt(); count > 0; count--) {
            read.add(new KeyframeParams(parcel));
        }
        this.keyframes = read.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The count goes first so the reader knows how many inline keyframes follow.
        parcel.writeInt(this.keyframes.size());
        for (KeyframeParams keyframe : this.keyframes) {
            keyframe.writeToParcel(parcel, flag);
        }
    }
}
