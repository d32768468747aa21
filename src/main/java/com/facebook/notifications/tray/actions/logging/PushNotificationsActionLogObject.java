/*
 * Carries a push action's logging details inside a Parcel: CREATOR rebuilds the object with the
 * Parcel constructor, which reads the action name and then the redirect flag in the order
 * writeToParcel writes them.
 */
package com.facebook.notifications.tray.actions.logging;

import android.os.Parcel;
import android.os.Parcelable;

/** Rides on a push action's intent and says how to log the action: its name, and whether it led into the app. */
public class PushNotificationsActionLogObject implements Parcelable {
    public static final Parcelable.Creator<PushNotificationsActionLogObject> CREATOR = new Parcelable.Creator<PushNotificationsActionLogObject>() {
        @Override
        public PushNotificationsActionLogObject createFromParcel(Parcel parcel) {
            return new PushNotificationsActionLogObject(parcel);
        }

        @Override
        public PushNotificationsActionLogObject[] newArray(int size) {
            return new PushNotificationsActionLogObject[size];
        }
    };

    public final String action;
    /**
     * Not final and not set by the String constructor, so it starts false until a caller sets it;
     * it is parceled as 1 or 0, and any nonzero int reads back as true.
     */
    public boolean redirectToApp;

    public PushNotificationsActionLogObject(String action) {
        this.action = action;
    }

    public PushNotificationsActionLogObject(Parcel parcel) {
        this.action = parcel.readString();
        this.redirectToApp = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(action);
        parcel.writeInt(redirectToApp ? 1 : 0);
    }
}
