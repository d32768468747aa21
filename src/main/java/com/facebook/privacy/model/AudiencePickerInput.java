/*
 * Carries the audience picker's starting state as a Parcelable, built either from a builder or
 * from a Parcel. writeToParcel writes the picker type's ordinal, four flags as ints, and a
 * presence flag for privacyData. Only when privacyData is present does it go on to write the parts
 * of its PrivacyOptionsResult, then the picked option and its two flags. The Parcel constructor
 * reads exactly the same sequence and rebuilds the privacy data through
 * SelectablePrivacyDataBuilder, so the two methods must change together.
 */
package com.facebook.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.AudiencePickerInputBuilder;
import app.feed.AudiencePickerType;
import app.feed.IntentExtras;
import app.feed.SelectablePrivacyDataBuilder;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

/** What the audience picker is opened with: the offered audiences (privacyData) and how it shows them. */
public final class AudiencePickerInput implements Parcelable {
    public static final Parcelable.Creator<AudiencePickerInput> CREATOR = new Parcelable.Creator<AudiencePickerInput>() {
        @Override
        public AudiencePickerInput createFromParcel(Parcel parcel) {
            return new AudiencePickerInput(parcel);
        }

        @Override
        public AudiencePickerInput[] newArray(int size) {
            return new AudiencePickerInput[size];
        }
    };

    public final SelectablePrivacyData privacyData;
    public final AudiencePickerType pickerType;
    public final boolean isPlural;
    public final boolean hasTitleBar;
    public final boolean selectingForManagePosts;
    public final boolean tagged;

    public AudiencePickerInput(AudiencePickerInputBuilder builder) {
        this.privacyData = builder.privacyData;
        this.pickerType = builder.pickerType;
        this.isPlural = builder.isPlural;
        this.hasTitleBar = builder.hasTitleBar;
        this.selectingForManagePosts = builder.selectingForManagePosts;
        this.tagged = builder.tagged;
    }

    public AudiencePickerInput(Parcel parcel) {
        // The type travels as its ordinal, so if AudiencePickerType's constants are reordered
        // between write and read, a different type is picked. An out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        this.pickerType = AudiencePickerType.values()[parcel.readInt()];
        this.isPlural = parcel.readInt() != 0;
        this.hasTitleBar = parcel.readInt() != 0;
        this.selectingForManagePosts = parcel.readInt() != 0;
        this.tagged = parcel.readInt() != 0;
        // Zero means writeToParcel found no privacy data and wrote nothing after this flag, so
        // reading stops here.
        if (parcel.readInt() == 0) {
            this.privacyData = null;
            return;
        }
        // The four lists come back in the order they were written: basic options, friend-list
        // options, primary indices, expandable indices.
        ImmutableList basic = readList(parcel);
        ImmutableList lists = readList(parcel);
        ImmutableList primary = readList(parcel);
        ImmutableList expandable = readList(parcel);
        int selectedIndex = parcel.readInt();
        GraphQLPrivacyOption selected = (GraphQLPrivacyOption) IntentExtras.readModel(parcel);
        int recentIndex = parcel.readInt();
        GraphQLPrivacyOption recent = (GraphQLPrivacyOption) IntentExtras.readModel(parcel);
        // The last two reads are isSelectedOptionExternal and then isResultFromServer. Java
        // evaluates arguments left to right, which matches the order in which writeToParcel writes
        // them.
        PrivacyOptionsResult result = new PrivacyOptionsResult(basic, lists, primary, expandable, selectedIndex, selected,
                recentIndex, recent, parcel.readInt() != 0, parcel.readInt() != 0);
        SelectablePrivacyDataBuilder data = new SelectablePrivacyDataBuilder(result);
        // Set after the builder has been made from result, using the picked option that was
        // written separately after the result.
        data.selectedOption = (GraphQLPrivacyOption) IntentExtras.readModel(parcel);
        data.selectedOptionFlagged = parcel.readInt() != 0;
        data.hasExplicitSelection = parcel.readInt() != 0;
        this.privacyData = data.build();
    }

    private static ImmutableList readList(Parcel parcel) {
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        // The count that writeList wrote comes first; a count of zero or below reads no elements
        // and gives an empty list.
        for (int i = parcel.readInt(); i > 0; i--) {
            list.add(IntentExtras.readModel(parcel));
        }
        return list.build();
    }

    private static void writeList(Parcel parcel, ImmutableList<?> list) {
        // Writes the size first and then each element through IntentExtras.writeModel, and
        // readList depends on that count. The list must not be null, because size() is called on
        // it.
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
        parcel.writeInt(pickerType.ordinal());
        parcel.writeInt(isPlural ? 1 : 0);
        parcel.writeInt(hasTitleBar ? 1 : 0);
        parcel.writeInt(selectingForManagePosts ? 1 : 0);
        parcel.writeInt(tagged ? 1 : 0);
        // A presence flag: 1 followed by the privacy data, or 0 and nothing more. The Parcel
        // constructor checks it before reading any further.
        parcel.writeInt(privacyData == null ? 0 : 1);
        if (privacyData == null) {
            return;
        }
        PrivacyOptionsResult result = privacyData.privacyOptionsResult;
        writeList(parcel, result.basicPrivacyOptions);
        writeList(parcel, result.friendListPrivacyOptions);
        writeList(parcel, result.primaryOptionIndices);
        writeList(parcel, result.expandablePrivacyOptionIndices);
        parcel.writeInt(result.selectedPrivacyOptionIndex);
        IntentExtras.writeModel(parcel, result.selectedPrivacyOption);
        parcel.writeInt(result.recentPrivacyOptionIndex);
        IntentExtras.writeModel(parcel, result.recentPrivacyOption);
        parcel.writeInt(result.isSelectedOptionExternal ? 1 : 0);
        parcel.writeInt(result.isResultFromServer ? 1 : 0);
        // The picked option, its flagged state and whether it was chosen explicitly are taken from
        // privacyData itself, not from result.
        IntentExtras.writeModel(parcel, privacyData.selectedOption);
        parcel.writeInt(privacyData.selectedOptionFlagged ? 1 : 0);
        parcel.writeInt(privacyData.hasExplicitSelection ? 1 : 0);
    }
}
