/*
 * Hosts a single InstantArticleFragment in portrait with the enter transition suppressed, handing
 * it the launching intent's extras. When the intent has a data string and the extras have no click
 * URL, that string is stored as extra_instant_articles_click_url, so a click URL the caller
 * already set is kept.
 */
package com.facebook.instantarticles;

import app.feed.ActivityWindowHelper;
import app.feed.InstantArticleActivityHolder;
import app.feed.StringUtil;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.richdocument.RichDocumentFragmentV2;

public final class InstantArticleActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ActivityWindowHelper.switchOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        overridePendingTransition(0, 0);
        FragmentManager fragmentManager = getActivityFragmentManager();
        InstantArticleFragment richDocumentFragmentV2 = new InstantArticleFragment();
        Bundle extras = getIntent().getExtras();
        if (!StringUtil.isEmpty(getIntent().getDataString()) && (extras == null || !extras.containsKey("extra_instant_articles_click_url"))) {
            // Example: an intent with data but no extras gets a new Bundle that holds only the
            // click URL.
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("extra_instant_articles_click_url", getIntent().getDataString());
        }
        richDocumentFragmentV2.A0V(extras);
        richDocumentFragmentV2.A16(fragmentManager, "InstantArticleFragment");
        ((RichDocumentFragmentV2) richDocumentFragmentV2).activityHolder = new InstantArticleActivityHolder(this);
    }
}
