/*
 * Bundles a screen's settings as public mutable fields and moves them across an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same fields in the same order: ints for
 * numbers and for booleans as 1 or 0, then strings, three nested parcelables read with this
 * class's loader, and last three id lists. The no-arg constructor keeps the defaults, maxTags 50
 * and empty immutable id lists, for callers to fill in.
 */
package com.facebook.tagging.conversion;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tag-people screen is opened with: its title and header, the Done button's rules, the
 * most people that may be tagged, who starts tagged (preselectedIds) and who is suggested first
 * (excludedIds), and the post's place, location and activity handed back with the result.
 */
public final class FriendSelectorConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(73);

    public int titleResId;
    public String title;
    public String sessionId;
    /**
     * The default of 50 holds only for the no-arg constructor; the Parcel constructor overwrites
     * it with whatever was written.
     */
    public int maxTags = 50;
    public boolean showNextButton;
    public boolean showTagExpansionInfo;
    public boolean showHeader;
    public String headerTitle;
    public String headerText;
    public String headerImageUri;
    public boolean useAlternateTypeahead;
    public String typeaheadConfig;
    public boolean includeTaggedProfiles;
    public String placePickerSetting;
    public Parcelable place;
    public Parcelable implicitLocation;
    public MinutiaeObject minutiaeObject;
    /**
     * Empty lists by default, so a config built with the no-arg constructor writes three empty
     * lists.
     */
    public List<Long> initialTaggedUsers = ImmutableList.of();
    public List<Long> preselectedIds = ImmutableList.of();
    public List<Long> excludedIds = ImmutableList.of();

    public FriendSelectorConfig() {
    }

    public FriendSelectorConfig(Parcel parcel) {
        titleResId = parcel.readInt();
        title = parcel.readString();
        sessionId = parcel.readString();
        maxTags = parcel.readInt();
        // Booleans travel as ints: any nonzero value reads back as true, matching the 1 or 0
        // written below.
        showNextButton = parcel.readInt() != 0;
        showTagExpansionInfo = parcel.readInt() != 0;
        showHeader = parcel.readInt() != 0;
        headerTitle = parcel.readString();
        headerText = parcel.readString();
        headerImageUri = parcel.readString();
        useAlternateTypeahead = parcel.readInt() != 0;
        typeaheadConfig = parcel.readString();
        includeTaggedProfiles = parcel.readInt() != 0;
        placePickerSetting = parcel.readString();
        // Nested objects are read with this class's loader, so their concrete classes must be
        // reachable through it for readParcelable to find their creators.
        ClassLoader loader = FriendSelectorConfig.class.getClassLoader();
        place = parcel.readParcelable(loader);
        implicitLocation = parcel.readParcelable(loader);
        minutiaeObject = parcel.readParcelable(loader);
        // The three lists must be read in written order: initial tagged users, then preselected,
        // then excluded.
        initialTaggedUsers = readIds(parcel);
        preselectedIds = readIds(parcel);
        excludedIds = readIds(parcel);
    }

    private static List<Long> readIds(Parcel parcel) {
        List<Long> ids = new ArrayList<>();
        // readList appends the parcel's elements into ids, which are then copied into an immutable
        // list so later readers cannot change it.
        parcel.readList(ids, Long.class.getClassLoader());
        return ImmutableList.copyOf(ids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror the Parcel constructor field for field; adding, removing or
        // reordering a field on one side only shifts every later read.
        parcel.writeInt(titleResId);
        parcel.writeString(title);
        parcel.writeString(sessionId);
        parcel.writeInt(maxTags);
        parcel.writeInt(showNextButton ? 1 : 0);
        parcel.writeInt(showTagExpansionInfo ? 1 : 0);
        parcel.writeInt(showHeader ? 1 : 0);
        parcel.writeString(headerTitle);
        parcel.writeString(headerText);
        parcel.writeString(headerImageUri);
        parcel.writeInt(useAlternateTypeahead ? 1 : 0);
        parcel.writeString(typeaheadConfig);
        parcel.writeInt(includeTaggedProfiles ? 1 : 0);
        parcel.writeString(placePickerSetting);
        // writeParcelable stores the class name before the object, which lets the reading side
        // pick the creator; a null field reads back as null.
        parcel.writeParcelable(place, flags);
        parcel.writeParcelable(implicitLocation, flags);
        parcel.writeParcelable(minutiaeObject, flags);
        // writeList tags each element with its type, so readIds gets Long values back.
        parcel.writeList(initialTaggedUsers);
        parcel.writeList(preselectedIds);
        parcel.writeList(excludedIds);
    }
}
