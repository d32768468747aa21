package app.feed;

import java.util.Locale;

/** The events of the account confirmation flows, logged under their analytics names. */
public enum ConfirmationEvent {
    PHONE_NUMBER_URI_TRIGGERED,
    PERMISSION_GRANTED,
    PERMISSION_DENIED;

    public String getAnalyticsName() {
        return name().toLowerCase(Locale.US);
    }
}
