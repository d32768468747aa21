package com.facebook.tagging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** A profile as the tagging typeahead shows it: id, name, type and its flags by name. */
public class TaggingProfile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(74);

    public final String id;
    public final String name;
    public final String type;
    public final java.util.Set<String> flags;

    public TaggingProfile(String id, String name, String type, java.util.Set<String> flags) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.flags = flags;
    }

    /** Reads the three strings, then the flags as a list, as writeToParcel writes them. */
    public TaggingProfile(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.flags = new LinkedHashSet<>(parcel.createStringArrayList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeStringList(new ArrayList<>(this.flags));
    }
}
