/*
 * Holds a notification's title, text and link as three mutable strings and moves them through a
 * Parcel. The Parcel constructor reads them in the order writeToParcel writes them, and the second
 * constructor builds one directly.
 */
package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class GoodwillPublishNotificationConfig implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(82);
    public String title;
    public String text;
    public String link;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The order title, text, link must match the reads in the Parcel constructor, and a null
        // string round-trips as null.
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.link);
    }

    public GoodwillPublishNotificationConfig(Parcel parcel) {
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.link = parcel.readString();
    }

    public GoodwillPublishNotificationConfig(String title, String text, String link) {
        this.title = title;
        this.text = text;
        this.link = link;
    }
}
