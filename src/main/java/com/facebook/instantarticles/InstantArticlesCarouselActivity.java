/*
 * Opens an instant-article carousel. The activity is locked to portrait, and when the intent
 * extras hold a bundle under ia_carousel_starting_article_args, an
 * InstantArticlesCarouselDialogFragment is shown, built from that bundle and an autofill flag.
 * Without that bundle, no fragment is added.
 */
package com.facebook.instantarticles;

import app.feed.InjectorContext;
import X.ActivityUtil;
import app.feed.AdActivityInterface;
import app.BackHandlerProvider;
import app.feed.CarouselActivityHolder;
import app.feed.PlayerHost;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TransitionMode;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

public final class InstantArticlesCarouselActivity extends FbFragmentActivity implements BackHandlerProvider, AdActivityInterface {
    public ScopedProvider2 scopedProvider;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.scopedProvider = new ScopedProvider2(1, serviceLocator);
        ActivityUtil.applyConfig(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FragmentManager fragmentManager = getActivityFragmentManager();
        Intent intent = getIntent();
        // Autofill with featured articles is on only for the compass referrer, and the
        // vertical-transition flag turns it off. Example: referrer compass with the flag set gives
        // false.
        boolean equals = "compass".equals(intent.getStringExtra("extra_instant_articles_referrer"));
        if (intent.getBooleanExtra("intent_extra_use_vertical_transition", false)) {
            equals = false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Push mode is written into the extras, but only the starting bundle and the autofill flag
        // are passed to the fragment.
        extras.putSerializable("activity_transition_animation_mode", TransitionMode.PUSH);
        if (extras.getBundle("ia_carousel_starting_article_args") != null) {
            Bundle bundle2 = extras.getBundle("ia_carousel_starting_article_args");
            InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment = new InstantArticlesCarouselDialogFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putBundle("ia_carousel_starting_article_args", bundle2);
            bundle3.putBoolean("ia_carousel_autofill_with_featured_articles", equals);
            instantArticlesCarouselDialogFragment.A0V(bundle3);
            // The holder is set before A16 shows the fragment.
            instantArticlesCarouselDialogFragment.carouselActivityHolder = new CarouselActivityHolder(this);
            instantArticlesCarouselDialogFragment.A16(fragmentManager, "InstantArticlesCarouselDialogFragment");
        }
    }

    @Override
    public final PlayerHost getBackHandler() {
        return null;
    }

    @Override
    public final void onBackPressed() {
        PlayerHost backHandler = getBackHandler();
        // getBackHandler returns null here, so the default back handling always runs.
        if (backHandler == null || !backHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "native_article_activity";
    }
}
