/*
 * Sets FLAG_ACTIVITY_CLEAR_TOP on incoming intents, replacing any flags they already had, and
 * returns the same intent.
 */
package com.facebook.location.optin;

import app.feed.UriMapHelper;

import android.content.Intent;

public final class LocationOptInUriMapHelper extends UriMapHelper {
    @Override
    public final Intent mapIntent(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
