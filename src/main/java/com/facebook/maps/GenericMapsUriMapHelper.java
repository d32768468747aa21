package com.facebook.maps;

import app.feed.UriMapHelper;

/**
 * Route helper of the maps fragment (fragment id 133): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class GenericMapsUriMapHelper extends UriMapHelper {
}
