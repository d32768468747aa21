/*
 * Wraps the note form's single FormFieldAttributes and parcels it as a nested Parcelable.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The note form's data: its one field (A00). */
public final class NoteFormData implements PaymentsFormData {
    public static final Parcelable.Creator<NoteFormData> CREATOR = new Parcelable.Creator<NoteFormData>() {
        @Override
        public NoteFormData createFromParcel(Parcel parcel) {
            // FormFieldAttributes' class loader lets the nested class be found on read; the value
            // is rebuilt through its own CREATOR, and a null field written by writeParcelable
            // reads back as null.
            return new NoteFormData(parcel.readParcelable(FormFieldAttributes.class.getClassLoader()));
        }

        @Override
        public NoteFormData[] newArray(int size) {
            return new NoteFormData[size];
        }
    };

    public final FormFieldAttributes A00;

    public NoteFormData(FormFieldAttributes attributes) {
        this.A00 = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(A00, flags);
    }
}
