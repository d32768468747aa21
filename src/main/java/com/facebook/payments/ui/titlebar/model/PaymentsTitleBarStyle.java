package com.facebook.payments.ui.titlebar.model;

/** How a payments screen's title bar looks: the app's default bar, or white with dark text. */
public enum PaymentsTitleBarStyle {
    DEFAULT,
    PAYMENTS_WHITE
}
