package com.facebook.location.optin;

import app.feed.UriMapHelper;

import android.content.Intent;

public final class LocationOptInUriMapHelper extends UriMapHelper {
    @Override
    public final Intent mapIntent(Intent intent) {
        // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
