/*
 * A Parcelable pairing of a fetch cause with a CallerContext for a photo fetch. The cause travels
 * through a Parcel as its name() string and is restored with FetchCause2.getFetchCauseFromName.
 * The CallerContext follows it as a nested Parcelable.
 */
package com.facebook.photos.base.photos;

import app.feed.FetchCause2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;
import com.google.common.base.Preconditions;

public final class PhotoFetchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape11S0000000_11(73);

    public final CallerContext callerContext;
    public final FetchCause2 fetchCause;

    public PhotoFetchInfo(Parcel parcel) {
        String name = parcel.readString();
        this.fetchCause = FetchCause2.getFetchCauseFromName(name);
        this.callerContext = (CallerContext) parcel.readParcelable(CallerContext.class.getClassLoader());
    }

    public PhotoFetchInfo(FetchCause2 fetchCause, CallerContext callerContext) {
        // A null cause is rejected here. callerContext has no such check and may be null.
        Preconditions.checkNotNull(fetchCause);
        this.fetchCause = fetchCause;
        this.callerContext = callerContext;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        String fetchCauseName = null;
        // When fetchCause is null, a null name is written in its place.
        if(this.fetchCause != null) {
            fetchCauseName = this.fetchCause.name();
        }

        parcel.writeString(fetchCauseName);
        parcel.writeParcelable(this.callerContext, flag);
    }
}
