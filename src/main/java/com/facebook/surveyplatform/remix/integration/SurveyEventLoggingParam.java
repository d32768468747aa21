/*
 * Parcelable type with an empty parcel form: the constructor reads no values and writeToParcel
 * writes none.
 */
package com.facebook.surveyplatform.remix.integration;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a survey event log.
 */
public final class SurveyEventLoggingParam implements Parcelable {
    /**
     * Static creator Android uses to build instances and arrays from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(71);

    public SurveyEventLoggingParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
