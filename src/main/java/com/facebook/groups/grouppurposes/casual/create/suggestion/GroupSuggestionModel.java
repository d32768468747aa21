/*
 * Parcels one immutable list as a generic list, and the Parcel constructor reads back exactly what
 * writeToParcel writes.
 */
package com.facebook.groups.grouppurposes.casual.create.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * A suggested group to create, with its suggested members.
 */
public final class GroupSuggestionModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(96);

    public final ImmutableList A00;

    /** Reads the fields in the order writeToParcel writes them. */
    public GroupSuggestionModel(Parcel parcel) {
        ArrayList A00List = parcel.readArrayList(GroupSuggestionModel.class.getClassLoader());
        // readArrayList returns null for a list written as null, and that null is kept. Elements
        // are resolved with this class's loader. copyOf throws on null elements.
        this.A00 = A00List == null ? null : ImmutableList.copyOf(A00List);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeList(this.A00);
    }
}
