package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/** A photo or video attached to a post in the composer. */
public final class ComposerMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(76);
    public final MediaItem mediaItem;

    public static ImmutableList fromMediaItems(ImmutableList mediaItems) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object mediaItem : mediaItems) {
            builder.add(new ComposerMedia((MediaItem) mediaItem));
        }
        return builder.build();
    }

    public ComposerMedia(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public ComposerMedia(Parcel parcel) {
        this.mediaItem = (MediaItem) parcel.readParcelable(MediaItem.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(mediaItem, flag);
    }
}
