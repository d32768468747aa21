/*
 * Holds six on/off choices for a Messenger thread view and carries them through a Parcel as six
 * ints in field order. It is built in one of three ways: from three header-button flags with fixed
 * defaults for the rest, from a builder that sets all six, or from a parcel. Every field is final,
 * so an instance never changes.
 */
package com.facebook.freddie.messenger.ui.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FreddieMessengerUIConfigParamsBuilder;

/** Which parts a Messenger-in-Facebook thread view shows: header buttons, the header, the input, the pinned message. */
public class FreddieMessengerUIConfigParams implements Parcelable {
    public final boolean showBackButton;
    public final boolean useCloseIcon;
    public final boolean showCloseButton;
    public final boolean showHeader;
    public final boolean showInput;
    public final boolean showPinnedMessage;

    public static final Parcelable.Creator<FreddieMessengerUIConfigParams> CREATOR =
            new Parcelable.Creator<FreddieMessengerUIConfigParams>() {
                @Override
                public FreddieMessengerUIConfigParams createFromParcel(Parcel parcel) {
                    return new FreddieMessengerUIConfigParams(parcel);
                }

                @Override
                public FreddieMessengerUIConfigParams[] newArray(int size) {
                    return new FreddieMessengerUIConfigParams[size];
                }
            };

    public FreddieMessengerUIConfigParams(boolean showBackButton, boolean useCloseIcon, boolean showCloseButton) {
        this.showBackButton = showBackButton;
        this.useCloseIcon = useCloseIcon;
        this.showCloseButton = showCloseButton;
        // The three-flag constructor always shows the header and the input and hides the pinned
        // message.
        this.showHeader = true;
        this.showInput = true;
        this.showPinnedMessage = false;
    }

    public FreddieMessengerUIConfigParams(FreddieMessengerUIConfigParamsBuilder builder) {
        // Booleans are copied by value, so later changes to the builder do not affect this object.
        this.showBackButton = builder.showBackButton;
        this.useCloseIcon = builder.useCloseIcon;
        this.showCloseButton = builder.showCloseButton;
        this.showHeader = builder.showHeader;
        this.showInput = builder.showInput;
        this.showPinnedMessage = builder.showPinnedMessage;
    }

    public FreddieMessengerUIConfigParams(Parcel parcel) {
        // Reads in the exact order writeToParcel writes; any int other than 1 becomes false, so a
        // written 0 reads back as false.
        this.showBackButton = parcel.readInt() == 1;
        this.useCloseIcon = parcel.readInt() == 1;
        this.showCloseButton = parcel.readInt() == 1;
        this.showHeader = parcel.readInt() == 1;
        this.showInput = parcel.readInt() == 1;
        this.showPinnedMessage = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag is written as 1 or 0. Moving or adding a write without the same change to the
        // parcel constructor shifts every field after it.
        parcel.writeInt(showBackButton ? 1 : 0);
        parcel.writeInt(useCloseIcon ? 1 : 0);
        parcel.writeInt(showCloseButton ? 1 : 0);
        parcel.writeInt(showHeader ? 1 : 0);
        parcel.writeInt(showInput ? 1 : 0);
        parcel.writeInt(showPinnedMessage ? 1 : 0);
    }
}
