package com.facebook.payments.receipt.subscription;

import app.feed.UriMapHelper;

/**
 * Route helper of the subscription receipt (PaymentsSubscriptionReceiptActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class PaymentsSubscriptionReceiptActivityComponentHelper extends UriMapHelper {
}
