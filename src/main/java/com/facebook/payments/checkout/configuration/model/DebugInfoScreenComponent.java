/*
 * Represents a checkout screen component carrying an optional list of DebugInfo entries, a
 * required flag and a component type, serialized to and from a Parcel. The list goes out as a
 * presence flag, an element count and then each DebugInfo as a nested Parcelable; the constructor
 * reads the same sequence back before the required flag and the type ordinal. equals and hashCode
 * use the same three fields, so parcel round trips preserve equality.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class DebugInfoScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(93);
    public final ImmutableList infos;
    public final boolean isRequired;
    public final GraphQLPaymentCheckoutScreenComponentType type;

    public DebugInfoScreenComponent(Parcel parcel) {
        boolean required = true;
        if (parcel.readInt() == 0) {
            this.infos = null;
        } else {
            int readInt = parcel.readInt();
            // The array is sized from the written count, so reading must stay aligned with the
            // writer; a misread count would shift every later field.
            DebugInfo[] debugInfos = new DebugInfo[readInt];
            for (int i = 0; i < readInt; i++) {
                debugInfos[i] = (DebugInfo) parcel.readParcelable(DebugInfo.class.getClassLoader());
            }
            // ImmutableList.copyOf rejects null elements, so each entry read back must be
            // non-null.
            this.infos = ImmutableList.copyOf(debugInfos);
        }
        if (parcel.readInt() != 1) {
            required = false;
        }
        this.isRequired = required;
        // The ordinal indexes values() directly, so enum constant order must agree between writer
        // and reader.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugInfoScreenComponent)) {
            return false;
        }
        DebugInfoScreenComponent debugInfoScreenComponent = (DebugInfoScreenComponent) obj;
        if (!Preconditions6.objectsEqual(this.infos, debugInfoScreenComponent.infos) || this.isRequired != debugInfoScreenComponent.isRequired || this.type != debugInfoScreenComponent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Preconditions6.combineHash(Preconditions6.combineHash(1, this.infos), this.isRequired) * 31) + (this.type == null ? -1 : this.type.ordinal());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.infos == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Example: an empty list writes 1 then 0 and no elements, while a null list writes
            // only 0.
            parcel.writeInt(this.infos.size());
            Iterator it = this.infos.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((DebugInfo) it.next(), i);
            }
        }
        parcel.writeInt(this.isRequired ? 1 : 0);
        parcel.writeInt(this.type.ordinal());
    }
}
