/*
 * Parcelable with no state, so writing and reading an instance move no data through the parcel.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a survey impressions post.
 */
public final class PostSurveyImpressionsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(70);

    public PostSurveyImpressionsParams(Parcel parcel) {
    }

    /**
     * Zero because no file descriptors are among the parceled contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
