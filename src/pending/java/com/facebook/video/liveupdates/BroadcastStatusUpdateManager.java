/*
 * Keeps live-video broadcast statuses current for a set of subscribed video ids. The constructor
 * installs a StatusUpdateListener as the callback of the shared
 * LiveVideoBroadcastStatusUpdateRequest and ensures a subscription through SubscriptionManager2.
 * Results arrive in onStatusUpdate, which compares each subscriber's stored status with the new
 * one, notifies it on a change, and drops it once the status is no longer active; a response with
 * no broadcast model is handled as a deletion. The methods here change subscribers only while
 * holding the manager's monitor, and pendingLiveVideos only under its own lock.
 */
package com.facebook.video.liveupdates;

import app.feed.BatchSubscriber;
import app.feed.BroadcastReceiverRegistration;
import app.feed.CleanupRunnable;
import app.feed.ClassNameRegistry;
import app.feed.Constants;
import app.feed.AppStateManager;
import app.feed.ErrorReporter2;
import app.feed.EventLogger5;
import app.feed.GatekeeperStore3;
import app.feed.InjectorContext;
import app.feed.LiveGate;
import app.feed.ListUtils;
import app.feed.PollRunnable;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StatusChangeHelper;
import app.feed.StatusSubscriber;
import app.feed.StatusUpdateListener;
import app.feed.SubscriptionManager2;
import app.feed.SubscriptionRunnable;

