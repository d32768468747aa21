/*
 * Parcelable holder for a song reference (model, id and source) and a start time in milliseconds.
 * The builder constructor takes only the id and source and fixes songModel to null and
 * musicStartTimeMs to 0. Those two fields therefore hold other values only after being read from a
 * Parcel. writeToParcel and the Parcel constructor use one shared field order.
 */
package com.facebook.lasso.data.model;

import app.feed.MusicSeedMetadataBuilder;
import app.feed.SongModelSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.youth.camera.configuration.music.LassoSongModel;

public final class MusicSeedMetadata implements Parcelable {
    public static final Creator CREATOR = new MusicSeedMetadataCreator();
    public final int musicStartTimeMs;
    public final LassoSongModel songModel;
    public final String songModelId;
    public final SongModelSource songModelSource;

    static class MusicSeedMetadataCreator implements Creator {
        MusicSeedMetadataCreator() {
        }

        public Object createFromParcel(Parcel parcel) {
            return new MusicSeedMetadata(parcel);
        }

        public Object[] newArray(int i) {
            return new MusicSeedMetadata[i];
        }
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Whatever else the builder holds, only its id and source are copied.
     */
    public MusicSeedMetadata(MusicSeedMetadataBuilder builder) {
        this.songModel = null;
        this.songModelId = builder.songModelId;
        this.songModelSource = builder.songModelSource;
        this.musicStartTimeMs = 0;
    }

    public MusicSeedMetadata(Parcel in) {
        this.songModel = (LassoSongModel) in.readParcelable(LassoSongModel.class.getClassLoader());
        this.songModelId = in.readString();
        // The source enum travels by its constant name, so renaming a constant makes older parcels
        // fail in valueOf with an IllegalArgumentException.
        this.songModelSource = SongModelSource.valueOf(in.readString());
        this.musicStartTimeMs = in.readInt();
    }

    public final String toString() {
        return "MusicSeedMetadata{mSongModel=" + this.songModel + ", mSongModelId='" + this.songModelId + '\'' + ", mSongModelSource='" + this.songModelSource.toString() + '\'' + ", mMusicStartTimeMs=" + this.musicStartTimeMs + '}';
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(songModel, flags);
        dest.writeString(songModelId);
        // Written as name() so that valueOf on the reading side can restore the same constant.
        dest.writeString(songModelSource.name());
        dest.writeInt(musicStartTimeMs);
    }
}
