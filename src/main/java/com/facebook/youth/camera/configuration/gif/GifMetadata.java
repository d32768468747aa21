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

    public GifMetadata(GfycatGif gfycatGif, long startMs, long endMs) {
        this.gfycatGif = gfycatGif;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public GifMetadata(Parcel in) {
        this((GfycatGif) in.readParcelable(GfycatGif.class.getClassLoader()), in.readLong(), in.readLong());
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
    }
}
