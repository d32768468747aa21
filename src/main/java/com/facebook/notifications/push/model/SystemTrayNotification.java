package com.facebook.notifications.push.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.feed.NotificationArgs;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.logging.NotificationLogObject;
import java.util.Optional;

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
    private final NotificationType type;
    /** The notification's parameters by their short keys ("o" is the object the notification is about). */
    private final Bundle params;

    public SystemTrayNotification(String notificationId, NotificationType type, Bundle params) {
        this.notificationId = notificationId;
        this.type = type;
        this.params = params;
    }

    public SystemTrayNotification(Parcel parcel) {
        this.notificationId = parcel.readString();
        this.type = NotificationType.valueOf(parcel.readString());
        this.params = parcel.readBundle(SystemTrayNotification.class.getClassLoader());
    }

    /** The parameter stored under key, if the notification has one. */
    public static Optional<Object> getParam(SystemTrayNotification notification, String key) {
        return Optional.ofNullable(notification.params.get(key));
    }

    /** The log record of this notification, marked silent when the app's notifications are turned off. */
    public NotificationLogObject buildLogObject(NotificationArgs args) {
        return new NotificationLogObject(notificationId, args.isSilent());
    }

    public NotificationType getType() {
        return type;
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
        parcel.writeString(type.name());
        parcel.writeBundle(params);
    }
}
