/*
 * Three Parcelable types, the outer class and two static nested ones, each with its own CREATOR
 * and with empty parcel methods, so none of them carries field values across a Parcel.
 */
package com.facebook.cameracore.mediapipeline.arengineservices.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The attribution of an effect and its assets.
 */
public final class EffectAttribution implements Parcelable {
    /**
     * CREATOR for the outer type only; each nested type declares its own.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(55);

    public EffectAttribution(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }

    /**
     * An asset an effect credits.
     */
    public static final class AttributedAsset implements Parcelable {
        /**
         * A nested Parcelable needs its own CREATOR; Android finds it through the nested class's
         * binary name, EffectAttribution$AttributedAsset.
         */
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(56);

        public AttributedAsset(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flag) {
        }
    }

    /**
     * The licence an attributed asset comes under.
     */
    public static final class License implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(57);

        /**
         * Being a static nested class, License needs no enclosing EffectAttribution instance to be
         * built from a Parcel.
         */
        public License(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flag) {
        }
    }
}
