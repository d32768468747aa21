/*
 * A Parcelable that holds no state.
 */
package com.facebook.feed.browserads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A negative feedback action on an ad opened in the browser.
 */
public final class BrowserAdStoryNegativeFeedbackAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(59);

    /**
     * Any field added to this class must be read here in the order writeToParcel writes it, or
     * every field after it decodes wrong.
     */
    public BrowserAdStoryNegativeFeedbackAction(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
