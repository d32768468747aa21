package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;

/**
 * A photo or video attached to a post in the composer. Its first-commit creator
 * (PCreatorEBaseShape1S0000000_1, case 76) stands aside, so it carries its own; the models that
 * embed it read it through CREATOR.
 */
public final class ComposerMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ComposerMedia(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ComposerMedia[size];
        }
    };

    public final MediaItem mediaItem;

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
        parcel.writeParcelable(this.mediaItem, flag);
    }
}
