/*
 * Gets the injector for the Context from ServiceLocator2 and keeps a ScopedProvider2 over it in
 * powerer.
 */
package app.feed;

import android.content.Context;

public final class MediaPlaybackProvider {

    public ScopedProvider2 powerer;

    public MediaPlaybackProvider(Context app) {
        InjectorContext locator = ServiceLocator2.get(app);
        powerer = new ScopedProvider2(1, locator);
    }
}
