package com.facebook.photos.mediafetcher.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * Which media fetcher a gallery builds, by its class; the class travels by name and is loaded
 * again when the rule is read (a ClassNotFoundException when it is not there).
 */
public final class MediaFetcherConstructionRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(99);

    public final Class fetcherClass;

    public MediaFetcherConstructionRule(Class fetcherClass) {
        this.fetcherClass = fetcherClass;
    }

    public MediaFetcherConstructionRule(Parcel parcel) throws ClassNotFoundException {
        this.fetcherClass = Class.forName(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.fetcherClass.getName());
    }
}
