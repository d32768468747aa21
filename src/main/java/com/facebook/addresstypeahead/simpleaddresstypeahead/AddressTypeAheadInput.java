/*
 * Carries the address typeahead's search settings between components as a Parcelable. The
 * constructor copies them from a filled builder, writeToParcel flattens them, and CREATOR rebuilds
 * them through a new builder. Both sides must handle the eight values in the same order, since a
 * parcel is read back strictly in sequence.
 */
package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import app.feed.AddressTypeAheadParamsBuilder;

/** What the address typeahead searches with: where the user is, how far around, how many results. */
public final class AddressTypeAheadInput implements Parcelable {
    public static final Creator<AddressTypeAheadInput> CREATOR = new Creator<AddressTypeAheadInput>() {
        @Override
        public AddressTypeAheadInput createFromParcel(Parcel in) {
            AddressTypeAheadParamsBuilder builder = new AddressTypeAheadParamsBuilder();
            builder.tag = in.readString();
            // Only minQueryLength travels in the parcel, so the params object is rebuilt from that
            // one int.
            builder.typeaheadParams = new AddressTypeAheadParams(in.readInt());
            builder.location = in.readParcelable(Location.class.getClassLoader());
            builder.searchType = in.readString();
            builder.maxResults = in.readInt();
            builder.radius = in.readInt();
            builder.source = in.readString();
            java.util.ArrayList<String> locations = in.createStringArrayList();
            // A null list written by writeStringList reads back as null and stays null; otherwise
            // it is copied into an immutable list.
            builder.locations = locations == null ? null : ImmutableList.copyOf(locations);
            return new AddressTypeAheadInput(builder);
        }

        @Override
        public AddressTypeAheadInput[] newArray(int size) {
            return new AddressTypeAheadInput[size];
        }
    };

    public final String tag;
    public final AddressTypeAheadParams typeaheadParams;
    public final Location location;
    public final String searchType;
    public final int maxResults;
    public final int radius;
    public final String source;
    public final ImmutableList<String> locations;

    public AddressTypeAheadInput(AddressTypeAheadParamsBuilder builder) {
        this.tag = builder.tag;
        this.typeaheadParams = builder.typeaheadParams;
        this.location = builder.location;
        this.searchType = builder.searchType;
        this.maxResults = builder.maxResults;
        this.radius = builder.radius;
        this.source = builder.source;
        this.locations = builder.locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tag);
        // A missing params object is written as the default's minimum, so it comes back as a
        // non-null params with minQueryLength 3.
        out.writeInt(typeaheadParams == null ? AddressTypeAheadParams.DEFAULT.minQueryLength : typeaheadParams.minQueryLength);
        out.writeParcelable(location, flags);
        out.writeString(searchType);
        out.writeInt(maxResults);
        out.writeInt(radius);
        out.writeString(source);
        out.writeStringList(locations);
    }
}
