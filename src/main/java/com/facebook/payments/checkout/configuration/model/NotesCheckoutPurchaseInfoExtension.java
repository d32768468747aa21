/*
 * Parcels the form-field attributes and note type of a notes field for checkout. The attributes
 * travel as a nested Parcelable and noteType as its string value, restored through
 * NoteType.forValue. The round trip therefore relies on forValue accepting whatever getValue
 * produced.
 */
package com.facebook.payments.checkout.configuration.model;

import app.ClassLoaderSource;
import app.NoteType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class NotesCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(98);
    public final FormFieldAttributes attributes;
    public final NoteType noteType;

    public NotesCheckoutPurchaseInfoExtension(Parcel parcel) {
        this.attributes = (FormFieldAttributes) parcel.readParcelable(ClassLoaderSource.class.getClassLoader());
        this.noteType = NoteType.forValue(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.attributes, i);
        // noteType must be non-null here, since getValue is called on it.
        parcel.writeString(this.noteType.getValue());
    }
}
