package com.facebook.payments.logging;

import java.util.Locale;

/** The payments flow a logging session belongs to. */
public enum PaymentsFlowName {
    CHECKOUT,
    FBPAY_HUB,
    P2P_SEND_OR_REQUEST,
    PAYMENT_SETTINGS;

    /** The flow's name in logged events. */
    public String getValue() {
        return name().toLowerCase(Locale.US);
    }
}
