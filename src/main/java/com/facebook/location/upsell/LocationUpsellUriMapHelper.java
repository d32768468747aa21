package com.facebook.location.upsell;

import app.feed.UriMapHelper;

/**
 * Route helper of the location upsell screens (LocationUpsellActivity, LocationHistoryUpsellActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class LocationUpsellUriMapHelper extends UriMapHelper {
}
