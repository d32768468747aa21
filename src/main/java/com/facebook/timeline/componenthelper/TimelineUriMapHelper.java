package com.facebook.timeline.componenthelper;

import android.content.Intent;

import app.feed.UriMapHelper;

import com.facebook.lasso.profile.ProfileActivity;

/**
 * Route helper of the profile links (PlatformCanonicalProfileIdActivity): the profile opens in the
 * app's profile screen, with the link's id and type under the keys that screen reads.
 */
public final class TimelineUriMapHelper extends UriMapHelper {
    @Override
    public Intent configureIntent(Intent intent) {
        if (intent.getComponent() != null) {
            intent.setClassName(intent.getComponent().getPackageName(), ProfileActivity.class.getName());
        }
        intent.putExtra("profile_id", intent.getStringExtra("com.facebook.katana.profile.id"));
        intent.putExtra("profile_type", intent.getStringExtra("com.facebook.katana.profile.type"));
        return intent;
    }
}
