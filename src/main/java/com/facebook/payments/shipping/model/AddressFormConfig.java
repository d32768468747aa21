package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The address form fields per country code, as the server configures them. */
public final class AddressFormConfig implements Parcelable {
    public static final Parcelable.Creator<AddressFormConfig> CREATOR = new Parcelable.Creator<AddressFormConfig>() {
        @Override
        public AddressFormConfig createFromParcel(Parcel parcel) {
            Map<String, AddressFormFieldList> map = new LinkedHashMap<>();
            for (int countries = parcel.readInt(); countries > 0; countries--) {
                String country = parcel.readString();
                List<AddressFormField> fields = new ArrayList<>();
                for (int n = parcel.readInt(); n > 0; n--) {
                    fields.add(new AddressFormField(parcel.readString(), parcel.readString()));
                }
                map.put(country, new AddressFormFieldList(fields));
            }
            return new AddressFormConfig(map);
        }

        @Override
        public AddressFormConfig[] newArray(int size) {
            return new AddressFormConfig[size];
        }
    };

    public final Map<String, AddressFormFieldList> formFieldsByCountry;

    public AddressFormConfig(Map<String, AddressFormFieldList> formFieldsByCountry) {
        this.formFieldsByCountry = formFieldsByCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(formFieldsByCountry.size());
        for (Map.Entry<String, AddressFormFieldList> entry : formFieldsByCountry.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeInt(entry.getValue().fields.size());
            for (AddressFormField field : entry.getValue().fields) {
                parcel.writeString(field.name);
                parcel.writeString(field.hint);
            }
        }
    }
}
