package com.facebook.payments.receipt;

import app.feed.UriMapHelper;

/**
 * Route helper of the payments receipt (PaymentsReceiptActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class PaymentsReceiptActivityComponentHelper extends UriMapHelper {
}
