/*
 * Tracks viewability of in-stream stories for views on one attached activity. attachActivity must
 * pass its checks before trackImpression has any effect, because it creates the ViewabilityHelper
 * whose tracker's viewStates map links each view to a ViewabilityResult. trackImpression builds a
 * result once per story id and caches it in viewStateMap, so later views of the same story share
 * it. untrackImpression removes only the view link and keeps the cache. Every feature check reads
 * the VideoViewabilityConfig fetched through the injector.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.inject.APAProvider;

import java.util.WeakHashMap;

public final class InstreamViewabilityTracker 
    extends ViewabilityTrackerBase 
{
    public static volatile InstreamViewabilityTracker sInstance;

    /**
     * Source for every service lookup below: the config, executor, logger and feature gate all
     * come through it.
     */
    public ScopedProvider2 injector;

    // Viewability results keyed by story id
    public WeakHashMap<String, ViewabilityResult> viewStateMap;
    /**
     * Set only by an attachActivity call that passes its checks; isTrackingActivity compares
     * against it.
     */
    public ActivityReference activityHolder;
    /**
     * Null until attachActivity passes its checks; while it is null, trackImpression does nothing
     * and isViewabilityActive reports false.
     */
    public ViewabilityHelper viewabilityHelper;
    
    public InstreamViewabilityTracker(InjectorContext context) {
        injector = new ScopedProvider2(4, context);
        viewStateMap = new WeakHashMap<>();
        activityHolder = null;
    }

    @Override
    public final boolean isViewabilityActive() {
        return viewabilityHelper != null &&
                ((VideoViewabilityConfig)ServiceLocator2.
                    getService(0, 16497, injector)).isViewabilityEnabled();
    }

    @Override
    public final boolean isLoggingEnabled() {
        return ((VideoViewabilityConfig)ServiceLocator2.
                getService(0, 16497, injector)).isLoggingEnabled();
    }

    @Override
    public final boolean isLowLatencyEnabled() {
        return ((VideoViewabilityConfig)ServiceLocator2.
                getService(0, 16497, injector)).isLowLatencyEnabled();
    }

    @Override
    public final void attachActivity(ActivityEvent event) {
        // The event must be an ActivityReference; any other type fails this cast with
        // ClassCastException.
        ActivityReference holder = (ActivityReference)event;
        
        // A disabled config or a missing root view returns early and leaves the previous helper
        // and activity in place.
        if (!((VideoViewabilityConfig)ServiceLocator2.
            getService(0, 16497, injector)).isViewabilityEnabled() ||
                                            holder.getRootView() == null) {
            return;
        }
        // Each attach that passes the checks replaces the helper, so view links held by an earlier
        // helper's tracker are no longer reached.
        viewabilityHelper = new ViewabilityHelper(new ViewabilityCallbacks());
        viewabilityHelper.init(holder, holder.getRootView());
        activityHolder = holder;
        // Activity-level tracking is attached only when both the config flag and the feature gate
        // are on.
        if (((VideoViewabilityConfig)ServiceLocator2.
            getService(0, 16497, injector)).isActivityTrackingEnabled() && 
                ((FeatureGate2)ServiceLocator2.
                    getService(3, 8440, injector)).isEnabled()) {
                    ViewabilityUtils.attach(viewabilityHelper, holder.getHelperArgs());
        }
    }

    @Override
    public final void trackImpression(View view, ViewabilityItem viewabilityItem) {
        final InstreamStory story = (InstreamStory)viewabilityItem;
        // A story that already has a result gives it to this view too; nothing is tracked before
        // a helper exists.
        ViewabilityResult cachedResult = viewStateMap.get(story.graphQLStory.getStoryId());
        if (cachedResult == null && viewabilityHelper != null) {
            ViewabilityResult result = null;
            // A non-viewable story still gets a result, NOT_ELIGIBLE, which is cached like any
            // other, so it is not evaluated again for later views.
            if (!story.isViewable()) {
                result = ViewabilityResult.NOT_ELIGIBLE;
            } else {
                final ViewabilityRequest request = new ViewabilityRequest(story.graphQLStory, "instream");
                final ViewabilityConfig config = new ViewabilityConfig();
                final String storyId = story.graphQLStory.getStoryId();
                ViewabilityBuilder builder = new ViewabilityBuilder(request, config, storyId);
                final APAProvider executor = (APAProvider) ServiceLocator2.
                    getService(1, 42359, 
                            injector);
                final ImpressionLogger2 logger = (ImpressionLogger2) ServiceLocator2.
                    getService(2, 24638, injector);
                final boolean isLoggingEnabled = ((VideoViewabilityConfig)ServiceLocator2.
                    getService(0, 16497, injector)).isImpressionLoggingEnabled();
                ViewabilityParams defaultViewabilityParams = new ViewabilityParams(executor, 
                        null, logger, isLoggingEnabled);
                builder.setParams(defaultViewabilityParams);
                result = builder.build();
            }
            viewabilityHelper.callbacks.tracker.viewStates.put(view, result);
            // A second view of the same story then takes the else branch and reuses this result.
            // WeakHashMap may drop the entry once the id string is no longer strongly referenced,
            // and a new result is built after that.
            viewStateMap.put(story.graphQLStory.getStoryId(), result);
        } else if (cachedResult != null && viewabilityHelper != null) {
            viewabilityHelper.callbacks.tracker.viewStates.put(view, cachedResult);
        }
    }

    public final void untrackImpression(View view, InstreamStory story) {
        if (isTracked(story)) {
            if (((VideoViewabilityConfig)ServiceLocator2.
                    getService(0, 16497, injector)).isImpressionLoggingEnabled()) {
                ((ImpressionLogger2)ServiceLocator2.
                        getService(2, 24638, injector))
                        .logEvent("viewpoint", story.graphQLStory, "instream");
            }
            // The cached result in viewStateMap is kept, so tracking the story again reuses it.
            if (viewabilityHelper != null)
                viewabilityHelper.callbacks.tracker.viewStates.remove(view);
        }
    }

    public final boolean isTrackingActivity(Activity activity) {

        // Reading the field once means the same holder is locked and read even if attachActivity
        // replaces it meanwhile.
        ActivityReference helper = activityHolder;
        if (helper != null) {
            synchronized (helper) {
                final Activity helperActivity = (Activity) ((ActivityReference) helper).activityRef.get();
                // A cleared reference or a different activity yields false.
                if (helperActivity != null && helperActivity.equals(activity))
                    return true;
            }
        }
        return false;
    }
}
