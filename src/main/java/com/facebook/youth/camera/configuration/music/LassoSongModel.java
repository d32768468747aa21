/*
 * Carries one song's metadata, download and artwork locations, highlight times, start time and
 * audio format through a Parcel. writeToParcel and the Parcel constructor must walk the sixteen
 * fields in the same order, because a Parcel stores values in sequence without names.
 */
package com.facebook.youth.camera.configuration.music;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.SongModelSource;

import com.google.common.collect.ImmutableList;

/** A song for a clip: what it is, where to download it and where its highlights are. */
public final class LassoSongModel implements Parcelable {
    public static final Creator<LassoSongModel> CREATOR = new Creator<LassoSongModel>() {
        @Override
        public LassoSongModel createFromParcel(Parcel parcel) {
            return new LassoSongModel(parcel);
        }

        @Override
        public LassoSongModel[] newArray(int size) {
            return new LassoSongModel[size];
        }
    };

    public final String id;
    public final String title;
    public final String artistName;
    public final String album;
    public final String genre;
    public final String downloadUri;
    public final String thumbnailUrl;
    public final String artworkUrl;
    public final SongModelSource songModelSource;
    public final ImmutableList<Integer> allHighlightTimesInMs;
    public final int startTimeMs;
    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;
    public final boolean isLicensed;
    public final boolean isExplicit;

    @SuppressWarnings("unchecked")
    public LassoSongModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        artistName = in.readString();
        album = in.readString();
        genre = in.readString();
        downloadUri = in.readString();
        thumbnailUrl = in.readString();
        artworkUrl = in.readString();
        // The source travels as its enum name. valueOf throws IllegalArgumentException for a name
        // that is not a SongModelSource constant, and on the write side name() needs a non-null
        // source.
        songModelSource = SongModelSource.valueOf(in.readString());
        // readArrayList returns a raw list, hence the unchecked cast. Copying it into an
        // ImmutableList keeps the field unmodifiable, and copyOf throws on a null element.
        allHighlightTimesInMs = ImmutableList.copyOf((java.util.List<Integer>) in.readArrayList(Integer.class.getClassLoader()));
        startTimeMs = in.readInt();
        bitRate = in.readInt();
        sampleRate = in.readInt();
        channelCount = in.readInt();
        // The booleans travel as ints: they are written as 1 or 0, and any non-zero value reads
        // back as true.
        isLicensed = in.readInt() != 0;
        isExplicit = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(artistName);
        dest.writeString(album);
        dest.writeString(genre);
        dest.writeString(downloadUri);
        dest.writeString(thumbnailUrl);
        dest.writeString(artworkUrl);
        dest.writeString(songModelSource.name());
        // writeList stores each Integer as a typed value, which readArrayList reads back with the
        // Integer class loader.
        dest.writeList(allHighlightTimesInMs);
        dest.writeInt(startTimeMs);
        dest.writeInt(bitRate);
        dest.writeInt(sampleRate);
        dest.writeInt(channelCount);
        dest.writeInt(isLicensed ? 1 : 0);
        dest.writeInt(isExplicit ? 1 : 0);
    }
}
