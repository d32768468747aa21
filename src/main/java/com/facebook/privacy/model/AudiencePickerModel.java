/*
 * Holds the audience picker's options, the chosen indices, and the people and lists included, and
 * moves them through a Parcel. writeToParcel writes the two option lists, then a count followed by
 * each selectable index, then the chosen index, then the two id lists. The Parcel constructor
 * reads them back in that same order. toBuilder passes the current values to a builder, so a
 * changed copy can be made without touching this one.
 */
package com.facebook.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.AudiencePickerModelBuilder;
import app.feed.IntentExtras;

import com.google.common.collect.ImmutableList;

/**
 * What the audience picker shows and what the user chose: the privacy options (options), the
 * friend-list options that are offered as lists (privacyOptions), the options that may be chosen
 * (selectedIndices into options) and the chosen one (selectedIndex), and the people (userIds) and
 * friend lists (friendListIds) included or left out.
 */
public final class AudiencePickerModel implements Parcelable {
    public static final Parcelable.Creator<AudiencePickerModel> CREATOR = new Parcelable.Creator<AudiencePickerModel>() {
        @Override
        public AudiencePickerModel createFromParcel(Parcel parcel) {
            return new AudiencePickerModel(parcel);
        }

        @Override
        public AudiencePickerModel[] newArray(int size) {
            return new AudiencePickerModel[size];
        }
    };

    public final ImmutableList options;
    public final ImmutableList privacyOptions;
    public final ImmutableList<Integer> selectedIndices;
    public final int selectedIndex;
    public final ImmutableList userIds;
    public final ImmutableList friendListIds;

    public AudiencePickerModel(AudiencePickerModelBuilder builder) {
        this.options = builder.options;
        this.privacyOptions = builder.privacyOptions;
        this.selectedIndices = builder.selectedIndices;
        this.selectedIndex = builder.selectedIndex;
        this.userIds = builder.userIds;
        this.friendListIds = builder.friendListIds;
    }

    public AudiencePickerModel(Parcel parcel) {
        this.options = readList(parcel);
        this.privacyOptions = readList(parcel);
        // The indices are plain ints, so they travel as a count followed by raw ints instead of
        // going through IntentExtras like the other lists. For example, [0, 2] is written as 2, 0,
        // 2.
        ImmutableList.Builder<Integer> indices = ImmutableList.builder();
        for (int i = parcel.readInt(); i > 0; i--) {
            indices.add(parcel.readInt());
        }
        this.selectedIndices = indices.build();
        // Read right after the last index, matching writeToParcel, which writes the chosen index
        // at that same point.
        this.selectedIndex = parcel.readInt();
        this.userIds = readList(parcel);
        this.friendListIds = readList(parcel);
    }

    public AudiencePickerModelBuilder toBuilder() {
        return new AudiencePickerModelBuilder(this);
    }

    private static ImmutableList readList(Parcel parcel) {
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        // Reads as many models as the leading count says; a count of 0 gives an empty list.
        for (int i = parcel.readInt(); i > 0; i--) {
            list.add(IntentExtras.readModel(parcel));
        }
        return list.build();
    }

    private static void writeList(Parcel parcel, ImmutableList<?> list) {
        parcel.writeInt(list.size());
        for (Object model : list) {
            IntentExtras.writeModel(parcel, model);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeList(parcel, options);
        writeList(parcel, privacyOptions);
        // writeInt unboxes each element, so the list must not hold a null Integer.
        parcel.writeInt(selectedIndices.size());
        for (Integer index : selectedIndices) {
            parcel.writeInt(index);
        }
        parcel.writeInt(selectedIndex);
        writeList(parcel, userIds);
        writeList(parcel, friendListIds);
    }
}
