/*
 * Builds GraphQL requests for a feedback id's comments. Both request kinds use the
 * prefer-cache-if-up-to-date policy, fifteen comments and media-viewer mode.
 * fetchFeedbackWithCache sends only those settings plus the source tag. fetchFeedback also adds
 * the three comment orderings, and the paging cursors from the two per-id maps when prefetching is
 * on. The cacheEnabled flag is passed as updateSeenFingerprint, and cache usability is read from a
 * gatekeeper.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;

import java.util.Map;

public final class FeedbackFetcher extends FetchBase {
    /**
     * Per feedback id, the value sent as cursorLoadBefore; cachedStates holds the value sent as
     * cursor.
     */
    public final Map<String, String> cachedCursors;
    public final CommentServiceHolder feedbackStore;
    public GraphQLTopLevelCommentsOrdering firstOrdering;
    public String sourceTag;
    public GraphQLTopLevelCommentsOrdering secondOrdering;
    public final FeedbackCommentsQuery fetcher;
    public GraphQLTopLevelCommentsOrdering thirdOrdering;
    public final Map<String, String> cachedStates;
    public final boolean prefetchEnabled;
    public final boolean cacheEnabled;

    @Override
    public final GraphQLRequest2 fetchFeedbackWithCache(String feedbackId) {
        FeedbackParamsBuilder params = new FeedbackParamsBuilder(feedbackId, FetchPolicy2.PREFER_CACHE_IF_UP_TO_DATE);
        params.commentsCount = 15;
        params.forMediaViewer = true;
        params.updateSeenFingerprint = this.cacheEnabled;
        params.sourceTag = sourceTag;

        return this.fetcher.buildFeedbackRequest(new FetchFeedbackParams(params));
    }

    @Override
    public final GraphQLRequest2 fetchFeedback(String feedbackId) {
        // With prefetch off both cursors are null. With it on, an id missing from a map also
        // yields null, so the request goes out without that cursor.
        String cursor = this.prefetchEnabled ? (String)this.cachedStates.get(feedbackId) : null;
        FeedbackParamsBuilder feedbackParams = new FeedbackParamsBuilder(feedbackId, FetchPolicy2.PREFER_CACHE_IF_UP_TO_DATE);
        feedbackParams.commentsCount = 15;
        feedbackParams.cursor = cursor;
        feedbackParams.cursorLoadBefore = this.prefetchEnabled ? (String)this.cachedCursors.get(feedbackId) : null;
        feedbackParams.forMediaViewer = true;
        feedbackParams.updateSeenFingerprint = this.cacheEnabled;
        feedbackParams.thirdCommentsOrdering = thirdOrdering;
        feedbackParams.secondCommentsOrdering = secondOrdering;
        feedbackParams.sourceTag = sourceTag;
        feedbackParams.firstCommentsOrdering = firstOrdering;

        return this.fetcher.buildFeedbackRequest(new FetchFeedbackParams(feedbackParams));
    }

    @Override
    public final int getCacheTtl() {
        // A fixed value, independent of any flag or gatekeeper.
        return 259200;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isCacheUsable() {
        return ((GatekeeperStore)ServiceLocator2.get(1, 41690, this.feedbackStore.scope)).getBoolean(282162171478983L, ExperimentOption.DEFAULT);
    }

    /**
     * The Boolean arguments are unboxed into primitive fields, so passing null throws
     * NullPointerException. Both cursor maps start empty.
     */
    public FeedbackFetcher(InjectorContext injector, Boolean cacheEnabled, Boolean prefetchEnabled) {
        this.feedbackStore = new CommentServiceHolder(injector);
        this.fetcher = new FeedbackCommentsQuery(injector);
        this.cacheEnabled = cacheEnabled;
        this.prefetchEnabled = prefetchEnabled;
        this.cachedStates = new SmallMap<>();
        this.cachedCursors = new SmallMap<>();
    }
}
