/*
 * Holds three TriState values and moves them through a parcel as their ordinals, in the order
 * animatable, canReply, canSend. The builder constructor copies the three values from a
 * StickerCapabilitiesBuilder. Sticker nests an instance as its last parceled field.
 */
package com.facebook.stickers.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.StickerCapabilitiesBuilder;

import com.facebook.common.util.TriState;

/** What may be done with a sticker: animate it, reply with it, send it (each yes, no or unknown). */
public final class StickerCapabilities implements Parcelable {
    public static final Parcelable.Creator<StickerCapabilities> CREATOR = new Parcelable.Creator<StickerCapabilities>() {
        @Override
        public StickerCapabilities createFromParcel(Parcel parcel) {
            return new StickerCapabilities(parcel);
        }

        @Override
        public StickerCapabilities[] newArray(int size) {
            return new StickerCapabilities[size];
        }
    };

    public final TriState animatable;
    public final TriState canReply;
    public final TriState canSend;

    public StickerCapabilities(StickerCapabilitiesBuilder builder) {
        this.animatable = builder.animatable;
        this.canReply = builder.canReply;
        this.canSend = builder.canSend;
    }

    public StickerCapabilities(Parcel parcel) {
        // Indexes TriState.values() by the stored ordinal, so writer and reader need the same
        // constant order; an out-of-range int throws ArrayIndexOutOfBoundsException.
        this.animatable = TriState.values()[parcel.readInt()];
        this.canReply = TriState.values()[parcel.readInt()];
        this.canSend = TriState.values()[parcel.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each field must be non-null here, since ordinal() is called on it, and the write order
        // must match the reads above.
        parcel.writeInt(animatable.ordinal());
        parcel.writeInt(canReply.ordinal());
        parcel.writeInt(canSend.ordinal());
    }
}
