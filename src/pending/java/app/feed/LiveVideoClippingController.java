/*
 * Holds the state shared by ClippingEventSubscriber and ClippingUpdateTask: the context both check
 * before acting, the injector they resolve services from, and the last built ClippingStore. The
 * context starts null, so events are ignored until it is set.
 */
package app.feed;

import android.content.Context;

public final class LiveVideoClippingController {
    public final ClippingEventSubscriber subscriber;
    public Context context;
    public ClippingStore clippingStore;
    public ScopedProvider2 injector;

    public LiveVideoClippingController(InjectorContext injectorContext) {
        this.subscriber = new ClippingEventSubscriber(this);
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
