/*
 * Launches a rich document as a fragment over a bare host activity. On creation it builds the
 * subclass's fragment and hands it the intent extras, adding the intent's data string as the click
 * URL when none was given. It then shows the fragment without a transition animation.
 */
package com.facebook.richdocument;

import app.feed.StringUtil;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public abstract class BaseRichDocumentActivity extends FbFragmentActivity {
    public RichDocumentFragment fragment;

    public abstract RichDocumentFragment createFragment();

    @Override
    public final void onActivityCreate(Bundle arguments) {
        super.onActivityCreate(arguments);
        // Passing 0 for both animations suppresses the activity transition.
        overridePendingTransition(0, 0);
        this.fragment = createFragment();
        // Falls back to an empty Bundle when the intent has no extras, so the click URL can still
        // be added and the fragment gets non-null arguments.
        BaseBundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Keep the opened URL as the click URL unless one was passed explicitly.
        if (!StringUtil.isNullOrEmpty(getIntent().getDataString())
                && !extras.containsKey("extra_instant_articles_click_url")) {
            extras.putString("extra_instant_articles_click_url", getIntent().getDataString());
        }
        this.fragment.setArguments((Bundle) extras);
        this.fragment.show(getSupportFragmentManager(), "RichDocumentFragment");
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
