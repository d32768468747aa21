/*
 * Holds the analytics client and the ads logger for one injector scope and hands out one shared
 * instance through a lazily filled SingletonHolder; track turns a query future into one for
 * callbacks that read its model.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;
import com.google.common.util.concurrent.ListenableFuture;

@ContextScoped
public final class AnalyticsHelper {
    public static SingletonHolder instanceHolder;
    public final AnalyticsLogger6 analyticsClient;
    public final AdsLogger2 sessionHelper;

    public static final AnalyticsHelper getInstance(InjectorContext injector) {
        AnalyticsHelper analyticsHelper;
        // The class lock keeps two threads from both creating an instance, and release runs on the
        // normal path and, through the catch, when the constructor throws, so the holder is
        // released either way.
        synchronized (AnalyticsHelper.class) {
            instanceHolder = SingletonHolder.getOrCreate(instanceHolder);
            try {
                // A new instance is built only when shouldCreate says so, and it is built with the
                // holder's own injector rather than the caller's.
                if (instanceHolder.shouldCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new AnalyticsHelper(scopedInjector);
                }
                analyticsHelper = (AnalyticsHelper) instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
        }
        return analyticsHelper;
    }

    public AnalyticsHelper(InjectorContext injector) {
        this.analyticsClient = AnalyticsClientModule.A02(injector);
        this.sessionHelper = AdsLogger2.getInstance(injector);
    }

    /** A query's answer as its model (the result's data) once it completes, for callbacks that read the model. */
    public static ListenableFuture track(ListenableFuture result) {
        return GraphQLService2.toListenable(result);
    }
}
