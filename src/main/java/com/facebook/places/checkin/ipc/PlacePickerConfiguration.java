/*
 * Carries the place picker's setting, session id, tag-people flag, tagged profiles and profile ids
 * across a Parcel. createFromParcel reads the fields back in the order writeToParcel writes them
 * and fills a PlacePickerConfigBuilder, whose values the constructor copies into final fields.
 */
package com.facebook.places.checkin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PlacePickerConfigBuilder;

import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** What the place picker opens with: its setting, the composer session and the people tagged so far. */
public final class PlacePickerConfiguration implements Parcelable {
    public static final Parcelable.Creator<PlacePickerConfiguration> CREATOR = new Parcelable.Creator<PlacePickerConfiguration>() {
        @Override
        public PlacePickerConfiguration createFromParcel(Parcel parcel) {
            PlacePickerConfigBuilder builder = new PlacePickerConfigBuilder();
            builder.placePickerSetting = parcel.readString();
            builder.sessionId = parcel.readString();
            // The flag travels as 1 or 0, and any non-zero value reads back as true.
            builder.fromTagPeople = parcel.readInt() != 0;
            // Read with ComposerTaggedUser's creator, pairing with writeTypedList, which writes no
            // class names.
            builder.selectedFullProfiles = ImmutableList.copyOf(parcel.createTypedArrayList(ComposerTaggedUser.CREATOR));
            List<Long> ids = new ArrayList<>();
            // Ids are read with Long's class loader; a null id list written by writeList reads
            // back as an empty list.
            parcel.readList(ids, Long.class.getClassLoader());
            builder.selectedProfileIds = ImmutableList.copyOf(ids);
            return new PlacePickerConfiguration(builder);
        }

        @Override
        public PlacePickerConfiguration[] newArray(int size) {
            return new PlacePickerConfiguration[size];
        }
    };

    public final String placePickerSetting;
    public final String sessionId;
    public final boolean fromTagPeople;
    public final ImmutableList selectedFullProfiles;
    public final ImmutableList selectedProfileIds;

    public PlacePickerConfiguration(PlacePickerConfigBuilder builder) {
        this.placePickerSetting = builder.placePickerSetting;
        this.sessionId = builder.sessionId;
        this.fromTagPeople = builder.fromTagPeople;
        this.selectedFullProfiles = builder.selectedFullProfiles;
        this.selectedProfileIds = builder.selectedProfileIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(placePickerSetting);
        parcel.writeString(sessionId);
        // Stored as 1 or 0 because the parcel is written with ints.
        parcel.writeInt(fromTagPeople ? 1 : 0);
        parcel.writeTypedList(selectedFullProfiles);
        // writeList tags each Long with its type for readList to rebuild.
        parcel.writeList(selectedProfileIds);
    }
}
