/*
 * Rewrites an incoming intent so that it carries a composer configuration built for the news feed
 * context from its entry_point extra, with drafts skipped. TransliterationActivity reads this
 * configuration and takes its entry point from it.
 */
package com.facebook.transliteration.ui.activity;

import app.feed.ComposerConfigurationBuilder;
import app.feed.ComposerConfigFactory;
import app.feed.ComposerContext;
import app.feed.UriMapHelper;

import android.content.Intent;

public final class TransliterationUriMapHelper extends UriMapHelper {
    @Override
    public final Intent mapIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("entry_point");
        ComposerConfigurationBuilder fromIntent = ComposerConfigFactory.create(ComposerContext.NEWSFEED, stringExtra);
        // Draft skipping is set on the builder before build, so the built configuration includes
        // it.
        fromIntent.skipDraft = true;
        intent.putExtra("composer_configuration", fromIntent.build());
        return intent;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
