/*
 * Holds one price table screen component, made of subtables, a component type, a primary flag and
 * a total item, and copies it to and from an Android Parcel. The constructor must read fields in
 * exactly the order writeToParcel writes them: subtable flag, subtable count and subtables, type
 * ordinal, primary flag, total flag, then the total. Each nullable field is preceded by an int
 * flag, 0 for null and 1 for present. Equality and hashing cover all four fields, so two
 * components decoded from the same parcel bytes compare equal.
 */
package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Immutable model class for price table screen components in checkout's configuration.
 */
public final class PriceTableScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(9);

    /** The subtables in this pricing table. */
    public final ImmutableList<PriceSubTable> subTables;

    /** The type of this screen component. */
    public final GraphQLPaymentCheckoutScreenComponentType type;

    /**
     * Stored in the parcel as 1 for true and 0 for false; on reading, any value other than 1
     * becomes false.
     */
    public final boolean isPrimary;

    /**
     * The total item in this pricing table. This field is nullable.
     */
    public final PriceListItem totalItem;

    public PriceTableScreenComponent(Parcel parcel) {
        int hasSubTables = parcel.readInt();
        if (hasSubTables == 0) {
            this.subTables = null;
        } else {
            // The count is only present when the flag was nonzero; an empty list arrives as flag 1
            // with count 0 and stays non-null.
            int size = parcel.readInt();
            PriceSubTable[] subTables = new PriceSubTable[size];
            for (int i = 0; i < subTables.length; i++) {
                subTables[i] = (PriceSubTable) parcel.readParcelable(PriceSubTable.class.getClassLoader());
            }
            this.subTables = ImmutableList.copyOf(subTables);
        }
        // The ordinal indexes values() directly, so an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        this.type = GraphQLPaymentCheckoutScreenComponentType.values()[parcel.readInt()];
        this.isPrimary = parcel.readInt() == 1;
        int hasTotalItem = parcel.readInt();
        if (hasTotalItem == 0) {
            this.totalItem = null;
        } else {
            this.totalItem = (PriceListItem) parcel.readParcelable(PriceListItem.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceTableScreenComponent)) {
            return false;
        }
        PriceTableScreenComponent option = (PriceTableScreenComponent) other;
        return Preconditions6.areEqual(this.subTables, option.subTables)
                && this.type == option.type
                && this.isPrimary == option.isPrimary
                && Preconditions6.areEqual(this.totalItem, option.totalItem);
    }

    @Override
    public int hashCode() {
        // Fields are folded in one after another starting from 1; the type adds hash * 31 plus its
        // ordinal, or -1 when type is null.
        int hash = Preconditions6.addHash(1, this.subTables);
        GraphQLPaymentCheckoutScreenComponentType graphQLPaymentCheckoutScreenComponentType = this.type;
        return Preconditions6.addHash(Preconditions6.addBooleanHash((hash * 31) + (graphQLPaymentCheckoutScreenComponentType == null ? -1 : graphQLPaymentCheckoutScreenComponentType.ordinal()), this.isPrimary), this.totalItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: two subtables and no total write 1, 2, both subtables, the type ordinal, the
        // primary flag, then 0.
        if (this.subTables == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.subTables.size());
            Iterator iterator = this.subTables.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable((PriceSubTable) iterator.next(), i);
            }
        }
        // type must be non-null when writing, since ordinal() is called on it directly.
        parcel.writeInt(this.type.ordinal());
        parcel.writeInt(this.isPrimary ? 1 : 0);
        if (this.totalItem == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(this.totalItem, i);
    }
}
