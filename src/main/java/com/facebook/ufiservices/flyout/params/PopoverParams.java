package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display options of a UFI popover, copied onto the popover fragment when it is launched:
 * dim dims behind, cancelOutside closes on a tap outside, animate animates, dragToDismiss drags to dismiss,
 * fullHeight full height.
 */
public final class PopoverParams implements Parcelable {
    public static final PopoverParams DEFAULT = new PopoverParams(true, true, true, true, false);
    /** The flyouts over story text (likers, profile lists): as DEFAULT, full height. */
    public static final PopoverParams FULL_HEIGHT = new PopoverParams(true, true, true, true, true);

    public final boolean dim;
    public final boolean cancelOutside;
    public final boolean animate;
    public final boolean dragToDismiss;
    public final boolean fullHeight;

    public PopoverParams(boolean dim, boolean cancelOutside, boolean animate, boolean dragToDismiss, boolean fullHeight) {
        this.dim = dim;
        this.cancelOutside = cancelOutside;
        this.animate = animate;
        this.dragToDismiss = dragToDismiss;
        this.fullHeight = fullHeight;
    }

    public PopoverParams(Parcel in) {
        this(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (boolean flag : new boolean[] {dim, cancelOutside, animate, dragToDismiss, fullHeight}) {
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
