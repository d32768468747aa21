package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the interstitial trigger models, picked by the kind given at
 * construction: 5 a trigger, 6 a trigger's context (the kinds of the merged creator of this
 * version). An unknown kind reads nothing and gives null.
 */
public class InterstitialTriggerCreator implements Parcelable.Creator {
    public final int kind;

    public InterstitialTriggerCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                return new InterstitialTrigger(parcel);
            case 6:
                return new InterstitialTriggerContext(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new InterstitialTrigger[size];
            case 6:
                return new InterstitialTriggerContext[size];
            default:
                return new Object[size];
        }
    }
}
