package com.facebook.payments.chromecustomtabs;

import app.feed.UriMapHelper;

/**
 * Route helper of the payments custom tab (CustomTabMainActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class CustomTabMainActivityComponentHelper extends UriMapHelper {
}
