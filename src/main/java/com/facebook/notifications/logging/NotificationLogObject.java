/*
 * Carries one notification's log record across a Parcel, such as an intent extra: writeToParcel
 * writes the key and then the silent flag, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.facebook.notifications.logging;

import android.os.Parcel;
import android.os.Parcelable;

/** What is logged about one notification: its key (the notification id) and whether it came silently. */
public class NotificationLogObject implements Parcelable {
    public static final Parcelable.Creator<NotificationLogObject> CREATOR = new Parcelable.Creator<NotificationLogObject>() {
        @Override
        public NotificationLogObject createFromParcel(Parcel parcel) {
            return new NotificationLogObject(parcel);
        }

        @Override
        public NotificationLogObject[] newArray(int size) {
            return new NotificationLogObject[size];
        }
    };

    public String notificationKey;
    /**
     * Travels in the parcel as an int, 1 for true and 0 for false; reading treats any nonzero
     * value as true.
     */
    public boolean silent;

    public NotificationLogObject(String notificationKey, boolean silent) {
        this.notificationKey = notificationKey;
        this.silent = silent;
    }

    public NotificationLogObject(Parcel parcel) {
        this.notificationKey = parcel.readString();
        this.silent = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(notificationKey);
        parcel.writeInt(silent ? 1 : 0);
    }
}
