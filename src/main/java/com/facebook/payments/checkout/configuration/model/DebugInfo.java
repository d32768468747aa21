/*
 * Parcels a pair of optional strings, a title and a message, and compares pairs by value. Each
 * string is preceded by a 1/0 presence flag so null survives the round trip, and the constructor
 * reads title then message in the order writeToParcel writes them.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class DebugInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(92);
    public final String message;
    public final String title;

    public DebugInfo(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.title = null;
        } else {
            this.title = parcel.readString();
        }
        // Example: title "x" with a null message is written as 1, "x", 0; the reader takes the
        // first 1, reads "x", then sees 0 and leaves message null.
        if (parcel.readInt() == 0) {
            this.message = null;
        } else {
            this.message = parcel.readString();
        }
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
        if (!(obj instanceof DebugInfo)) {
            return false;
        }
        DebugInfo debugInfo = (DebugInfo) obj;
        if (!Preconditions6.objectsEqual(this.title, debugInfo.title) || !Preconditions6.objectsEqual(this.message, debugInfo.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with 1 and folds in title then message, the same fields equals checks.
        return Preconditions6.combineHash(Preconditions6.combineHash(1, this.title), this.message);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.title == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.title);
        }
        if (this.message == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.message);
    }
}
