/*
 * Parcelable suggestion entry for the watch-tab null-state module, holding a type, title,
 * subtitle, thumbnail URL and an optional list of nested entries of the same class. The Parcel
 * format writes the strings before the children, in the order type, title, subtitle, thumbnail
 * URL, then the typed child list, which differs from the field order and must stay in step between
 * writeToParcel and the Parcel constructor.
 */
package com.facebook.search.model;

import X.ParcelUtil;
import X.SearchModuleSuggestionUnit;
import X.WatchTabNullStateModuleSuggestionUnitBuilder;
import X.WatchTabNullStateModuleSuggestionUnitType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.google.common.collect.ImmutableList;

public final class WatchTabNullStateModuleSuggestionUnit extends SearchModuleSuggestionUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(4);
    private final WatchTabNullStateModuleSuggestionUnitType type;
    private final String title;
    private final ImmutableList children;
    private final String subtitle;
    private final String thumbnailUrl;

    public WatchTabNullStateModuleSuggestionUnit(WatchTabNullStateModuleSuggestionUnitBuilder builder) {
        this.type = builder.type;
        this.title = builder.title;
        this.children = builder.children;
        this.subtitle = builder.subtitle;
        this.thumbnailUrl = builder.thumbnailUrl;
    }

    public WatchTabNullStateModuleSuggestionUnit(Parcel source) {
        WatchTabNullStateModuleSuggestionUnitType readType = (WatchTabNullStateModuleSuggestionUnitType) ParcelUtil.readEnum(source, WatchTabNullStateModuleSuggestionUnitType.class);
        // A missing enum value falls back to INVALID rather than leaving type null.
        this.type = readType == null ? WatchTabNullStateModuleSuggestionUnitType.INVALID : readType;
        this.title = source.readString();
        this.subtitle = source.readString();
        this.thumbnailUrl = source.readString();
        // A null list was written as -1, which reads back as a null array
        Object[] childArray = source.createTypedArray(CREATOR);
        // Children are read with this class's own CREATOR, so nested entries unparcel recursively
        // to whatever depth was written.
        this.children = childArray == null ? null : ImmutableList.copyOf(childArray);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        ParcelUtil.writeEnum(out, this.type);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.thumbnailUrl);
        out.writeTypedList(this.children);
    }
}
