/*
 * Immutable record of one prefetched page that can be passed through a Parcel: six final fields,
 * all set by the constructor, with a parcel form that writes them in a fixed order and reads them
 * back in that same order.
 */
package com.facebook.browser.lite.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** A prefetched page handed to the in-app browser: where its body is stored and how to read it. */
public final class PrefetchCacheEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(39);

    public final String url;
    public final String responseUrl;
    public final String filePath;
    public final String contentType;
    public final String encoding;
    public final long timestamp;

    public PrefetchCacheEntry(String url, String responseUrl, String filePath, String contentType, String encoding, long timestamp) {
        this.url = url;
        this.responseUrl = responseUrl;
        this.filePath = filePath;
        this.contentType = contentType;
        this.encoding = encoding;
        this.timestamp = timestamp;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PrefetchCacheEntry(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The sequence here is the wire format: url, responseUrl, filePath, contentType, encoding,
        // then the long; swapping two writes without the matching reads would put, for example,
        // the file path into responseUrl. writeString accepts null, which reads back as null.
        parcel.writeString(url);
        parcel.writeString(responseUrl);
        parcel.writeString(filePath);
        parcel.writeString(contentType);
        parcel.writeString(encoding);
        parcel.writeLong(timestamp);
    }
}
