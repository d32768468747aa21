/*
 * Has no parcel data: the parcel constructor reads nothing and writeToParcel writes nothing, so
 * each read returns an empty instance; describeContents returns 0.
 */
package com.facebook.stickers.keyboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The sticker keyboard's preferences.
 */
public final class StickerKeyboardPrefs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(36);

    public StickerKeyboardPrefs(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
