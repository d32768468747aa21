/*
 * A parcelable with no fields, holding a nested PhotoTag type. Neither reads nor writes anything
 * in a parcel, so each type's constructor and writeToParcel must change together if state is
 * added.
 */
package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A composer media item in its stored form.
 */
public final class ComposerSerializedMediaItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(78);

    public ComposerSerializedMediaItem(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }

    /**
     * A tag on a stored photo.
     */
    public static final class PhotoTag implements Parcelable {
        /**
         * PhotoTag has its own creator and, like the outer class, reads and writes no fields.
         */
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(79);

        public PhotoTag(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flag) {
        }
    }
}
