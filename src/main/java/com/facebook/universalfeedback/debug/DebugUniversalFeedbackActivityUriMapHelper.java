package com.facebook.universalfeedback.debug;

import app.feed.UriMapHelper;

/**
 * Route helper of the universal feedback debug screen (DebugUniversalFeedbackActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class DebugUniversalFeedbackActivityUriMapHelper extends UriMapHelper {
}
