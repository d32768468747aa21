/*
 * Immutable value holding a type name and a URL, either of which may be null. It moves to and from
 * JSON through its annotated serializer pair and between Android components through Parcel. The
 * Parcel constructor reads exactly what writeToParcel writes, in the same order. equals and
 * hashCode both cover the two fields, so equal instances hash alike.
 */
package com.facebook.messaging.montage.model.montageattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.EntityBuilder;
import app.ObjectUtil;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = Entity$Deserializer.class)
@JsonSerialize(using = Entity$Serializer.class)
public final class Entity implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(56);
    public final String typeName;
    public final String url;

    public Entity(EntityBuilder entityBuilder) {
        this.typeName = entityBuilder.typeName;
        this.url = entityBuilder.url;
    }

    /**
     * Must mirror writeToParcel: a flag and an optional string for typeName, then the same for
     * url; any nonzero flag counts as present.
     */
    public Entity(Parcel parcel) {
        // Each nullable field is preceded by a presence flag.
        if (parcel.readInt() == 0) {
            this.typeName = null;
        } else {
            this.typeName = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.url = null;
        } else {
            this.url = parcel.readString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; a null obj fails the instanceof test and returns false.
        if (this != obj) {
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) obj;
            if (!(ObjectUtil.areEqual(this.typeName, entity.typeName) && ObjectUtil.areEqual(this.url, entity.url))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ObjectUtil.combineHash(ObjectUtil.combineHash(1, this.typeName), this.url);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Example: with typeName null and url "a", this writes 0, 1, "a". The reader takes the 0
        // and leaves typeName null, then reads 1 followed by "a".
        if (this.typeName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.typeName);
        }
        if (this.url == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.url);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
