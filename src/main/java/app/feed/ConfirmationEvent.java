/*
 * Each constant's analytics name is its own name lowered, so renaming a constant changes what is
 * logged.
 */
package app.feed;

import java.util.Locale;

/** The events of the account confirmation flows, logged under their analytics names. */
public enum ConfirmationEvent {
    PHONE_NUMBER_URI_TRIGGERED,
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    CONFIRMATION_IMPRESSION,
    CONFIRMATION_STATE,
    CONFIRMATION_ATTEMPT,
    CONFIRMATION_SUCCESS,
    CONFIRMATION_FAILURE,
    ENTER_PIN,
    RESEND_CODE,
    SEND_CODE,
    INLINE_ERROR,
    FLOW_ENTER,
    CLOSE_NATIVE_FLOW,
    LOGOUT_CLICK,
    CHANGE_CONTACTPOINT_STATE,
    CHANGE_CONTACTPOINT_FLOW_ENTER,
    CHANGE_CONTACTPOINT_ATTEMPT,
    PHONE_NUMBER_ADD_ATTEMPT,
    PHONE_NUMBER_ADD_SUCCESS,
    UPDATE_PHONE_NUMBER_IMPRESSION;

    public String getAnalyticsName() {
        // Locale.US keeps the result independent of the device locale; for example,
        // PERMISSION_DENIED gives permission_denied.
        return name().toLowerCase(Locale.US);
    }
}
