/*
 * Describes one payments form field and carries it through a Parcel and equality checks. It is
 * made either from FormFieldAttributesBuilder, copying its values, or from a Parcel, reading them
 * in the order writeToParcel writes: the int A00, the ordinals of A01, A02 and A03, then the
 * strings A05 and A06. equals and hashCode use all six fields, so attributes with the same values
 * match in sets and maps.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FormFieldAttributesBuilder;
import app.feed.FormFieldKind;
import app.feed.FormFieldOrigin;

import com.facebook.payments.model.FormFieldProperty;

import java.util.Objects;

/**
 * One field of a payments form: A00 its longest length (Integer.MAX_VALUE for none), A01 where it
 * was defined, A02 its kind, A03 whether it is required, A05 its label (the hint) and A06 the value
 * it starts with.
 */
public final class FormFieldAttributes implements Parcelable {
    public static final Parcelable.Creator<FormFieldAttributes> CREATOR = new Parcelable.Creator<FormFieldAttributes>() {
        @Override
        public FormFieldAttributes createFromParcel(Parcel parcel) {
            return new FormFieldAttributes(parcel);
        }

        @Override
        public FormFieldAttributes[] newArray(int size) {
            return new FormFieldAttributes[size];
        }
    };

    public final int A00;
    public final FormFieldOrigin A01;
    public final FormFieldKind A02;
    public final FormFieldProperty A03;
    public final String A05;
    public final String A06;

    public FormFieldAttributes(FormFieldAttributesBuilder builder) {
        this.A00 = builder.value;
        this.A01 = builder.origin;
        this.A02 = builder.kind;
        this.A03 = builder.property;
        this.A05 = builder.label;
        this.A06 = builder.prefilledValue;
    }

    public FormFieldAttributes(Parcel parcel) {
        this.A00 = parcel.readInt();
        // Ordinals are indexes into values(), so each enum's constant order must stay the same
        // between write and read; an out-of-range index throws ArrayIndexOutOfBoundsException.
        this.A01 = FormFieldOrigin.values()[parcel.readInt()];
        this.A02 = FormFieldKind.values()[parcel.readInt()];
        this.A03 = FormFieldProperty.values()[parcel.readInt()];
        this.A05 = parcel.readString();
        this.A06 = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FormFieldAttributes)) {
            return false;
        }
        FormFieldAttributes other = (FormFieldAttributes) o;
        // Enums compare by identity; the strings go through Objects.equals, so two null labels
        // count as equal.
        return A00 == other.A00 && A01 == other.A01 && A02 == other.A02 && A03 == other.A03
                && Objects.equals(A05, other.A05) && Objects.equals(A06, other.A06);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal objects get equal hashes.
        return Objects.hash(A00, A01, A02, A03, A05, A06);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(A00);
        // A01, A02 and A03 must be non-null, since ordinal() is called on each; the strings may be
        // null, as writeString accepts null.
        parcel.writeInt(A01.ordinal());
        parcel.writeInt(A02.ordinal());
        parcel.writeInt(A03.ordinal());
        parcel.writeString(A05);
        parcel.writeString(A06);
    }
}
