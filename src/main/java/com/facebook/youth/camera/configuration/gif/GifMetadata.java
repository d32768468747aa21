package com.facebook.youth.camera.configuration.gif;

import android.os.Parcel;
import android.os.Parcelable;

/** A Gfycat gif picked for a clip, with the part of it (startMs to endMs) that is used. */
public final class GifMetadata implements Parcelable {
    public static final Creator<GifMetadata> CREATOR = new Creator<GifMetadata>() {
        @Override
        public GifMetadata createFromParcel(Parcel parcel) {
            return new GifMetadata(parcel);
        }

        @Override
        public GifMetadata[] newArray(int size) {
            return new GifMetadata[size];
        }
    };

    private final GfycatGif gfycatGif;
    public final long startMs;
    public final long endMs;
    /** The id of the app's own entity for the GIF, when the camera is opened with one. */
    public final String entGfycatId;

    public GifMetadata(GfycatGif gfycatGif, long startMs, long endMs) {
        this(gfycatGif, startMs, endMs, null);
    }

    private GifMetadata(GfycatGif gfycatGif, long startMs, long endMs, String entGfycatId) {
        this.gfycatGif = gfycatGif;
        this.startMs = startMs;
        this.endMs = endMs;
        this.entGfycatId = entGfycatId;
    }

    /** A GIF the camera is opened with, known by its ids only (the whole GIF is fetched later). */
    public GifMetadata(app.feed.GifMetadataBuilder builder) {
        this(new GfycatGif(builder.gfycatGifId, null, null, null, 0, 0), 0, 0, builder.entGfycatId);
    }

    public GifMetadata(Parcel in) {
        this((GfycatGif) in.readParcelable(GfycatGif.class.getClassLoader()), in.readLong(), in.readLong(), in.readString());
    }

    public GfycatGif getGfycatGif() {
        return gfycatGif;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gfycatGif, flags);
        dest.writeLong(startMs);
        dest.writeLong(endMs);
        dest.writeString(entGfycatId);
    }
}
