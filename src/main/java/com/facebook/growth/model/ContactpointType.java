package com.facebook.growth.model;

/** The kinds of contact point an account can be confirmed through. */
public enum ContactpointType {
    PHONE,
    EMAIL
}
