package com.facebook.leadgen.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/** A lead form's unsent answers: the form's cache key (A01), the page the user was on (A00) and the values by field key (A02). */
public final class LeadGenFormPendingInputEntry implements Parcelable {
    public static final Parcelable.Creator<LeadGenFormPendingInputEntry> CREATOR = new Parcelable.Creator<LeadGenFormPendingInputEntry>() {
        @Override
        public LeadGenFormPendingInputEntry createFromParcel(Parcel parcel) {
            return new LeadGenFormPendingInputEntry(parcel);
        }

        @Override
        public LeadGenFormPendingInputEntry[] newArray(int size) {
            return new LeadGenFormPendingInputEntry[size];
        }
    };
    public final int A00;
    public final String A01;
    public final ImmutableMap A02;

    public LeadGenFormPendingInputEntry(String key, int page, ImmutableMap values) {
        this.A01 = key;
        this.A00 = page;
        this.A02 = values;
    }

    public LeadGenFormPendingInputEntry(Parcel parcel) {
        this.A01 = parcel.readString();
        this.A00 = parcel.readInt();
        HashMap values = new HashMap();
        parcel.readMap(values, LeadGenFormPendingInputEntry.class.getClassLoader());
        this.A02 = ImmutableMap.copyOf(values);
    }

    /** The stored value of a field, null when none was entered. */
    public String getValue(String fieldKey) {
        return (String) this.A02.get(fieldKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A01);
        parcel.writeInt(this.A00);
        parcel.writeMap(this.A02);
    }
}
