/*
 * Sends one music track's settings through a parcel as four strings, two booleans and two floats.
 * The Parcel constructor reads them back in exactly the order writeToParcel writes them, so
 * adding, removing or moving a field means changing both methods together.
 */
package com.facebook.photos.creativeediting.model;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The music track laid over a video: its asset, file, title, artist, volumes and state.
 */
public final class MusicTrackParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(83);

    public final String assetId;
    public final String audioPath;
    public final String title;
    public final String artist;
    public final boolean enabled;
    public final boolean selected;
    public final float A00;
    public final float A01;

    /** Reads the fields in the order writeToParcel writes them. */
    public MusicTrackParams(Parcel parcel) {
        // Any of the four strings may be null: writeString records null and readString returns it.
        this.assetId = parcel.readString();
        this.audioPath = parcel.readString();
        this.title = parcel.readString();
        this.artist = parcel.readString();
        // The booleans go through ParcelBooleanHelper on both sides, so they must be read with it
        // too, enabled before selected.
        this.enabled = ParcelBooleanHelper.readBoolean(parcel);
        this.selected = ParcelBooleanHelper.readBoolean(parcel);
        // Order matters here: both values are plain floats, so swapping these two reads would swap
        // the values with no error.
        this.A00 = parcel.readFloat();
        this.A01 = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.assetId);
        parcel.writeString(this.audioPath);
        parcel.writeString(this.title);
        parcel.writeString(this.artist);
        ParcelBooleanHelper.writeBoolean(parcel, this.enabled);
        ParcelBooleanHelper.writeBoolean(parcel, this.selected);
        parcel.writeFloat(this.A00);
        parcel.writeFloat(this.A01);
    }
}
