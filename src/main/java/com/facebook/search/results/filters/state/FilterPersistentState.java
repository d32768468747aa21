/*
 * Holds one search filter selection (key, value, operation, title, extra text and an enabled flag)
 * and builds an IndexedGraphQlCallInput from the key, operation and value when it is constructed.
 * Both constructors fill the call input with the same four index writes, so an object rebuilt from
 * a Parcel carries an input built the same way as the original. Only the six plain fields travel
 * through writeToParcel; the call input is rebuilt on read.
 */
package com.facebook.search.results.filters.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.calls.IndexedGraphQlCallInput;
import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

public final class FilterPersistentState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(4);
    public final IndexedGraphQlCallInput callInput;
    /**
     * Not final and left out of equals and hashCode, so toggling it changes neither equality nor
     * hash.
     */
    public Boolean enabled = true;
    public final String extra;
    public final String filterKey;
    public final String filterValue;
    public final String operation;
    public final String title;

    /**
     * Reads in exactly the order writeToParcel writes: key, value, operation, title, extra, then
     * one byte where 1 means enabled and any other value means disabled.
     */
    public FilterPersistentState(Parcel parcel) {
        this.filterKey = parcel.readString();
        this.filterValue = parcel.readString();
        this.operation = parcel.readString();
        this.title = parcel.readString();
        this.extra = parcel.readString();
        this.enabled = parcel.readByte() == (byte) 1;
        IndexedGraphQlCallInput input = new IndexedGraphQlCallInput(124);
        input.putStringByIndex(this.filterKey, 72);
        input.putStringByIndex(this.operation, 0);
        input.putStringByIndex(this.filterValue, 151);
        input.putStringByIndex(null, 47);
        this.callInput = input;
    }

    /**
     * Direct construction always uses the operation "add", an empty title and a null extra.
     */
    public FilterPersistentState(String filterKey, String filterValue, Boolean enabled) {
        this.title = "";
        this.extra = null;
        IndexedGraphQlCallInput input = new IndexedGraphQlCallInput(124);
        this.filterKey = filterKey;
        input.putStringByIndex(filterKey, 72);
        this.operation = "add";
        input.putStringByIndex("add", 0);
        this.filterValue = filterValue;
        input.putStringByIndex(filterValue, 151);
        input.putStringByIndex(null, 47);
        this.callInput = input;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FilterPersistentState filterPersistentState = (FilterPersistentState) obj;
        // Equality rests on the call input's values plus the key and title; enabled and extra are
        // not compared.
        return this.callInput.getValues().equals(filterPersistentState.callInput.getValues()) && this.filterKey.equals(filterPersistentState.filterKey) && this.title.equals(filterPersistentState.title);
    }

    @Override
    public final int hashCode() {
        return (this.filterKey.hashCode() ^ this.title.hashCode()) ^ this.callInput.getValues().toString().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.filterKey);
        parcel.writeString(this.filterValue);
        parcel.writeString(this.operation);
        parcel.writeString(this.title);
        parcel.writeString(this.extra);
        parcel.writeByte((byte) (this.enabled.booleanValue() ? 1 : 0));
    }
}
