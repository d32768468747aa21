/*
 * Applies living room state events to a component's video player. onSuccess drops events whose
 * room fails the config eligibility check, may log a sampled clock-difference analytics event, and
 * stops if the component's subscription is disabled while an experiment is on. It then resolves
 * the event, registers the controller's room listener and either defers the state until the
 * controller is ready or applies it to the player. onFailure, when the config is enabled, logs and
 * schedules a retry that replaces any pending one.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLLivingRoomExperiments;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LivingRoomVideoStateObserver implements ResultCallback8 {
    public LivingRoomVideoStateObserver(final LivingRoomComponent livingRoomComponent) {
        this.component = livingRoomComponent;
    }

    @Override
    public final void onSuccess(final Object value) {
        final LivingRoomStateEvent livingRoomStateEvent = (LivingRoomStateEvent)value;
        final LivingRoomServices livingRoomServices = (LivingRoomServices)ServiceLocator2.get(4, 33105, this.component.injector);
        // eligible stays false for a null event or a null room, so such events return at the check
        // below before anything else runs.
        boolean eligible = false;
        if (livingRoomStateEvent != null && livingRoomStateEvent.room != null) {
            eligible = ((LivingRoomConfig)ServiceLocator2.get(0, 33117, livingRoomServices.config)).isEligible(
                    GSTModelShape1S0000000.readString((GraphQLTree) livingRoomStateEvent.room, 0),
                    GSTModelShape1S0000000.readInt((GraphQLTree) livingRoomStateEvent.room, 3),
                    GSTModelShape1S0000000.readString((GraphQLTree) livingRoomStateEvent.room, 27));
        }
        if (!eligible) {
            return;
        }
        final LivingRoomComponent component = this.component;
        if (livingRoomStateEvent != null) {
            // Sampling below also requires this timestamp to be above zero.
            final long eventTimestamp = TimeUtil.parseTimestamp(GSTModelShape1S0000000.readString((GraphQLTree) livingRoomStateEvent.room, 27));
            if (((LiveClock)ServiceLocator2.get(1, 33114, component.injector)).isAvailable()) {
                final ExperimentConfig5 experimentConfig = (ExperimentConfig5)ServiceLocator2.get(2, 16582, component.injector);
                // Clock diff logging is sampled at the configured rate
                if (ExperimentConfig5.random.nextDouble() < ((GatekeeperStore)ServiceLocator2.get(1, 41690, experimentConfig.injector)).getDouble(1128777540763821L) && eventTimestamp > 0L) {
                    // Example: a clock reading of 10,500 against a timestamp of 10,000 gives 500,
                    // passed through LongConverter into the ms diff field.
                    final long diff = ((LiveClock)ServiceLocator2.get(1, 33114, component.injector)).now() - eventTimestamp;
                    final LivingRoomAnalytics livingRoomAnalytics = (LivingRoomAnalytics)ServiceLocator2.get(6, 16981, component.injector);
                    final String roomId = GSTModelShape1S0000000.readString((GraphQLTree) livingRoomStateEvent.room, 28);
                    final String videoId = GSTModelShape1S0000000.readString((GraphQLTree) livingRoomStateEvent.room, 0);
                    // Room ints 2 and 3 are subtracted; values 30 and 25 log a server diff of 5.
                    final int serverTimeDiff = GSTModelShape1S0000000.readInt((GraphQLTree) livingRoomStateEvent.room, 2) - GSTModelShape1S0000000.readInt((GraphQLTree) livingRoomStateEvent.room, 3);
                    // The enabled flag and session id are read while holding the analytics
                    // object's monitor.
                    synchronized (livingRoomAnalytics) {
                        if (livingRoomAnalytics.enabled) {
                            final USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6)ServiceLocator2.get(0, 8610, livingRoomAnalytics.logger), 61);
                            // Only events the logger samples get fields added and are logged.
                            if (event.isSampled()) {
                                final USLEBaseShape0S0000000 loggedEvent = event.withString(livingRoomAnalytics.sessionId, 176).withString("live_clock_timestamp_diff", 215).withString(roomId, 217);
                                loggedEvent.withString(videoId, 216);
                                loggedEvent.withNamedLong("live_clock_timestamp_diff_ms", LongConverter.convert(diff));
                                loggedEvent.withNamedLong("server_time_diff_ms", serverTimeDiff);
                                loggedEvent.log();
                            }
                        }
                    }
                }
            }
        }
        // This exit comes after analytics, so a disabled subscription with the experiment on still
        // logs clock diffs but never changes player state.
        if (component.subscriptionState != null && !component.subscriptionState.config.enabled && ((ExperimentConfig5)ServiceLocator2.get(2, 16582, component.injector)).isEnabled()) {
            return;
        }
        final StateResult state = ((StateResolver)ServiceLocator2.get(3, 33107, component.injector)).resolve(livingRoomStateEvent);
        final VideoStateController controller = component.stateController;
        // A resolved state without video state throws IllegalStateException here.
        Preconditions.checkState(state.videoState != null);
        // Listener registration and applier preparation run only when the controller has a
        // session, a room id and reports ready.
        if (controller.roomSession != null && controller.roomId != null && VideoStateController.isReady(controller)) {
            final RoomListenerRegistry registry = (RoomListenerRegistry)ServiceLocator2.get(3, 33132, controller.injector);
            final RoomListener roomListener = controller.roomListener;
            final String roomId = controller.roomId;
            if (roomListener != null) {
                // A set is held only through its WeakReference. Once it is collected, a new set
                // replaces the map entry.
                Reference reference = (WeakReference)registry.listenersByRoom.get(roomId);
                RoomListenerSet listenerSet = reference == null ? null : (RoomListenerSet)reference.get();
                if (listenerSet == null) {
                    listenerSet = new RoomListenerSet();
                    reference = new WeakReference<>(listenerSet);
                }
                listenerSet.listeners.add(roomListener);
                // Putting the reference back every time covers the case where a fresh set was just
                // created; for a live set it rewrites the same entry.
                registry.listenersByRoom.put(roomId, reference);
            }
            ((VideoStateApplier)ServiceLocator2.get(0, 33123, controller.injector)).prepare();
        }
        // The results of these reads are not used
        GSTModelShape1S0000000.readString((GraphQLTree) state.videoState, 0);
        GSTModelShape1S0000000.readInt((GraphQLTree) state.videoState, 3);
        GSTModelShape1S0000000.readModel((GraphQLTree) state.videoState);
        GSTModelShape1S0000000.readString((GraphQLTree) state.videoState, 27);
        // Offset from the player for this state; zero means a sync is needed outright.
        final long offset = controller.player.computeOffset(state);
        // With forceSync set the sync check is skipped and the state is applied right away.
        if (!controller.forceSync) {
            boolean needsSync = true;
            if (offset != 0L) {
                needsSync = false;
                Preconditions.checkState(state.videoState != null);
                // skipDelayCheck forces a sync even with a nonzero offset.
                if (!state.skipDelayCheck) {
                    Object settings;
                    if (controller.roomSession == null) {
                        settings = null;
                    }
                    else {
                        settings = controller.roomSession.room.settings;
                    }
                    final long stateTimestamp = TimeUtil.parseTimestamp(GSTModelShape1S0000000.readString((GraphQLTree) state.videoState, 27));
                    // Because && binds tighter than ||, either the full live-clock clause or a
                    // positive server diff alone triggers a sync; ints 30 and 25 give 5 * 1000 =
                    // 5000, which qualifies.
                    if (((LiveClock)ServiceLocator2.get(2, 33114, controller.injector)).isAvailable() && settings != null
                            && GSTModelShape1S0000000.readEnumList((GraphQLTree) settings, 4).contains(GraphQLLivingRoomExperiments.USE_LIVE_CLOCK)
                            && stateTimestamp > 0L
                            && ((LiveClock)ServiceLocator2.get(2, 33114, controller.injector)).now() - stateTimestamp > 0L
                            || (GSTModelShape1S0000000.readInt((GraphQLTree) state.videoState, 2) - GSTModelShape1S0000000.readInt((GraphQLTree) state.videoState, 3)) * 1000L > 0L) {
                        needsSync = true;
                    }
                }
                else {
                    needsSync = true;
                }
            }
            // Only a needed sync on a controller that is not ready defers the state; every other
            // path applies it at once.
            if (needsSync && !VideoStateController.isReady(controller)) {
                VideoStateController.deferState(controller, state);
                return;
            }
        }
        ((VideoStateApplier)ServiceLocator2.get(0, 33123, controller.injector)).apply(state, controller.player, controller.playerState);
    }

    @Override
    public final void onFailure(final Throwable t) {
        // The enabled flag is read under the config's monitor; when it is false the failure is
        // ignored entirely.
        final LivingRoomConfig livingRoomConfig = (LivingRoomConfig)ServiceLocator2.get(0, 33117, ((LivingRoomServices)ServiceLocator2.get(4, 33105, this.component.injector)).config);
        boolean enabled;
        synchronized (livingRoomConfig) {
            enabled = livingRoomConfig.enabled;
        }
        if (enabled) {
            Logger2.logError("LivingRoomVideoStateObservable", "subscription failure", t);
            final VideoStateController controller = this.component.stateController;
            // A retry is scheduled only while a room session exists.
            if (controller.roomSession != null) {
                // The earlier retry is cancelled before its field is overwritten, so it is not
                // lost while still scheduled.
                if (controller.retryTask != null) {
                    controller.retryTask.cancel();
                }
                controller.retryTask = new ScheduledRetry(new RetryAction(controller));
                ((TaskScheduler)ServiceLocator2.get(1, 8229, controller.injector)).schedule(controller.retryTask);
            }
        }
    }

    public final LivingRoomComponent component;
}
