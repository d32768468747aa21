package com.facebook.fbavatar.choices;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The avatar category whose choices a page shows, with its grid size and skin-tone flag.
 */
public final class CategoryChoicesFragmentProps implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(29);

    public final String categoryId;
    public final GraphQLAvatarCategorySizeHintType sizeHint;
    public final double aspectRatio;
    public final boolean isSkinToneSelection;

    /** Reads the fields in the order writeToParcel writes them. */
    public CategoryChoicesFragmentProps(Parcel parcel) {
        this.categoryId = parcel.readString();
        this.sizeHint = (GraphQLAvatarCategorySizeHintType) parcel.readSerializable();
        this.aspectRatio = parcel.readDouble();
        this.isSkinToneSelection = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.categoryId);
        parcel.writeSerializable(this.sizeHint);
        parcel.writeDouble(this.aspectRatio);
        ParcelBooleanHelper.writeBoolean(parcel, this.isSkinToneSelection);
    }
}
