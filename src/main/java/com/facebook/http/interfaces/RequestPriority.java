package com.facebook.http.interfaces;

/** How urgently a network request is served. */
public enum RequestPriority {
    INTERACTIVE,
    NON_INTERACTIVE,
    CAN_WAIT
}
