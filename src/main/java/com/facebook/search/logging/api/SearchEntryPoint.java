package com.facebook.search.logging.api;

import app.feed.SearchEntryPointBuilder;
import app.feed.SearchEntryPointSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * Where a search session was entered from: the session, the entry point, the id of the
 * surface (primary or secondary, one of them) and the source.
 */
public final class SearchEntryPoint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(0);

    public final String sessionId;
    public final String entryPoint;
    public final String primaryId;
    public final String secondaryId;
    public final SearchEntryPointSource source;

    public SearchEntryPoint(SearchEntryPointBuilder builder) {
        this.sessionId = builder.sessionId;
        this.entryPoint = builder.entryPoint;
        this.primaryId = builder.primaryId;
        this.secondaryId = builder.secondaryId;
        this.source = builder.source;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the fields in the order the creator's case 0 reads them. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.primaryId);
        parcel.writeString(this.secondaryId);
        parcel.writeSerializable(this.source);
    }
}
