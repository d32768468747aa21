package com.facebook.confirmation.uri;

import app.feed.UriMapHelper;

/**
 * Route helper of the account confirmation screen (SimpleConfirmAccountActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class AccountConfirmationUriMapHelper extends UriMapHelper {
}
