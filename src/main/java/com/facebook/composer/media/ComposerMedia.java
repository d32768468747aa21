/*
 * Wraps one media item with its optional camera, photo and video editing data and an upload
 * quality, and carries them all across a parcel. The editing fields start null and are public and
 * mutable, while the media item is fixed at construction.
 */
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
    /** The camera's editing of this item (its session), null when it did not come from the camera. */
    public InspirationEditingData mInspirationEditingData;
    public com.facebook.photos.creativeediting.model.CreativeEditingData mCreativeEditingData;
    public com.facebook.video.creativeediting.model.VideoCreativeEditingData mVideoCreativeEditingData;
    public String mVideoUploadQuality;

    /**
     * Wraps each item in order with no editing data. An element that is not a MediaItem fails the
     * cast.
     */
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
        // Fields are read in writeToParcel's order, and each parcelable is read with its own
        // class's loader.
        this.mediaItem = (MediaItem) parcel.readParcelable(MediaItem.class.getClassLoader());
        String sessionId = parcel.readString();
        // Only the camera session id crosses the parcel, so a null id stands for no inspiration
        // data and a non-null one is rebuilt into a new holder.
        this.mInspirationEditingData = sessionId == null ? null : new InspirationEditingData(sessionId);
        this.mCreativeEditingData = parcel.readParcelable(com.facebook.photos.creativeediting.model.CreativeEditingData.class.getClassLoader());
        this.mVideoCreativeEditingData = parcel.readParcelable(com.facebook.video.creativeediting.model.VideoCreativeEditingData.class.getClassLoader());
        this.mVideoUploadQuality = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(mediaItem, flag);
        // The inspiration data is reduced to its session id, or null when there is none.
        parcel.writeString(mInspirationEditingData == null ? null : mInspirationEditingData.inspirationSessionId);
        parcel.writeParcelable(mCreativeEditingData, flag);
        parcel.writeParcelable(mVideoCreativeEditingData, flag);
        parcel.writeString(mVideoUploadQuality);
    }
}
