/*
 * Carries a prefetch flag for ArticleQuery, which copies it at construction, so set the flag
 * before build.
 */
package app.feed;

import android.content.Context;

public final class ArticleQueryFactory extends FetchRequestBuilder {
    public boolean prefetchEnabled;

    public ArticleQueryFactory(Context context, String screen) {
        super(context, screen);
    }

    @Override
    public final FetchRequest build() {
        return new ArticleQuery(this);
    }
}
