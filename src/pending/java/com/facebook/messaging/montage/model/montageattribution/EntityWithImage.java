/*
 * Immutable wrapper around one optional Image. It is serialised to JSON through its annotated pair
 * and to Parcel as a presence flag, followed by the Image parcelable when one is present. The
 * reading constructor mirrors writeToParcel, and equals and hashCode both depend only on image.
 */
package com.facebook.messaging.montage.model.montageattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.EntityWithImageBuilder;
import app.ObjectUtil;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = EntityWithImage$Deserializer.class)
@JsonSerialize(using = EntityWithImage$Serializer.class)
public final class EntityWithImage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(58);
    public final Image image;

    public EntityWithImage(EntityWithImageBuilder entityWithImageBuilder) {
        this.image = entityWithImageBuilder.image;
    }

    /**
     * Flag 0 means null and nothing else follows; any other value means an Image parcelable comes
     * next.
     */
    public EntityWithImage(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.image = null;
        } else {
            this.image = (Image) parcel.readParcelable(Image.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EntityWithImage) || !ObjectUtil.areEqual(this.image, ((EntityWithImage) obj).image)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 1 like every type here, and built only from image, so it stays consistent
        // with equals.
        return ObjectUtil.combineHash(1, this.image);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The early return keeps a null image down to a single int, which matches the reader
        // stopping after the 0 flag.
        if (this.image == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(this.image, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
