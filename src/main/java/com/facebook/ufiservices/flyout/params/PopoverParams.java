package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display options of a UFI popover, copied onto the popover fragment when it is launched:
 * A00 dims behind, A01 closes on a tap outside, A02 animates, A03 drags to dismiss, A05 full height.
 */
public final class PopoverParams implements Parcelable {
    public static final PopoverParams DEFAULT = new PopoverParams(true, true, true, true, false);
    /** The flyouts over story text (likers, profile lists): as DEFAULT, full height. */
    public static final PopoverParams A06 = new PopoverParams(true, true, true, true, true);

    public final boolean A00;
    public final boolean A01;
    public final boolean A02;
    public final boolean A03;
    public final boolean A05;

    public PopoverParams(boolean dim, boolean cancelOutside, boolean animate, boolean dragToDismiss, boolean fullHeight) {
        A00 = dim;
        A01 = cancelOutside;
        A02 = animate;
        A03 = dragToDismiss;
        A05 = fullHeight;
    }

    public PopoverParams(Parcel in) {
        this(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (boolean flag : new boolean[] {A00, A01, A02, A03, A05}) {
            out.writeInt(flag ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopoverParams> CREATOR = new Creator<PopoverParams>() {
        @Override
        public PopoverParams createFromParcel(Parcel in) {
            return new PopoverParams(in);
        }

        @Override
        public PopoverParams[] newArray(int size) {
            return new PopoverParams[size];
        }
    };
}
