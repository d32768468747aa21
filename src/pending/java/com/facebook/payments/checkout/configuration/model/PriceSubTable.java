package com.facebook.payments.checkout.configuration.model;

import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape10S0000000_10;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Immutable model class for price subtables in checkout's
 * {@link PriceTableScreenComponent}(s).
 *
 * <p>A price subtable is a list of {@link PriceListItem}(s). The list
 * is not tagged with any info (like a type).
 */
public final class PriceSubTable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(8);

    /** The price list items on this subtable. */
    public final ImmutableList<PriceListItem> items;

    /**
     * Reads the layout writeToParcel produces: an element count, then each item through
     * readParcelable. There is no null flag, so items is never null here, and a count of 0 gives
     * an empty list.
     */
    public PriceSubTable(Parcel parcel) {
        int size = parcel.readInt();
        PriceListItem[] items = new PriceListItem[size];
        for (int i = 0; i < size; i++) {
            items[i] = (PriceListItem) parcel.readParcelable(PriceListItem.class.getClassLoader());
        }
        // copyOf throws NullPointerException if any entry in the parcel decoded as null.
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceSubTable)) {
            return false;
        }
        PriceSubTable option = (PriceSubTable) other;
        return Preconditions6.areEqual(this.items, option.items);
    }

    @Override
    public int hashCode() {
        return Preconditions6.addHash(1, this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.items.size());
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            parcel.writeParcelable((PriceListItem) iterator.next(), i);
        }
    }
}
