package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;
import java.util.List;

/** The fields of one country's address form, in display order. */
public final class AddressFormFieldList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(45);

    public final List<AddressFormField> fields;

    public AddressFormFieldList(List<AddressFormField> fields) {
        this.fields = fields;
    }

    /** A count, then each field as its own parcel constructor reads it. */
    public AddressFormFieldList(Parcel parcel) {
        this.fields = new ArrayList<>();
        for (int n = parcel.readInt(); n > 0; n--) {
            fields.add(new AddressFormField(parcel));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(fields.size());
        for (AddressFormField field : fields) {
            field.writeToParcel(parcel, flags);
        }
    }
}
