/*
 * Holds an immutable post request of three strings, built from a ShortsPostParamsBuilder or read
 * back from a Parcel. composerSessionId is checked with checkNotEmpty at build time. description
 * and mediaAssetId are optional, so writeToParcel writes a 0/1 presence marker before each, and
 * the Parcel constructor reads the markers in the same order. equals, hashCode and toString all
 * use the same three fields.
 */
package com.facebook.shortformvideo.publish.model;

import app.feed.Preconditions6;
import app.feed.ShortsPostParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

public final class ShortsPostParams implements Parcelable {

    public final String composerSessionId;

    public final String description;

    public final String mediaAssetId;

    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape13S0000000_13(20);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            final Parcel parcel, int n) {
        // n2 marks a field that is absent (null) and n3 one that is present.
        final int n2 = 0;
        final int n3 = 1;
        // Written first and without a marker. The Parcel constructor reads it first as well, so
        // the field order here and there must match. Example: description null and mediaAssetId
        // "x" gives session, 0, 1, "x".
        parcel.writeString(this.composerSessionId);
        if (this.description == null) {
            parcel.writeInt(n2);
        } else {
            parcel.writeInt(n3);
            parcel.writeString(this.description);
        }
        if (this.mediaAssetId == null) {
            parcel.writeInt(n2);
        } else {
            parcel.writeInt(n3);
            parcel.writeString(this.mediaAssetId);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortsPostParams)) {
            return false;
        }
        final ShortsPostParams shortsPostParams = (ShortsPostParams) o;
        return (Preconditions6.equalsNullSafe(this.composerSessionId, shortsPostParams.composerSessionId))
                && (Preconditions6.equalsNullSafe(this.description, shortsPostParams.description))
                && (Preconditions6.equalsNullSafe(
                this.mediaAssetId, shortsPostParams.mediaAssetId));
    }

    @Override
    public int hashCode() {
        // Folds the fields into a seed of 1 in the same order equals compares them, so objects
        // that are equal hash equally.
        return Preconditions6.hash(Preconditions6.hash(
                Preconditions6.hash(1, this.composerSessionId), this.description),
                this.mediaAssetId);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShortsPostParams{composerSessionId=").append(this.composerSessionId)
                .append(", ").append("description=").append(this.description)
                .append(", ").append("mediaAssetId=").append(this.mediaAssetId)
                .append("}").toString();
    }

    public ShortsPostParams(final ShortsPostParamsBuilder shortsPostParamsBuilder) {
        final String composerSessionId = shortsPostParamsBuilder.composerSessionId;
        // Only composerSessionId is checked. The other two fields are copied as they are and may
        // be null.
        Preconditions6.checkNotEmpty(composerSessionId, "composerSessionId");
        this.composerSessionId = composerSessionId;
        this.description = shortsPostParamsBuilder.description;
        this.mediaAssetId = shortsPostParamsBuilder.mediaAssetId;
    }

    public ShortsPostParams(final Parcel parcel) {
        this.composerSessionId = parcel.readString();
        // A marker of 0 restores null without reading a string; any other value means a string
        // follows.
        if (parcel.readInt() == 0) {
            this.description = null;
        } else {
            this.description = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.mediaAssetId = null;
        } else {
            this.mediaAssetId = parcel.readString();
        }
    }
}
