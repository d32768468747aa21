package com.facebook.payments.logging;

import java.util.Locale;

/** A step of a payments flow, as the flow's events name it ("create_pin", "hub_landing", ...). */
public enum PaymentsFlowStep {
    ADD_CARD,
    AUTH_CONTENT_DISPLAY,
    CREATE_FINGERPRINT,
    CREATE_PIN,
    DELETE_FINGERPRINT,
    DELETE_PIN,
    DELETE_PIN_WITH_PASSWORD,
    DISABLE_PIN,
    ENABLE_PIN,
    ENTER_PIN,
    FETCH_AUTH_CONTENT,
    FORGOT_PASSWORD,
    FORGOT_PIN,
    HUB_LANDING,
    HUB_LANDING_FETCH,
    HUB_LEARN_MORE,
    HUB_SUBSCRIPTION_SEE_MORE,
    HUB_TXN_HISTORY_SEE_MORE,
    LOAD_PIN_FLOW,
    PAYMENT_HISTORY_PICKER_LIST,
    PAYMENT_SETTINGS,
    PIN_LOCKED,
    REGISTER_FBPAY_CLIENT_AUTH_KEY,
    REMOVE_FBPAY_CLIENT_AUTH_KEY,
    STANDALONE_PAYMENT_METHOD_PICKER,
    SUBSCRIPTION_HISTORY_PICKER_LIST,
    UPFRONT_SHIPPING_ADDRESS,
    VERIFY_BEFORE_CHANGE_PIN,
    VERIFY_FINGERPRINT,
    VERIFY_PASSWORD;

    /** The step's name in logged events. */
    public String getValue() {
        return name().toLowerCase(Locale.US);
    }
}
