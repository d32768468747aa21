/*
 * Immutable title and url of one promotion button. They go into a Parcel as two strings, title
 * first, and the Parcel constructor used by CREATOR reads them back in that same order.
 */
package com.facebook.quickpromotion.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a creative's actions: the button's title and the link it opens (none: it only closes the promotion). */
public class QuickPromotionDefinition$Action implements Parcelable {
    /**
     * Used by Android to rebuild the action from a Parcel, and by
     * QuickPromotionDefinition$Creative through readParcelable.
     */
    public static final Parcelable.Creator<QuickPromotionDefinition$Action> CREATOR = new Parcelable.Creator<QuickPromotionDefinition$Action>() {
        @Override
        public QuickPromotionDefinition$Action createFromParcel(Parcel parcel) {
            return new QuickPromotionDefinition$Action(parcel);
        }

        @Override
        public QuickPromotionDefinition$Action[] newArray(int size) {
            return new QuickPromotionDefinition$Action[size];
        }
    };

    public final String title;
    public final String url;

    public QuickPromotionDefinition$Action(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public QuickPromotionDefinition$Action(Parcel parcel) {
        // Java evaluates arguments left to right, so the first read is the title, matching the
        // write order in writeToParcel.
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        // Nothing here holds file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(url);
    }
}
