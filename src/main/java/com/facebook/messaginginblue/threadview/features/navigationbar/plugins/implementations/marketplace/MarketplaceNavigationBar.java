package com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.marketplace;

import com.facebook.common.callercontext.CallerContext;

/** The marketplace navigation bar of a thread view: the caller context its images load under. */
public final class MarketplaceNavigationBar {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MarketplaceNavigationBar");

    private MarketplaceNavigationBar() {
    }
}
