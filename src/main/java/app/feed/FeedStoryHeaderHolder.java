/*
 * Holds a scoped injector built from the given context's service locator.
 */
package app.feed;

import android.content.Context;

public final class FeedStoryHeaderHolder {
    public ScopedProvider2 injector;

    public FeedStoryHeaderHolder(Context context) {
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
}
