/*
 * Tracks the broadcast status of one live-video story and keeps that story current. Status comes
 * in through a push or polling subscriber, or through the fetcher's callback. Each update rewrites
 * the story under the manager's lock, can post a BroadcastStatusEvent to the state listener, and
 * tells the visibility listener whether the video is live. The apply methods refuse to run on the
 * main thread. postUpdates hands story and channel setup to a Handler.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelImpl;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveVideoBroadcastManager {
    public final EventSubscriber broadcastUpdater;
    public final DrawerResultCallback fetchCallback = new MainThreadListener(this);
    public final BroadcastStatusFetcher fetcher;
    public ScopedProvider2 injector;
    public final List listeners;
    /**
     * The story, the listeners and this status are volatile because they are read and replaced
     * from different threads.
     */
    public volatile int mediaStatus;
    public final VideoStatusSubscriber subscriber;
    public volatile GraphQLStory story;
    public volatile EventBus4 stateListener;
    public volatile VisibilityListener visibilityListener;

    public LiveVideoBroadcastManager(InjectorContext injectorContext, APAProviderShape0S0000000 apaProvider, ChannelFlags channelFlags) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.listeners = new CopyOnWriteArrayList();
        this.fetcher = new BroadcastStatusFetcher(apaProvider, this.fetchCallback);
        // The channel flag chooses between a polling updater and a push updater for status
        // changes.
        if (channelFlags.isEnabled()) {
            this.broadcastUpdater = new PollingSubscriber(this);
        } else {
            this.broadcastUpdater = new PushSubscriber(this);
        }
        this.subscriber = new VideoStatusSubscriber(this);
    }

    /**
     * Returns null when the story has no media, and that null is passed on to the fetcher as is.
     */
    public static String getStoryMediaId(GraphQLStory graphQLStory) {
        GraphQLMedia media = MediaHelper.getMedia(graphQLStory);
        if (media == null) {
            return null;
        }
        return media.getId();
    }

    public static void updateBroadcastStatus(LiveVideoBroadcastManager liveVideoBroadcastManager, GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus) {
        // Only the VOD_READY status is posted to the state listener; other statuses are just
        // applied.
        if (graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.VOD_READY && liveVideoBroadcastManager.stateListener != null) {
            EventBus4 eventBus4 = liveVideoBroadcastManager.stateListener;
            getStoryMediaId(liveVideoBroadcastManager.story);
            eventBus4.post(new BroadcastStatusEvent(graphQLVideoBroadcastStatus));
        }
        applyBroadcastStatus(liveVideoBroadcastManager, graphQLVideoBroadcastStatus);
        // After every pushed status a fresh inline fetch is requested, so the story is refreshed
        // from the server as well.
        liveVideoBroadcastManager.fetcher.fetchBroadcastStatusInline(getStoryMediaId(liveVideoBroadcastManager.story));
    }

    /**
     * Replaces the story with a copy carrying the new status, then tells the visibility listener
     * whether the video is live.
     */
    public static void applyBroadcastStatus(LiveVideoBroadcastManager liveVideoBroadcastManager, GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus) {
        // Throws IllegalStateException when called on the main thread.
        Preconditions.checkState(Looper.getMainLooper().getThread() != Thread.currentThread());
        synchronized (liveVideoBroadcastManager) {
            // With no story the method returns inside the lock, so the visibility listener is not
            // called either.
            if (liveVideoBroadcastManager.story == null) {
                return;
            }
            GraphQLStory updateStatus = StoryStatusUpdater.updateStatus((StoryStatusUpdater) ServiceLocator2.getService(0, 25474, liveVideoBroadcastManager.injector), liveVideoBroadcastManager.story, graphQLVideoBroadcastStatus, null);
            // A null from the updater keeps the current story.
            if (updateStatus != null) {
                liveVideoBroadcastManager.story = updateStatus;
            }
        }
        if (liveVideoBroadcastManager.visibilityListener != null) {
            if (graphQLVideoBroadcastStatus != null) {
                VisibilityListener visibilityListener = liveVideoBroadcastManager.visibilityListener;
                boolean z = false;
                // LIVE and SCHEDULED_LIVE count as visible; any other status, or a null one on the
                // branch below, reports not visible.
                if (graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.LIVE || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE) {
                    z = true;
                }
                visibilityListener.onVisibilityChanged(z);
                return;
            }
            liveVideoBroadcastManager.visibilityListener.onVisibilityChanged(false);
        }
    }

    /**
     * Compares the fetched status with the status on the story's media, where no media counts as a
     * null status, and decides whether to apply, announce or refetch.
     */
    public static void handleFetchResult(LiveVideoBroadcastManager liveVideoBroadcastManager, Object obj) {
        GraphQLMedia media = MediaHelper.getMedia(liveVideoBroadcastManager.story);
        GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus = null;
        if (media == null) {
            graphQLVideoBroadcastStatus = null;
        } else {
            graphQLVideoBroadcastStatus = media.getVideoBroadcastStatus();
        }
        // Equal statuses skip both branches and go straight to applyFetchResult.
        if (GSTModelImpl.getVideoBroadcastStatus((ModelValue) obj) != graphQLVideoBroadcastStatus) {
            // When the statuses differ but StatusChangeHelper.isChange reports false, nothing is
            // applied and a new inline fetch is requested instead.
            if (!StatusChangeHelper.isChange(graphQLVideoBroadcastStatus, GSTModelImpl.getVideoBroadcastStatus((ModelValue) obj))) {
                liveVideoBroadcastManager.fetcher.fetchBroadcastStatusInline(getStoryMediaId(liveVideoBroadcastManager.story));
                return;
            }
            // A reported change is posted to the state listener, if there is one, before the story
            // is updated.
            if (liveVideoBroadcastManager.stateListener != null) {
                EventBus4 eventBus4 = liveVideoBroadcastManager.stateListener;
                getStoryMediaId(liveVideoBroadcastManager.story);
                GraphQLVideoBroadcastStatus fetchedStatus = GSTModelImpl.getVideoBroadcastStatus((ModelValue) obj);
                eventBus4.post(new BroadcastStatusEvent(fetchedStatus));
            }
        }
        applyFetchResult(liveVideoBroadcastManager, obj);
    }

    /**
     * Same flow as applyBroadcastStatus, except the story is rebuilt from the whole fetched model
     * and the live check reads the status out of that model.
     */
    public static void applyFetchResult(LiveVideoBroadcastManager liveVideoBroadcastManager, Object obj) {
        Preconditions.checkState(Looper.getMainLooper().getThread() != Thread.currentThread());
        synchronized (liveVideoBroadcastManager) {
            if (liveVideoBroadcastManager.story == null) {
                return;
            }
            GraphQLStory updateStory = ((StoryStatusUpdater) ServiceLocator2.getService(0, 25474, liveVideoBroadcastManager.injector)).updateStory(liveVideoBroadcastManager.story, obj);
            if (updateStory != null) {
                liveVideoBroadcastManager.story = updateStory;
            }
        }
        if (liveVideoBroadcastManager.visibilityListener != null) {
            if (obj != null) {
                VisibilityListener visibilityListener = liveVideoBroadcastManager.visibilityListener;
                boolean z = false;
                // A null model reports not visible on the branch below.
                if (GSTModelImpl.getVideoBroadcastStatus((ModelValue) obj) == GraphQLVideoBroadcastStatus.LIVE || GSTModelImpl.getVideoBroadcastStatus((ModelValue) obj) == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE) {
                    z = true;
                }
                visibilityListener.onVisibilityChanged(z);
                return;
            }
            liveVideoBroadcastManager.visibilityListener.onVisibilityChanged(false);
        }
    }

    /**
     * Both runnables go to the same Handler in this order, so the story update runs before the
     * channel update.
     */
    public final void postUpdates(EventBus4 eventBus4, GraphQLStory graphQLStory, GraphQLMedia graphQLMedia, VisibilityListener visibilityListener) {
        ((Handler) ServiceLocator2.getService(1, 8264, this.injector)).post(new StoryUpdateRunnable(this, graphQLStory, graphQLMedia));
        ((Handler) ServiceLocator2.getService(1, 8264, this.injector)).post(new ChannelUpdateRunnable(this, eventBus4, visibilityListener));
    }
}
