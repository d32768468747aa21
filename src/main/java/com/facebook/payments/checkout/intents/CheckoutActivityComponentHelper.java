package com.facebook.payments.checkout.intents;

import app.feed.UriMapHelper;

/**
 * Route helper of the payments checkout (CheckoutActivityV2): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class CheckoutActivityComponentHelper extends UriMapHelper {
}
