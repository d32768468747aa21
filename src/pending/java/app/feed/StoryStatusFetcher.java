/*
 * Follows the publish of a story's media items until all of them are published, any has failed or
 * a configured time runs out. The constructor files every item by id and collects the PENDING
 * ones. It builds a query subscription and a poller that share one snapshot of the pending ids and
 * hold listeners back into this fetcher. startPublish records the start time, subscribes to a
 * network-only query and schedules the poll. reportStatus picks one outcome: failed, succeeded,
 * timed out or still pending. The first three cancel both sources through cancelPolling and notify
 * the callback. startPublish holds this object's monitor, and reportStatus reads pendingIds under
 * the same monitor.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.query.GraphQLStringQuery;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StoryStatusFetcher {
    public final CreateMutationResult mutationResult;
    public long publishStartTime;
    public ScopedProvider2 serviceContext;
    public final String sessionId;
    public final StoryStatusCallback statusCallback;
    public final StatusPoller pollTask;
    public final StatusQueryState statusQuery;
    /**
     * Items keyed by id; a null id is a valid HashMap key, so at most one item without an id is
     * kept.
     */
    public final HashMap resultsById = new HashMap<>();
    /**
     * A non-empty failedIds list makes reportStatus report failure ahead of any other outcome.
     */
    public final ArrayList failedIds = new ArrayList<>();
    /**
     * Read under this object's lock in reportStatus; an empty list means success.
     */
    public final ArrayList pendingIds = new ArrayList<>();
    public final APAProviderShape0S0000000 queryProvider;
    public final APAProviderShape0S0000000 pollProvider;

    public StoryStatusFetcher(InjectorContext injectorContext, String str, boolean z, StoryStatusCallback storyStatusCallback, CreateMutationResult createMutationResult) {
        this.serviceContext = new ScopedProvider2(3, injectorContext);
        this.queryProvider = new APAProviderShape0S0000000(injectorContext, 713);
        this.pollProvider = new APAProviderShape0S0000000(injectorContext, 714);
        this.sessionId = str;
        this.statusCallback = storyStatusCallback;
        this.mutationResult = createMutationResult;
        Iterator it = this.mutationResult.mediaItems.iterator();
        while (it.hasNext()) {
            MediaItem3 mediaItem = (MediaItem3) it.next();
            // An item counts as pending only when it has an id, has status info and that status is
            // PENDING.
            if (!(mediaItem.getId() == null || mediaItem.getStatusInfo() == null || mediaItem.getStatusInfo().getStatus() != GraphQLDirectMessageThreadStatusEnum.PENDING)) {
                this.pendingIds.add(mediaItem.getId());
            }
            this.resultsById.put(mediaItem.getId(), mediaItem);
        }
        // Query and poller share one immutable copy, so later changes to pendingIds do not change
        // which ids they ask about.
        ImmutableList copyOf = ImmutableList.copyOf((Collection) this.pendingIds);
        this.statusQuery = new StatusQueryState(this.queryProvider, this.sessionId, copyOf, new PublishStateListener(this));
        this.pollTask = new StatusPoller(this.pollProvider, z, copyOf, new StatusPollListener(this));
    }

    /**
     * Stops both status sources: the cache subscription if one exists, and the scheduled poll,
     * interrupting it if it is running. The poll future is null before startPublish.
     */
    private void cancelPolling() {
        StatusQueryState statusQueryState = this.statusQuery;
        if (((CacheWrapper) ServiceLocator2.resolve(0, 8782, statusQueryState.injectorScope)).hasSubscription(statusQueryState.queryKey)) {
            ((CacheWrapper) ServiceLocator2.resolve(0, 8782, statusQueryState.injectorScope)).cancelSubscription(statusQueryState.queryKey);
        }
        ScheduledFuture scheduledPoll = this.pollTask.scheduledPoll;
        if (scheduledPoll != null) {
            scheduledPoll.cancel(true);
        }
    }

    /**
     * The str argument is a location label that is copied into each logged event.
     */
    public static void reportStatus(StoryStatusFetcher storyStatusFetcher, String str) {
        if (ListUtils.isNotEmpty(storyStatusFetcher.failedIds)) {
            ((AnalyticsLogger) ServiceLocator2.resolve(1, 8790, storyStatusFetcher.serviceContext)).logOptimisticEvent(storyStatusFetcher.sessionId, "StoryStatusFetcher", "publish_failed", String.format("location = %s, failed ids = %s", str, storyStatusFetcher.failedIds));
            storyStatusFetcher.cancelPolling();
            storyStatusFetcher.statusCallback.onPublishFailed(storyStatusFetcher.sessionId);
            return;
        }
        boolean noPending;
        // Locks the same monitor that startPublish holds.
        synchronized (storyStatusFetcher) {
            noPending = storyStatusFetcher.pendingIds.isEmpty();
        }
        if (noPending) {
            // Every stored item must have an id and PUBLISHED status, or checkArgument throws
            // IllegalArgumentException before success is logged or signalled.
            for (MediaItem3 mediaItem : (Collection<MediaItem3>) storyStatusFetcher.resultsById.values()) {
                Boolean valueOf = Boolean.valueOf(false);
                if (mediaItem.getId() != null) {
                    if (mediaItem.getStatusInfo() != null && mediaItem.getStatusInfo().getStatus() == GraphQLDirectMessageThreadStatusEnum.PUBLISHED) {
                        valueOf = true;
                    }
                }
                Preconditions.checkArgument(valueOf.booleanValue());
            }
            ((AnalyticsLogger) ServiceLocator2.resolve(1, 8790, storyStatusFetcher.serviceContext)).logOptimisticEvent(storyStatusFetcher.sessionId, "StoryStatusFetcher", "publish_success", str);
            storyStatusFetcher.cancelPolling();
            storyStatusFetcher.statusCallback.onPublishSucceeded(storyStatusFetcher.sessionId, ImmutableList.copyOf(storyStatusFetcher.resultsById.values()));
        } else if (((MillisClock) ServiceLocator2.resolve(2, 26049, storyStatusFetcher.serviceContext)).now() - storyStatusFetcher.publishStartTime > TimeUnit.MILLISECONDS.convert(((GatekeeperStore) ServiceLocator2.resolve(0, 41690, storyStatusFetcher.serviceContext)).getLong(565234876548158L), TimeUnit.SECONDS)) {
            ((AnalyticsLogger) ServiceLocator2.resolve(1, 8790, storyStatusFetcher.serviceContext)).logOptimisticEvent(storyStatusFetcher.sessionId, "StoryStatusFetcher", "publish_timeout", new StringBuilder().append("{'ids': ").append(storyStatusFetcher.pendingIds.toString()).append(", 'location': ").append(str).append("}").toString());
            storyStatusFetcher.cancelPolling();
            storyStatusFetcher.statusCallback.onPublishTimedOut(storyStatusFetcher.sessionId);
        } else {
            ((AnalyticsLogger) ServiceLocator2.resolve(1, 8790, storyStatusFetcher.serviceContext)).logOptimisticEvent(storyStatusFetcher.sessionId, "StoryStatusFetcher", "publish_pending", new StringBuilder().append("{'ids': ").append(storyStatusFetcher.pendingIds.toString()).append(", 'location': ").append(str).append("}").toString());
        }
    }

    /**
     * Reads a different gatekeeper value than reportStatus, also in seconds.
     */
    public static boolean isTimedOut(StoryStatusFetcher storyStatusFetcher, GraphQLDirectMessageThreadStatusEnum graphQLDirectMessageThreadStatusEnum) {
        if (((MillisClock) ServiceLocator2.resolve(2, 26049, storyStatusFetcher.serviceContext)).now() < storyStatusFetcher.publishStartTime + TimeUnit.MILLISECONDS.convert(((GatekeeperStore) ServiceLocator2.resolve(0, 41690, storyStatusFetcher.serviceContext)).getLong(565234876744768L), TimeUnit.SECONDS)) {
            return false;
        }
        // Once past the limit, only a missing or unrecognized status counts as timed out.
        if (graphQLDirectMessageThreadStatusEnum == null || graphQLDirectMessageThreadStatusEnum == GraphQLDirectMessageThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return true;
        }
        return false;
    }

    public final synchronized void startPublish() {
        // A mutation result that is no longer pending logs a marker and starts nothing.
        if (!PublishSessionUtil.isPendingPublish(this.mutationResult)) {
            ((AnalyticsLogger) ServiceLocator2.resolve(1, 8790, this.serviceContext)).logOptimisticMarker(this.sessionId, "StoryStatusFetcher", "session_already_published_wtf");
            return;
        }
        // The start time is set before the query and the poll begin, so both timeout checks count
        // from this point.
        this.publishStartTime = ((MillisClock) ServiceLocator2.resolve(2, 26049, this.serviceContext)).now();
        StatusQueryState statusQueryState = this.statusQuery;
        CacheWrapper cacheWrapper = (CacheWrapper) ServiceLocator2.resolve(0, 8782, statusQueryState.injectorScope);
        String queryKey = statusQueryState.queryKey;
        // The query takes the snapshot of pending ids as a string-list parameter.
        GraphQLStringQuery query = new GraphQLStringQuery(481);
        query.setStringListParam(statusQueryState.pendingIds, 10);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        // Cache writes are off, both cache ages are zero and the policy is network-only, so every
        // status comes from the network.
        request.setCacheWriteEnabled(false);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        request.setMaxCacheAge(0L);
        request.setFreshCacheAge(0L);
        // Responses go to StatusFetchCallback on an executor resolved from the query's scope.
        cacheWrapper.subscribe(queryKey, request, new StatusFetchCallback(statusQueryState), (ExecutorService) ServiceLocator2.resolve(1, 8287, statusQueryState.injectorScope));
        StatusPoller statusPoller = this.pollTask;
        long pollInterval = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, statusPoller.injectorScope)).getLong(565234876613695L);
        // Runs every pollInterval seconds, measured from the end of each run. With pollImmediately
        // the first run is at once; otherwise it comes after one interval, e.g. at 5 s, 10 s and
        // so on for an interval of 5.
        statusPoller.scheduledPoll = ((ScheduledExecutorService) ServiceLocator2.resolve(3, 8276, statusPoller.injectorScope)).scheduleWithFixedDelay(new StatusPollTask(statusPoller), statusPoller.pollImmediately ? 0L : pollInterval, pollInterval, TimeUnit.SECONDS);
    }
}
