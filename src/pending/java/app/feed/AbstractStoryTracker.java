/*
 * Converts fragment lifecycle callbacks and cache or network fetch callbacks for a story and its
 * feedback into stage names and key/value annotations, which are passed to the abstract sinks.
 * Each fetch handler records its annotations first and then a BEGIN, SUCCESS or FAIL stage. A
 * network success also ends with logSummary. Story identity annotations go through trackStoryOnce,
 * which shares the storyTracked flag between the cache and network paths, so whichever path
 * delivers the first non-null story wins. Several listener callbacks are final no-ops, while the
 * view-destroyed, destroyed, paused and stopped handlers can be overridden.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Summary;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns cache, network and fragment lifecycle callbacks into stages and annotations. Subclasses
 * decide where these four outputs go.
 */
public abstract class AbstractStoryTracker implements CastEventListener,
                                                     FragmentLifecycleListener,
                                                     FragmentVisibilityListener {

    /**
     * The first non-null story in trackStoryOnce sets this to true. Nothing in this class resets
     * it, so one tracker annotates a single story for its whole life.
     */
    public final AtomicBoolean storyTracked = new AtomicBoolean();

    public final AtomicBoolean feedbackTracked = new AtomicBoolean();

    public final AtomicBoolean fragmentTracked = new AtomicBoolean();

    public final AtomicBoolean cacheTracked = new AtomicBoolean();

    public final AtomicBoolean networkTracked = new AtomicBoolean();

    public abstract void logSummary(Summary summary);

    public abstract void logStage(String stageName);

    public abstract void logPoint(String pointName, long sampleTimeMs);

    /**
     * Values arrive as the strings "true" or "false" for the NOT_NULL flags, as a Throwable for
     * cache failures, and otherwise as the results of the story getters and
     * ActionTracker.getTrackingCodes.
     */
    public abstract void addAnnotation(String key, Object value);

    /**
     * compareAndSet records the story annotations at most once per tracker, even when both cache
     * and network deliver a story. A null story doesn't use up the flag.
     */
    private void trackStoryOnce(GraphQLStory story) {
        if (story != null && storyTracked.compareAndSet(false, true)) {
            addAnnotation("TRACKING_CODES",
                          ActionTracker.getTrackingCodes(StoryHolder.of(story)));
            addAnnotation("STORY_ID", story.AFA());
            addAnnotation("STORY_CACHE_ID", story.AgN());
        }
    }

    @Override
    public final void onFragmentViewCreated(Fragment fragment, View v, Bundle savedInstanceState) {
        logStage("FRAGMENT_VIEW_CREATED");
    }

    /**
     * Unlike view creation, this handler and the destroyed, paused and stopped handlers are not
     * final, so an override that skips super drops its stage.
     */
    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
        logStage("FRAGMENT_VIEW_DESTROYED");
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        logStage("FRAGMENT_DESTROYED");
    }

    /**
     * This is final with an empty body, so feedback updates emit nothing and subclasses cannot add
     * logging here. The same holds for the visibility, activity-result, save-state and
     * hidden-changed callbacks.
     */
    @Override
    public final void onFeedbackUpdated(Integer position, GraphQLFeedback feedback) {
    }

    @Override
    public final void onFragmentUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {

    }

    @Override
    public final void onFetchFeedbackFromCacheBegin(String feedbackId) {
        logStage("FETCH_FEEDBACK_FROM_CACHE_BEGIN");
    }

    @Override
    public final void onFetchFeedbackFromCacheFailed(Throwable error) {
        // The error is passed as an Object, so the subclass's addAnnotation decides how it is
        // rendered.
        addAnnotation("FETCH_FEEDBACK_FROM_CACHE_FAIL", error);
        logStage("FETCH_FEEDBACK_FROM_CACHE_FAIL");
    }

    @Override
    public final void onFeedbackFromCacheFetched(GraphQLFeedback feedback) {
        addAnnotation("IS_FEEDBACK_FETCHED_FROM_CACHE_NOT_NULL",
                      Boolean.toString(feedback != null));
        logStage("FETCH_FEEDBACK_FROM_CACHE_SUCCESS");
    }

    @Override
    public final void onFetchStoryFromCacheBegin() {
        logStage("FETCH_STORY_FROM_CACHE_BEGIN");
    }

    @Override
    public final void onStoryFromCacheFetched(StoryPosition result) {
        // A null result skips both story tracking and CACHE_SOURCE_FOR_STORY, yet the "false" flag
        // and the success stage are still recorded. For example, position 3 with a null story
        // yields NOTIFICATIONS_CACHE and "false".
        if (result != null) {
            trackStoryOnce(result.story);
            // position must be non-null. Values 1–5 map to named sources, and any other value,
            // such as 0 or 6, maps to FEED_UNIT_CACHE.
            addAnnotation("CACHE_SOURCE_FOR_STORY",
                          result.position.intValue() == 1 ?
                                  "GRAPHQL_CACHE" : result.position.intValue() == 2 ?
                                  "MEMCACHE" : result.position.intValue() == 3 ?
                                  "NOTIFICATIONS_CACHE" : result.position.intValue() == 4 ?
                                  "STORY_PARCEL" : result.position.intValue() == 5 ?
                                  "STORY_JSON" : "FEED_UNIT_CACHE");
        }
        // True only when both result and its story are non-null.
        boolean fetched=false;
        if(result!=null){
            if(result.story!=null) {
                fetched=true;
            }
        }
        addAnnotation("IS_STORY_FETCHED_FROM_CACHE_NOT_NULL",
                      Boolean.toString(fetched));
        logStage("FETCH_STORY_FROM_CACHE_SUCCESS");
    }

    @Override
    public final void onFetchStoryFromNetworkBegin() {
        logStage("FETCH_STORY_FROM_NETWORK_BEGIN");
    }

    @Override
    public final void onStoryFromNetworkFetched(GraphQLResult result) {
        // result must be a BaseGraphQLResult. Null data skips story tracking but still records
        // "false". The summary is logged after the success stage.
        GraphQLStory story = (GraphQLStory) ((BaseGraphQLResult) result).data;
        // If the cache path already tracked a story, this call adds no story annotations, even
        // when the network story differs.
        trackStoryOnce(story);
        addAnnotation("IS_STORY_FETCHED_FROM_NETWORK_NOT_NULL",
                      Boolean.toString(story != null));
        logStage("FETCH_STORY_FROM_NETWORK_SUCCESS");
        logSummary(((BaseGraphQLResult) result).summary);
    }

    @Override
    public final void onFragmentActivityResult(Fragment fragment,
                                         int requestCode,
                                         int resultCode,
                                         Intent data) {
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        logStage("FRAGMENT_PAUSE");
    }

    @Override
    public final void onFragmentResumed(Fragment fragment) {
        logStage("FRAGMENT_RESUME");
    }

    @Override
    public final void onFragmentStarted(Fragment fragment) {
        logStage("FRAGMENT_START");
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        logStage("FRAGMENT_STOP");
    }

    @Override
    public final void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentHiddenChanged(Fragment fragment, boolean isHidden) {
    }
}
