package com.facebook.payments.decorator;

import app.feed.TitleBarButtonType;

/** How a payments screen comes in: up from the bottom (closed with a cross) or from the right (back arrow). */
public enum PaymentsDecoratorAnimation {
    MODAL_BOTTOM(TitleBarButtonType.CROSS),
    SLIDE_RIGHT(TitleBarButtonType.BACK_ARROW);

    private final TitleBarButtonType navIconStyle;

    PaymentsDecoratorAnimation(TitleBarButtonType navIconStyle) {
        this.navIconStyle = navIconStyle;
    }

    public TitleBarButtonType getTitleBarNavIconStyle() {
        return navIconStyle;
    }
}
