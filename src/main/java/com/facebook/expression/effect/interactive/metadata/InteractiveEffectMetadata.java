/*
 * Parcelable value holding one effect id, with equality and hashing defined on that id alone, so
 * instances with the same id behave as the same key in maps and sets.
 */
package com.facebook.expression.effect.interactive.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class InteractiveEffectMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(12);
    public final String effectId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InteractiveEffectMetadata)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The comparison is null-safe: two instances whose ids are both null count as equal.
        return Objects.equal(this.effectId, ((InteractiveEffectMetadata) obj).effectId);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null id yields 31 and equal ids always give equal
        // hashes, which keeps this consistent with equals.
        return Arrays.hashCode(new Object[]{this.effectId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.effectId);
    }

    public InteractiveEffectMetadata(Parcel parcel) {
        this.effectId = parcel.readString();
    }
}
