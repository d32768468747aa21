package com.facebook.saved2.uri;

import app.feed.UriMapHelper;

/**
 * Route helper of the saved items (fragment id 552): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class SavedUriMapHelper extends UriMapHelper {
}
