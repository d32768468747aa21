package com.facebook.widget.friendselector;

import app.feed.UriMapHelper;

/**
 * Route helper of the friend selector (CaspianFriendSelectorActivity): UriIntentFactory starts the route's intent as built (what the helper
 * would add to it is not in the first commit).
 */
public final class FriendSelectorUriMapHelper extends UriMapHelper {
}
