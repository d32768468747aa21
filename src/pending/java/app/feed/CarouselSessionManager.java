/*
 * Session listener registered with the event dispatcher, shared through a lazily created
 * per-injector singleton. Its start, pause and end callbacks currently do nothing.
 */
package app.feed;

import android.content.Context;
import android.view.ViewGroup;

public final class CarouselSessionManager implements PinnedBannerView {
    public static SingletonHolder instanceHolder;
    public ViewGroup containerView;
    public final EventDispatcher eventDispatcher;
    /**
     * pendingUpdate wraps this manager.
     */
    public final Runnable pendingUpdate = new UpdateRunnable(this);
    public ViewLayouter viewLayouter;

    @Override
    public final void onSessionEnd() {

    }

    @Override
    public final void onSessionPause() {

    }

    @Override
    public final void onSessionStart() {

    }

    public CarouselSessionManager(InjectorContext injectorContext, Context context) {
        this.eventDispatcher = EventDispatcher.getInstance(injectorContext);
        this.viewLayouter = new ViewLayouter(context);
        // Registers itself in the dispatcher's listener list during construction, so each created
        // instance receives session events.
        this.eventDispatcher.listeners.add(this);
    }

    /**
     * The holder is obtained and checked under the class lock. A new instance is built only when
     * the holder reports one should be created for this injector context.
     */
    public static final CarouselSessionManager getInstance(InjectorContext injectorContext) {
        CarouselSessionManager carouselSessionManager;
        synchronized (CarouselSessionManager.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injectorContext)) {
                    InjectorContext injector = (InjectorContext)instanceHolder.getInjector();
                    instanceHolder.A00 = new CarouselSessionManager(injector, ContextProvider2.provideContext(injector));
                }
                carouselSessionManager = (CarouselSessionManager)instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return carouselSessionManager;
    }

}
