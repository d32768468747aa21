/*
 * Parcelable event for a manifest that failed to parse, carrying the manifest URL and the
 * exception raised while parsing it.
 */
package com.facebook.exoplayer.ipc;

import app.feed.VpsEventType;

import android.os.Parcel;

public final class VpsManifestParseErrorEvent extends VideoPlayerServiceEvent {
    public Exception exception;
    public String manifestUrl;

    @Override
    public final int describeContents() {
        return VpsEventType.MANIFEST_PARSE_ERROR.mValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(this.manifestUrl);
        // The exception goes through Java serialization, so everything it references must be
        // Serializable; the constructor casts the result back to Exception.
        parcel.writeSerializable(this.exception);
    }

    public VpsManifestParseErrorEvent(Parcel parcel) {
        this.manifestUrl = parcel.readString();
        this.exception = (Exception) parcel.readSerializable();
    }
}
