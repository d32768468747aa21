/*
 * Carries no fields through a parcel: nothing is written for an instance and nothing is read back.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a survey answers post.
 */
public final class PostSurveyAnswersParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(69);

    /**
     * Reads nothing, matching writeToParcel; new fields must be read here in their write order.
     */
    public PostSurveyAnswersParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
