package com.facebook.notifications.push.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A push notification as shown in the system tray; handlers get it back as the "notification_extra" of their intent. */
public class SystemTrayNotification implements Parcelable {
    public static final Parcelable.Creator<SystemTrayNotification> CREATOR = new Parcelable.Creator<SystemTrayNotification>() {
        @Override
        public SystemTrayNotification createFromParcel(Parcel parcel) {
            return new SystemTrayNotification(parcel);
        }

        @Override
        public SystemTrayNotification[] newArray(int size) {
            return new SystemTrayNotification[size];
        }
    };

    private final String notificationId;

    public SystemTrayNotification(String notificationId) {
        this.notificationId = notificationId;
    }

    public SystemTrayNotification(Parcel parcel) {
        this.notificationId = parcel.readString();
    }

    public String getNotificationId() {
        return notificationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(notificationId);
    }
}
