/*
 * Holds what follow-up feed fetching needs: an operation factory, a task runner, app config, a
 * story link helper and the viewer context, all resolved from one injector at construction. TAG is
 * the log tag FetchFollowUpCallback uses, and injector supplies its busy monitor.
 */
package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class FollowUpFetcher {
    public static final Class TAG = FollowUpFetcher.class;
    public ScopedProvider2 injector;
    public final BlueServiceOperationFactory operationFactory;
    public final TaskRunner3 loader;
    public final AppConfig mobileConfig;
    public final StoryLinkHelper cacheStore;
    public final ViewerContext viewerContext;

    public FollowUpFetcher(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.operationFactory = BlueServiceOperationFactoryProvider.getInstance(injector);
        this.loader = TaskRunner3.getInstance(injector);
        this.mobileConfig = AppInfoFactory.getInstance(injector);
        this.cacheStore = StoryLinkHelper.getInstance(injector);
        this.viewerContext = ViewerContext.getInstance(injector);
    }
}
