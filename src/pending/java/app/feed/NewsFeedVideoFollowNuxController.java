/*
 * Interstitial source with one trigger, the follow-tooltip trigger; when it fires with a
 * PageStoryContext it schedules a Watch tab tooltip. onTrigger walks from the context to an
 * ActivityHost and its TabController, checks that the page values the tooltip needs are present,
 * and goes on only when the host has a tab tagged "VideoHome". The tooltip gets its services from
 * the scoped provider and is wrapped in a FollowNuxRunnable with the tab controller, which is
 * posted to the main looper.
 */
package app.feed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.collect.ImmutableList;

public final class NewsFeedVideoFollowNuxController implements InterstitialSource, InterstitialTriggerListener {
    public static final InterstitialTrigger followTooltipTrigger = new InterstitialTrigger(InterstitialTrigger.Action.NEWS_FEED_VIDEO_PAGE_POST_FOLLOW_TOOLTIP);
    public ScopedProvider2 provider;

    @Override
    public final long getRepeatIntervalMs() {
        // 24 * 60 * 60 * 1000 ms, so at most one repeat per day.
        return 86400000L;
    }

    @Override
    public final void setLastShownTimeMs(long j) {
    }

    @Override
    public final String getNuxId() {
        return "7432";
    }

    @Override
    public final void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        ActivityHost activityHost = (ActivityHost) ContextUtil.getContextOfType(context, ActivityHost.class);
        // Any other payload type, or a context without an ActivityHost, makes the trigger do
        // nothing.
        if (activityHost != null && obj instanceof PageStoryContext) {
            TabController tabController = (TabController) activityHost.findComponent(TabController.class);
            if (tabController != null) {
                PageStoryContext pageStoryContext = (PageStoryContext) obj;
                GraphQLPage page = pageStoryContext.page;
                // Each link is null-checked because ADi() becomes the tooltip's pageName and
                // ADS().ADM().ADP() its thumbUri.
                if (page.ADi() != null && page.ADS() != null && page.ADS().ADM() != null && page.ADS().ADM().ADP() != null) {
                    ProtectedActivity tabHost = (ProtectedActivity) ContextUtil.getContextOfType(context, ProtectedActivity.class);
                    boolean containsVideoChannel = false;
                    if (tabHost != null) {
                        // A position above -1 means the tab exists; a context with no
                        // ProtectedActivity counts as no tab.
                        if (tabHost.getTabPositionByTagName("VideoHome") > -1) {
                            containsVideoChannel = true;
                        }
                    }
                    if (containsVideoChannel) {
                        CarouselStateCallback extras = pageStoryContext.extras;
                        // tagName is WatchTab.A00.A04(), so the tooltip takes its Watch branch;
                        // extras becomes the click callback, and if it is null the tooltip uses
                        // WatchTabNuxClickListener.
                        Runnable showFollowNuxRunnable = new FollowNuxRunnable(this, tabController, new WatchTabNuxTooltip(context, (DrawableFactory) ServiceLocator2.getService(0, 8528, this.provider), (BrowserLauncher) ServiceLocator2.getService(1, 9058, this.provider), page.ADi(), page.ADS().ADM().ADP(), WatchTab.A00.A04(), extras));
                        // Runs on the UI thread 300 ms after onTrigger returns.
                        new Handler(Looper.getMainLooper()).postDelayed(showFollowNuxRunnable, 300L);
                    }
                }
            }
        }
    }

    public NewsFeedVideoFollowNuxController(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final Integer getDisplayPriority(InterstitialTrigger interstitialTrigger) {
        // Devices below API 23 get low priority; all others get the default.
        if (Build.VERSION.SDK_INT < 23) {
            return Constants.PRIORITY_LOW;
        }
        return Constants.PRIORITY_DEFAULT;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(followTooltipTrigger);
    }
}
