/*
 * Entry point, one per injector scope, for starting a share from a feed story. launch hands a
 * ShareLauncherRunnable to the integrity reshare helper, and launchShareSheet opens the share
 * sheet directly. Dependencies come from scopedProvider by index.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;

public final class ShareLauncher {
    /**
     * The static holder is shared by every call to getInstance and is guarded by the class lock.
     */
    public static SingletonHolder singletonScope;
    public ScopedProvider2 scopedProvider;
    public final LazyProvider2 viewerContextProvider;
    public ShareListener listener;

    public ShareLauncher(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(18, injectorContext);
        this.viewerContextProvider = ViewerModule.getLazyPrimary(injectorContext);
    }

    /**
     * The holder is obtained, and initialised if this injector needs it, under the class lock.
     * release runs in finally, so it happens even when construction throws.
     */
    public static final ShareLauncher getInstance(InjectorContext injectorContext) {
        ShareLauncher shareLauncher;
        synchronized (ShareLauncher.class) {
            singletonScope = SingletonHolder.obtain(singletonScope);
            try {
                if (singletonScope.needsInit(injectorContext)) {
                    singletonScope.A00 = new ShareLauncher((InjectorContext) singletonScope.getInjector());
                }
                shareLauncher = (ShareLauncher) singletonScope.A00;
            } finally {
                singletonScope.release();
            }
        }
        return shareLauncher;
    }

    /**
     * Opens the share sheet directly, passing the given analytics data and null for every other
     * optional argument.
     */
    public final void launchShareSheet(StoryHolder storyHolder, View view, AdStoryState adStoryState, NewsFeedShareAnalyticsData newsFeedShareAnalyticsData) {
        ((ShareSheetLauncher) ServiceLocator2.get(6, 33167, this.scopedProvider)).launch(storyHolder, view, adStoryState, false, newsFeedShareAnalyticsData, null, null, null, null, null, null);
    }

    /**
     * The runnable gets a null listener. runIfAllowed is given the story and the runnable, so the
     * share flow in ShareLauncherRunnable.run starts only if that helper calls it.
     */
    public final void launch(StoryHolder storyHolder, View view, AdStoryState adStoryState, Integer num) {
        ShareLauncherRunnable runnable = new ShareLauncherRunnable(this, storyHolder, view, adStoryState, num, null);
        ((IntegrityReshareHelper) ServiceLocator2.get(5, 33166, this.scopedProvider)).runIfAllowed((GraphQLStory) storyHolder.item, runnable);
    }
}
