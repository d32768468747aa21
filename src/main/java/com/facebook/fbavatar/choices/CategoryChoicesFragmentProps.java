/*
 * Holds the settings of one avatar category's choices page and carries them through a Parcel. The
 * CategoryChoicesData constructor copies from the data: filterKey becomes categoryId, sizeHintType
 * becomes sizeHint, scale becomes aspectRatio, and isDefault and isEnabled become the two flags.
 * The Parcel constructor reads back exactly what writeToParcel writes: string, serialized enum,
 * double, two booleans, then the list. Any change to one side must be mirrored on the other.
 */
package com.facebook.fbavatar.choices;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.CategoryChoicesData;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * The avatar category whose choices a page shows, with its grid size, its filters, and its
 * skin-tone and compact-layout flags.
 */
public final class CategoryChoicesFragmentProps implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(29);

    public final String categoryId;
    public final GraphQLAvatarCategorySizeHintType sizeHint;
    public final double aspectRatio;
    public final boolean isSkinToneSelection;
    public final boolean compactLayout;
    public final ImmutableList filters;

    /** The props of a category's page, from the category's choices data. */
    public CategoryChoicesFragmentProps(CategoryChoicesData data) {
        this.categoryId = data.filterKey;
        this.sizeHint = data.sizeHintType;
        this.aspectRatio = data.scale;
        this.isSkinToneSelection = data.isDefault;
        this.compactLayout = data.isEnabled;
        // A null filter list is replaced by an empty one, so filters is never null after this
        // constructor.
        this.filters = data.filters == null ? ImmutableList.of() : data.filters;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public CategoryChoicesFragmentProps(Parcel parcel) {
        this.categoryId = parcel.readString();
        // The enum travels by Java serialization, so the cast must match the type given to
        // writeSerializable.
        this.sizeHint = (GraphQLAvatarCategorySizeHintType) parcel.readSerializable();
        this.aspectRatio = parcel.readDouble();
        this.isSkinToneSelection = ParcelBooleanHelper.readBoolean(parcel);
        this.compactLayout = ParcelBooleanHelper.readBoolean(parcel);
        ArrayList list = new ArrayList();
        // This class's loader resolves the types of the list's elements as readList meets them.
        parcel.readList(list, CategoryChoicesFragmentProps.class.getClassLoader());
        // copyOf rejects null elements, so the written filter list must contain no nulls.
        this.filters = ImmutableList.copyOf(list);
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
        ParcelBooleanHelper.writeBoolean(parcel, this.compactLayout);
        parcel.writeList(this.filters);
    }
}
