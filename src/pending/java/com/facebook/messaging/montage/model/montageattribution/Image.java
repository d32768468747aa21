/*
 * Immutable holder of one optional name string. It converts to JSON through its annotated
 * serializer pair and to Parcel as a presence flag plus the string when present. equals and
 * hashCode use only name, and the Parcel constructor reads in writeToParcel's order.
 */
package com.facebook.messaging.montage.model.montageattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.ImageBuilder;
import app.ObjectUtil;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = Image$Deserializer.class)
@JsonSerialize(using = Image$Serializer.class)
public final class Image implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(59);
    public final String name;

    public Image(ImageBuilder imageBuilder) {
        this.name = imageBuilder.name;
    }

    /**
     * Reads the flag that writeToParcel wrote: 0 leaves name null, and any other value means a
     * string follows.
     */
    public Image(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.name = null;
        } else {
            this.name = parcel.readString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Image) || !ObjectUtil.areEqual(this.name, ((Image) obj).name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ObjectUtil.combineHash(1, this.name);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Example: name "x" writes 1 and then "x", while a null name writes only 0 and returns.
        if (this.name == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