import android.os.Handler;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class BroadcastStatusUpdateManager {
    public static volatile BroadcastStatusUpdateManager instance;
    public final CleanupRunnable cleanupRunnable = new CleanupRunnable(this);
    public ScopedProvider2 injector;
    public final BatchSubscriber batchSubscriber = new BatchSubscriber(this);
    /**
     * Maps a video id to its StatusSubscriber; an entry leaves when its broadcast reaches an
     * inactive status or is deleted.
     */
    public final Map subscribers = new HashMap<>();
    /**
     * Ids waiting to go live; onStatusUpdate removes an id once its broadcast is LIVE and cancels
     * cleanupRunnable when the map becomes empty.
     */
    public final Map pendingLiveVideos = new HashMap<>();
    public Runnable subscriptionRunnable;
    public final Runnable pollRunnable = new PollRunnable(this);
    public BroadcastReceiverRegistration subscription;

    public BroadcastStatusUpdateManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(12, injectorContext);
        LiveVideoBroadcastStatusUpdateRequest liveVideoBroadcastStatusUpdateRequest = (LiveVideoBroadcastStatusUpdateRequest) ServiceLocator2.resolve(0, 34055, this.injector);
        StatusUpdateListener statusUpdateListener = new StatusUpdateListener(this);
        // The callback is written under the request's monitor, the same lock its synchronized
        // requestStatusUpdates holds, so the assignment cannot interleave with a request being
        // sent.
        synchronized (liveVideoBroadcastStatusUpdateRequest) {
            liveVideoBroadcastStatusUpdateRequest.callback = statusUpdateListener;
        }
        // Subscribes once at construction; ensureSubscription does nothing if a subscription
        // already exists.
        ensureSubscription(this);
        ClassNameRegistry.register(BroadcastStatusUpdateManager.class);
    }

    public static void onVideoDeleted(BroadcastStatusUpdateManager broadcastStatusUpdateManager, String str) {
        synchronized (broadcastStatusUpdateManager) {
            ((EventLogger5) ServiceLocator2.resolve(2, 16835, broadcastStatusUpdateManager.injector)).log(str, Constants.STATUS_EVENT, "Live video was deleted");
            // The subscriber is removed before being notified, so a second deletion for the same
            // id finds no entry and only logs.
            StatusSubscriber statusSubscriber = (StatusSubscriber) broadcastStatusUpdateManager.subscribers.remove(str);
            if (statusSubscriber != null) {
                statusSubscriber.unsubscribe();
                // On deletion the subscriber receives a null status and a null model instead of a
                // real update.
                statusSubscriber.onStatusChanged(null, null);
            }
        }
    }

    public static void onStatusUpdate(BroadcastStatusUpdateManager broadcastStatusUpdateManager, String str, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        // A response that lacks the first list entry or its nested model takes the same path as a
        // deletion.
        GSTModelShape1S0000000 broadcastModel = getBroadcastModel(gSTModelShape1S0000000);
        if (broadcastModel == null) {
            onVideoDeleted(broadcastStatusUpdateManager, str);
            return;
        }
        GraphQLVideoBroadcastStatus broadcastStatus = broadcastModel.A51();
        synchronized (broadcastStatusUpdateManager) {
            StatusSubscriber statusSubscriber = (StatusSubscriber) broadcastStatusUpdateManager.subscribers.get(str);
            if (statusSubscriber != null) {
                boolean z;
                // With this gatekeeper on, StatusChangeHelper decides what counts as a change;
                // otherwise any difference between the two enum values does.
                if (((GatekeeperStore3) ServiceLocator2.resolve(4, 8227, broadcastStatusUpdateManager.injector)).getBoolean(359, false)) {
                    z = StatusChangeHelper.hasChanged(statusSubscriber.status, broadcastStatus);
                } else if (statusSubscriber.status != broadcastStatus) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    ((EventLogger5) ServiceLocator2.resolve(2, 16835, broadcastStatusUpdateManager.injector)).log(str, Constants.STATUS_EVENT, "Updated broadcast status to %s", broadcastStatus);
                    // Example: a subscriber at SCHEDULED_LIVE that receives LIVE stays subscribed
                    // and stores LIVE; one that receives a status outside isActiveStatus is
                    // unsubscribed and removed but still gets this final onStatusChanged.
                    if (isActiveStatus(broadcastStatus)) {
                        statusSubscriber.status = broadcastStatus;
                    } else {
                        statusSubscriber.unsubscribe();
                        broadcastStatusUpdateManager.subscribers.remove(str);
                    }
                    statusSubscriber.onStatusChanged(broadcastStatus, gSTModelShape1S0000000);
                }
                // Runs for any existing subscriber, whether or not its status changed, as long as
                // the gate is enabled.
                if (((LiveGate) ServiceLocator2.resolve(5, 34054, broadcastStatusUpdateManager.injector)).isEnabled()) {
                    GSTModelShape1S0000000 liveModel = getBroadcastModel(gSTModelShape1S0000000);
                    if (liveModel != null && liveModel.A51() == GraphQLVideoBroadcastStatus.LIVE && ((LiveGate) ServiceLocator2.resolve(5, 34054, broadcastStatusUpdateManager.injector)).isEnabled()) {
                        // pendingLiveVideos has its own lock, taken here while the manager's
                        // monitor is already held.
                        synchronized (broadcastStatusUpdateManager.pendingLiveVideos) {
                            broadcastStatusUpdateManager.pendingLiveVideos.remove(str);
                            // When the last pending id goes live, the scheduled cleanupRunnable is
                            // removed from the resolved Handler.
                            if (broadcastStatusUpdateManager.pendingLiveVideos.isEmpty()) {
                                ((Handler) ServiceLocator2.resolve(11, 8286, broadcastStatusUpdateManager.injector)).removeCallbacks(broadcastStatusUpdateManager.cleanupRunnable);
                            }
                        }
                    }
                }
            }
        }
    }

    public static GSTModelShape1S0000000 getBroadcastModel(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        // Reads the first element of list AHq(30) and returns its AHd(928) model; a null input, a
        // null or empty list, or a null first element give null.
        if (!(gSTModelShape1S0000000 == null || ListUtils.isNullOrEmpty(gSTModelShape1S0000000.AHq(30)) || gSTModelShape1S0000000.AHq(30).get(0) == null)) {
            return ((GSTModelShape1S0000000) gSTModelShape1S0000000.AHq(30).get(0)).AHd(928);
        }
        return null;
    }

    public static boolean isActiveStatus(GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus) {
        // The seven listed scheduled, live, stopped and seal-started statuses count as active; any
        // other value, including null, returns false and ends the subscription in onStatusUpdate.
        if (graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SCHEDULED_PREVIEW || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SCHEDULED_EXPIRED || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SCHEDULED_CANCELED || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.LIVE || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.LIVE_STOPPED || graphQLVideoBroadcastStatus == GraphQLVideoBroadcastStatus.SEAL_STARTED) {
            return true;
        }
        return false;
    }

    /**
     * The runnable is created on first use and then reused, so every subscribe call from here
     * passes the same SubscriptionRunnable.
     */
    public static void ensureSubscription(BroadcastStatusUpdateManager broadcastStatusUpdateManager) {
        if (broadcastStatusUpdateManager.subscription == null) {
            if (broadcastStatusUpdateManager.subscriptionRunnable == null) {
                broadcastStatusUpdateManager.subscriptionRunnable = new SubscriptionRunnable(broadcastStatusUpdateManager);
            }
            broadcastStatusUpdateManager.subscription = ((SubscriptionManager2) ServiceLocator2.resolve(10, 8493, broadcastStatusUpdateManager.injector)).subscribe(Constants.LISTENER_TYPE, broadcastStatusUpdateManager.subscriptionRunnable);
        }
    }

    public final synchronized void subscribeToSavedVideos() {
        // While the app is in the background nothing is subscribed; an error is reported instead.
        if (((AppStateManager) ServiceLocator2.resolve(6, 8201, this.injector)).isInBackground()) {
            ((ErrorReporter2) ServiceLocator2.resolve(3, 41602, this.injector)).report("BroadcastStatusUpdateManager.subscribeToSavedVideos()", "App is in bg");
        } else if (!this.subscribers.isEmpty()) {
            this.subscribers.keySet();
            for (StatusSubscriber subscriber : (Collection<StatusSubscriber>) this.subscribers.values()) {
                // Every subscriber is prepared before the whole collection is handed to
                // batchSubscriber and subscribed in a single call.
                subscriber.prepareSubscription();
            }
            // values() is a view backed by subscribers, not a separate list.
            this.batchSubscriber.setSubscribers(this.subscribers.values());
            this.batchSubscriber.subscribeAll();
        }
    }
}
