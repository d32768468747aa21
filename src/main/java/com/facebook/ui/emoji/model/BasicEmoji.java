/*
 * Concrete Emoji whose parcel form carries no data: the parcel constructor reads nothing,
 * writeToParcel writes nothing, and the shared creator uses index 90.
 */
package com.facebook.ui.emoji.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * An emoji drawn from its text.
 */
public final class BasicEmoji extends Emoji {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(90);

    public BasicEmoji(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
