/*
 * Holds a video's edit settings. Rotation and muting are fixed when the object is built, and the
 * other fields are set afterwards. The parcel form writes every field in declaration order, with
 * booleans as ints 1 and 0, and the parcel constructor reads them back in the same order; the two
 * lists travel as plain lists and are rebuilt as immutable lists.
 */
package com.facebook.video.creativeediting.model;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.imagetovideo.model.VideoConversionConfiguration;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The edits made to a video before it is posted: its rotation in degrees, whether it plays muted,
 * and the trim, crop, overlay, filter, flip, stickers and texts, music, speed, target size,
 * conversion and render settings that the upload checks for edits.
 */
public final class VideoCreativeEditingData implements Parcelable {
    public static final Parcelable.Creator<VideoCreativeEditingData> CREATOR = new Parcelable.Creator<VideoCreativeEditingData>() {
        @Override
        public VideoCreativeEditingData createFromParcel(Parcel parcel) {
            return new VideoCreativeEditingData(parcel);
        }

        @Override
        public VideoCreativeEditingData[] newArray(int size) {
            return new VideoCreativeEditingData[size];
        }
    };

    public final int rotationAngle;
    public final boolean muted;
    public VideoTrimParams trimParams;
    public RectF cropBox;
    public Uri overlay;
    public String filter;
    public boolean flipped;
    /**
     * Start empty rather than null, so a freshly built instance can be written with writeList
     * without a null check.
     */
    public ImmutableList overlayItems = ImmutableList.of();
    public ImmutableList textItems = ImmutableList.of();
    public MusicTrackParams musicTrackParams;
    public float speedFactor;
    public int targetWidth;
    public int targetHeight;
    public VideoConversionConfiguration conversionConfiguration;
    public Bundle renderParams;
    public boolean modified;

    public VideoCreativeEditingData(int rotationAngle, boolean muted) {
        this.rotationAngle = rotationAngle;
        this.muted = muted;
    }

    public VideoCreativeEditingData(Parcel parcel) {
        // Arguments evaluate left to right, so rotation is read before the muted flag, matching
        // the first two writes; any nonzero int reads as true.
        this(parcel.readInt(), parcel.readInt() != 0);
        // One loader from this class serves every nested parcelable, list item and the bundle.
        ClassLoader loader = VideoCreativeEditingData.class.getClassLoader();
        trimParams = parcel.readParcelable(loader);
        cropBox = parcel.readParcelable(loader);
        overlay = parcel.readParcelable(loader);
        filter = parcel.readString();
        flipped = parcel.readInt() != 0;
        // readList fills a mutable list first; ImmutableList.copyOf then throws if any element
        // read back is null.
        List items = new ArrayList();
        parcel.readList(items, loader);
        overlayItems = ImmutableList.copyOf(items);
        List texts = new ArrayList();
        parcel.readList(texts, loader);
        textItems = ImmutableList.copyOf(texts);
        musicTrackParams = parcel.readParcelable(loader);
        speedFactor = parcel.readFloat();
        targetWidth = parcel.readInt();
        targetHeight = parcel.readInt();
        conversionConfiguration = parcel.readParcelable(loader);
        // The bundle's contents are read with this loader, so custom parcelables stored in it
        // resolve.
        renderParams = parcel.readBundle(loader);
        modified = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here must match the parcel constructor field for field; a new field goes in the
        // same place in both.
        parcel.writeInt(rotationAngle);
        parcel.writeInt(muted ? 1 : 0);
        parcel.writeParcelable(trimParams, flags);
        parcel.writeParcelable(cropBox, flags);
        parcel.writeParcelable(overlay, flags);
        parcel.writeString(filter);
        parcel.writeInt(flipped ? 1 : 0);
        // writeList writes each element with its value type tag, so items must be types a parcel
        // can write.
        parcel.writeList(overlayItems);
        parcel.writeList(textItems);
        parcel.writeParcelable(musicTrackParams, flags);
        parcel.writeFloat(speedFactor);
        parcel.writeInt(targetWidth);
        parcel.writeInt(targetHeight);
        parcel.writeParcelable(conversionConfiguration, flags);
        parcel.writeBundle(renderParams);
        parcel.writeInt(modified ? 1 : 0);
    }
}
