/*
 * Fills the Intent it is given with an empty profile id array and a target fragment value of 131,
 * then returns that same Intent.
 */
package com.facebook.events.invite.uri;

import app.feed.UriMapHelper;

import android.content.Intent;

public final class EventsInviteFriendsUriMapHelper extends UriMapHelper {
    public static final EventsInviteFriendsUriMapHelper create() {
        return new EventsInviteFriendsUriMapHelper();
    }

    @Override
    public final Intent configureIntent(Intent intent) {
        intent.putExtra("profiles", new long[0]);
        intent.putExtra("target_fragment", 131);
        return intent;
    }
}
