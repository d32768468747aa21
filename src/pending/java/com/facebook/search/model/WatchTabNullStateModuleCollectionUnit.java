/*
 * Search-module model for a collection of watch-tab null-state suggestions, built either from a
 * builder or from a Parcel. writeToParcel and the Parcel constructor must use the same fields in
 * the same order: state, title, start index, total count, has-more flag, suggestion list, enabled
 * flag. Any change to one side must be mirrored in the other, or every later field reads back
 * shifted.
 */
package com.facebook.search.model;

import X.ParcelUtil;
import X.SearchModuleUnit;
import X.WatchTabNullStateModuleCollectionUnitBuilder;
import X.WatchTabNullStateModuleState;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.google.common.collect.ImmutableList;

public final class WatchTabNullStateModuleCollectionUnit extends SearchModuleUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(3);
    private final WatchTabNullStateModuleState state;
    private final String title;
    private final int startIndex;
    private final int totalCount;
    private final boolean hasMore;
    public final ImmutableList suggestionUnits;
    private boolean isEnabled;

    public WatchTabNullStateModuleCollectionUnit(WatchTabNullStateModuleCollectionUnitBuilder builder) {
        this.state = builder.state;
        this.title = builder.title;
        this.startIndex = builder.startIndex;
        this.totalCount = builder.totalCount;
        this.hasMore = builder.hasMore;
        this.suggestionUnits = builder.suggestionUnits;
        this.isEnabled = builder.isEnabled;
    }

    public WatchTabNullStateModuleCollectionUnit(Parcel source) {
        WatchTabNullStateModuleState readState = (WatchTabNullStateModuleState) ParcelUtil.readEnum(source, WatchTabNullStateModuleState.class);
        // A missing enum value falls back to INVALID, so state is never null after unparcelling.
        this.state = readState == null ? WatchTabNullStateModuleState.INVALID : readState;
        this.title = source.readString();
        this.startIndex = source.readInt();
        this.totalCount = source.readInt();
        // Booleans travel as a single byte; only 1 reads back as true, any other value as false.
        this.hasMore = source.readByte() == (byte) 1;
        // Rebuilt with the suggestion unit's creator from the list writeTypedList wrote; a null
        // list would come back as a null array, which ImmutableList.copyOf rejects, so the
        // builder's list must not be null when parcelled.
        this.suggestionUnits = ImmutableList.copyOf(source.createTypedArray(WatchTabNullStateModuleSuggestionUnit.CREATOR));
        this.isEnabled = source.readByte() == (byte) 1;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        ParcelUtil.writeEnum(out, this.state);
        out.writeString(this.title);
        out.writeInt(this.startIndex);
        out.writeInt(this.totalCount);
        out.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
        out.writeTypedList(this.suggestionUnits);
        out.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
    }
}
