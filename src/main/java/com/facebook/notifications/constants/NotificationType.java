package com.facebook.notifications.constants;

/** The kind of a push notification; friend notifications keep their ids in a list of their own. */
public enum NotificationType {
    FRIEND,
    FRIEND_CONFIRMED,
    OTHER
}
