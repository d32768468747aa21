package com.facebook.fbavatar.framework.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A filter of the avatar choices: the category's id, its label, and the label with its parent's.
 */
public final class CategoryFilter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(30);

    public final String id;
    public final String label;
    public final String accessibilityLabel;

    public CategoryFilter(String id, String label, String accessibilityLabel) {
        this.id = id;
        this.label = label;
        this.accessibilityLabel = accessibilityLabel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the three strings in the order of the constructor's parameters. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.accessibilityLabel);
    }
}
