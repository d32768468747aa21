/*
 * Carries the camera's output, its media items and its video segments, back across a Parcel as two
 * immutable lists. writeToParcel writes the media list and then the segment list, and the parcel
 * constructor reads them in that order, copying each ArrayList into an ImmutableList.
 */
package com.facebook.ipc.inspiration.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the inspiration camera hands back. Its creator, PCreatorEBaseShape6S0000000_6 (case 27),
 * stands aside, so CREATOR builds it here.
 */
public final class InspirationResultModel implements Parcelable {
    public static final Parcelable.Creator<InspirationResultModel> CREATOR = new Parcelable.Creator<InspirationResultModel>() {
        @Override
        public InspirationResultModel createFromParcel(Parcel parcel) {
            return new InspirationResultModel(parcel);
        }

        @Override
        public InspirationResultModel[] newArray(int size) {
            return new InspirationResultModel[size];
        }
    };

    /** The items the camera made (ComposerMedia) and, for a video recorded in parts, its clips (VideoSegment). */
    public final com.google.common.collect.ImmutableList composerMedia;
    public final com.google.common.collect.ImmutableList videoSegments;

    public InspirationResultModel(com.google.common.collect.ImmutableList composerMedia, com.google.common.collect.ImmutableList videoSegments) {
        this.composerMedia = composerMedia;
        this.videoSegments = videoSegments;
    }

    public InspirationResultModel(Parcel parcel) {
        this.composerMedia = com.google.common.collect.ImmutableList.copyOf(
                parcel.readArrayList(com.facebook.composer.media.ComposerMedia.class.getClassLoader()));
        this.videoSegments = com.google.common.collect.ImmutableList.copyOf(
                parcel.readArrayList(com.facebook.inspiration.model.VideoSegment.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // writeList writes the size and then each element through writeValue, so every element
        // must be a type a Parcel can write.
        parcel.writeList(composerMedia);
        parcel.writeList(videoSegments);
    }
}
