package com.facebook.growth.model;

/**
 * A phone number or email address of the account, with the ISO region a phone number was entered
 * in.
 */
public class Contactpoint {
    public final String normalized;
    public final ContactpointType type;
    public final String isoCountryCode;

    public Contactpoint(String normalized, ContactpointType type, String isoCountryCode) {
        this.normalized = normalized;
        this.type = type;
        this.isoCountryCode = isoCountryCode;
    }

    /** A phone contact point: the number as entered, in the given region. */
    public static Contactpoint create(String phoneNumber, String isoCountryCode) {
        return new Contactpoint(phoneNumber, ContactpointType.PHONE, isoCountryCode);
    }

    /** True for a phone contact point that holds a number. */
    public boolean isPhoneNumber() {
        return type == ContactpointType.PHONE && normalized != null && !normalized.isEmpty();
    }
}
