package com.facebook.nativetemplates.fb.screens;

import app.feed.UriMapHelper;

/**
 * Route helper of the native-template screens (fragment id 511): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class NTScreenURIMapHelper extends UriMapHelper {
}
