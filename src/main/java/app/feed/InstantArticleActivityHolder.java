/*
 * Keeps one instant article activity reference in a final field, stored as given, with no null
 * check.
 */
package app.feed;

import com.facebook.instantarticles.InstantArticleActivity;

public final class InstantArticleActivityHolder {
    public final InstantArticleActivity activity;

    public InstantArticleActivityHolder(InstantArticleActivity instantArticleActivity) {
        this.activity = instantArticleActivity;
    }
}
