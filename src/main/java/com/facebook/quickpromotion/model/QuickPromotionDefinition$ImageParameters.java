/*
 * Immutable image reference with its uri, pixel width and height, and scale. They go into a Parcel
 * as a string, two ints and a float, and are read back in that same order.
 */
package com.facebook.quickpromotion.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A creative's image: where it is, its size in pixels and the screen density (scale) it was made for. */
public class QuickPromotionDefinition$ImageParameters implements Parcelable {
    /**
     * Used by Android and by QuickPromotionDefinition$Creative's readParcelable to rebuild the
     * image parameters.
     */
    public static final Parcelable.Creator<QuickPromotionDefinition$ImageParameters> CREATOR = new Parcelable.Creator<QuickPromotionDefinition$ImageParameters>() {
        @Override
        public QuickPromotionDefinition$ImageParameters createFromParcel(Parcel parcel) {
            return new QuickPromotionDefinition$ImageParameters(parcel);
        }

        @Override
        public QuickPromotionDefinition$ImageParameters[] newArray(int size) {
            return new QuickPromotionDefinition$ImageParameters[size];
        }
    };

    public final String uri;
    public final int width;
    public final int height;
    /**
     * A float, so it is written and read with the float Parcel calls rather than the int ones.
     */
    public final float scale;

    public QuickPromotionDefinition$ImageParameters(String uri, int width, int height, float scale) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public QuickPromotionDefinition$ImageParameters(Parcel parcel) {
        // Arguments are evaluated left to right, so the first readInt is the width and the second
        // the height; swapping the write order would silently swap the two.
        this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readFloat());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uri);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeFloat(scale);
    }
}
