package com.facebook.payments.auth;

/** What the biometric prompt of a PIN authentication says. */
public final class BioPromptContent {
    public final String title;
    public final String subtitle;

    public BioPromptContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
