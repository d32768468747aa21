package com.facebook.browser.lite.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A page the browser fetched ahead: its address, the address it answered from, and the file that holds it with its type and encoding.
 */
public final class PrefetchCacheEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(39);

    public final String url;
    public final String responseUrl;
    public final String filePath;
    public final String mimeType;
    public final String encoding;

    /** Reads the fields in the order writeToParcel writes them. */
    public PrefetchCacheEntry(Parcel parcel) {
        this.url = parcel.readString();
        this.responseUrl = parcel.readString();
        this.filePath = parcel.readString();
        this.mimeType = parcel.readString();
        this.encoding = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.url);
        parcel.writeString(this.responseUrl);
        parcel.writeString(this.filePath);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.encoding);
    }
}
