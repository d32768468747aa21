/*
 * Holds the answers given once for a whole order and moves them through a parcel. A leading int
 * says whether address data exist: 0 stands alone, while 1 is followed by the answer count and
 * then each question and answer. A null addressKeyData means no answers were given.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.Map;

/** What the buyer gives once for the whole order. */
public final class OrderRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(8);

    /**
     * When null, writeToParcel writes only 0, and reading that parcel back leaves this field null
     * again.
     */
    public AddressKeyDataModel addressKeyData;

    public OrderRegistrationDataModel() {
    }

    /** Reads 1 and the answers (question, answer) when there are address data, else 0 alone. */
    public OrderRegistrationDataModel(Parcel parcel) {
        if (parcel.readInt() == 1) {
            this.addressKeyData = new AddressKeyDataModel();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                // Java evaluates arguments from left to right, so the question string is read
                // before its answer, matching the write order.
                this.addressKeyData.answers.put(parcel.readString(), parcel.readString());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.addressKeyData == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // With two answers the parcel holds 1, 2, question, answer, question, answer.
        parcel.writeInt(this.addressKeyData.answers.size());
        for (Map.Entry<String, String> answer : this.addressKeyData.answers.entrySet()) {
            parcel.writeString(answer.getKey());
            parcel.writeString(answer.getValue());
        }
    }
}
