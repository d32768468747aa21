/*
 * Wraps the Context's injector, found through ServiceLocator2, in a ScopedProvider2 held as
 * powerer.
 */
package app.feed;

import android.content.Context;

public final class MediaCaptureProvider {

    public ScopedProvider2 powerer;

    public MediaCaptureProvider(Context app) {
        InjectorContext locator = ServiceLocator2.get(app);
        powerer = new ScopedProvider2(1, locator);
    }
}
