/*
 * Immutable value pairing an optional EntityWithImage with an integer length and offset, carried
 * through JSON by its annotated serializer pair and through Parcel. The Parcel layout is a
 * presence flag, then the nested parcelable when present, then length and offset; the reading
 * constructor follows that order. equals and hashCode cover all three fields.
 */
package com.facebook.messaging.montage.model.montageattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.AttributionInfo;
import app.ObjectUtil;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ImageAtRange$Deserializer.class)
@JsonSerialize(using = ImageAtRange$Serializer.class)
public final class ImageAtRange implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(60);
    public final EntityWithImage entityWithImage;
    public final int length;
    public final int offset;

    /**
     * startOffset becomes length and endOffset becomes offset, the same pairing the deserializer
     * uses when it fills the holder.
     */
    public ImageAtRange(AttributionInfo attributionInfo) {
        this.entityWithImage = attributionInfo.entity;
        this.length = attributionInfo.startOffset;
        this.offset = attributionInfo.endOffset;
    }

    public ImageAtRange(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.entityWithImage = null;
        } else {
            // Uses EntityWithImage's class loader to unpack the parcelable that writeParcelable
            // stores below.
            this.entityWithImage = (EntityWithImage) parcel.readParcelable(EntityWithImage.class.getClassLoader());
        }
        this.length = parcel.readInt();
        this.offset = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageAtRange)) {
                return false;
            }
            ImageAtRange imageAtRange = (ImageAtRange) obj;
            if (!(ObjectUtil.areEqual(this.entityWithImage, imageAtRange.entityWithImage) && this.length == imageAtRange.length && this.offset == imageAtRange.offset)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as EntityAtRange, in wrapping int math. Example: with
        // combineHash(1, entityWithImage) equal to 2, length 1 and offset 0 give (2*31+1)*31+0 =
        // 1953.
        return (((ObjectUtil.combineHash(1, this.entityWithImage) * 31) + this.length) * 31) + this.offset;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // length and offset follow the optional parcelable in both branches, so the reader always
        // takes two ints after it.
        if (this.entityWithImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.entityWithImage, i);
        }
        parcel.writeInt(this.length);
        parcel.writeInt(this.offset);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
