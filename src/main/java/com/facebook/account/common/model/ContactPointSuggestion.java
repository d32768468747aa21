package com.facebook.account.common.model;

/** A contact point the device knows for the user (an account's email address), offered to prefill a form. */
public class ContactPointSuggestion {
    public final String contactPoint;
    public final String type;

    public ContactPointSuggestion(String contactPoint, String type) {
        this.contactPoint = contactPoint;
        this.type = type;
    }
}
