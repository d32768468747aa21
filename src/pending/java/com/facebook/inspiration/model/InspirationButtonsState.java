/*
 * Holds two immutable string-keyed maps and moves them through an Android Parcel: one gives a
 * boolean badge flag per button, the other gives a PersistableRect position per button. Either a
 * builder or a parcel supplies the maps. writeToParcel emits each map as a count followed by
 * key/value pairs, and the Parcel constructor reads them back in that same order, so both sides
 * must change together. Equality and hashing use both maps.
 */
package com.facebook.inspiration.model;

import common.InspirationButtonsStateBuilder;
import common.ObjectsUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public final class InspirationButtonsState implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    /**
     * Button name to badged flag; non-null after either constructor, possibly empty.
     */
    private final ImmutableMap badgedButtons;
    private final ImmutableMap buttonPositions;

    static {
        CREATOR = new PCreatorEBaseShape4S0000000_4(14);
    }

    /**
     * Takes both maps from the builder as they are and rejects a null for either, naming the field
     * in the check.
     */
    public InspirationButtonsState(InspirationButtonsStateBuilder inspirationButtonsStateBuilder) {
        super();
        ImmutableMap badged = inspirationButtonsStateBuilder.badgedButtons;
        ObjectsUtil.checkNotNull(badged, "badgedButtons");
        this.badgedButtons = badged;
        ImmutableMap positions = inspirationButtonsStateBuilder.buttonPositions;
        ObjectsUtil.checkNotNull(positions, "buttonPositions");
        this.buttonPositions = positions;
    }

    public InspirationButtonsState(Parcel parcel) {
        super();
        HashMap badged = new HashMap();
        // A count of 0 leaves the map empty. Each flag arrives as an int where only 1 reads as
        // true; any other value reads as false.
        int badgedCount = parcel.readInt();
        int index;
        for(index = 0; index < badgedCount; ++index) {
            badged.put(parcel.readString(), Boolean.valueOf(parcel.readInt() == 1));
        }

        // Duplicate keys in the stream collapse in the HashMap before the copy, with the last one
        // winning.
        this.badgedButtons = ImmutableMap.copyOf(((Map)badged));
        HashMap positions = new HashMap();
        int positionCount = parcel.readInt();
        for(index = 0; index < positionCount; ++index) {
            // The rect has no presence flag and is read inline by PersistableRect's creator,
            // matching the direct writeToParcel call on the write side.
            positions.put(parcel.readString(), (PersistableRect) PersistableRect.CREATOR.createFromParcel(parcel));
        }

        this.buttonPositions = ImmutableMap.copyOf(((Map)positions));
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }

        if((other instanceof InspirationButtonsState)) {
            InspirationButtonsState state = (InspirationButtonsState)other;
            if(ObjectsUtil.equal(this.badgedButtons, state.badgedButtons) && ObjectsUtil.equal(this.buttonPositions, state.buttonPositions)) {
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        // Seeds with 1 and folds in the badged map and then the positions map, the same two fields
        // that equals compares.
        return ObjectsUtil.hash(ObjectsUtil.hash(1, this.badgedButtons), this.buttonPositions);
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Layout: badged count, then name and 1/0 per entry, then positions count, then name and
        // rect per entry. The Parcel constructor depends on this exact order.
        parcel.writeInt(this.badgedButtons.size());
        for(Object entry: this.badgedButtons.entrySet()) {
            parcel.writeString(((String)((Map.Entry)entry).getKey()));
            parcel.writeInt(((Boolean)((Map.Entry)entry).getValue()).booleanValue() ? 1 : 0);
        }

        parcel.writeInt(this.buttonPositions.size());
        for(Object entry: this.buttonPositions.entrySet()) {
            parcel.writeString(((String)((Map.Entry)entry).getKey()));
            ((PersistableRect)((Map.Entry)entry).getValue()).writeToParcel(parcel, flags);
        }
    }
}
