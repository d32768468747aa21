/*
 * Turns analytics events into VPV records, sends them upstream and settles them when
 * acknowledgements come back. onHoneyEvent builds two JSON strings and a unique id, wraps them in
 * a VpvEvent and hands it to sendVpv. sendVpv caches the event in the VpvManager, starts an expiry
 * timer for unpersisted events, and sends it over either a Lithium channel or the LiveFeed client,
 * chosen by a gatekeeper flag read at construction. The first send on either transport opens the
 * connection and schedules a flush. handleAcks and clearUserData work on the same shared cache and
 * timer map, cancelling timers and dropping entries.
 */
package com.facebook.feed.analytics.livevpvs;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.AckEventLogger;
import app.AckTask;
import app.AckTracker;
import app.AnalyticsEvent;
import app.feed.AnalyticsLogger;
import app.CallbackHandler;
import app.ChannelListener;
import app.ConnectionCallbacks;
import app.DataCallback;
import app.ExpiryTask;
import app.FlushCallback;
import app.FlushTask;
import app.feed.GatekeeperStore;
import app.HoneyEventTransformer;
import app.InitGuard;
import app.feed.JsonBuilder;
import app.JsonSerializer;
import app.LiveFeedSession;
import app.LiveVpvConfig;
import app.LithiumChannel;
import app.LoggableEvent;
import app.feed.Logger2;
import app.PayloadBuilder;
import app.PayloadCallback;
import app.feed.RecentVpvsTracker;
import app.feed.StringUtil;
import app.TimeFormat;
import app.UserDataHolder;
import app.VpvAckCallback;
import app.VpvCache;
import app.VpvEvent;
import app.VpvLogBuilder;
import app.VpvManager;
import app.VpvSqliteStore;

import android.database.sqlite.SQLiteException;

import com.facebook.api.feed.Vpv;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.livefeed.LiveFeedClientQEStore;
import com.facebook.livefeed.client.Data;
import com.facebook.livefeed.client.LiveFeedClient;
import com.facebook.livefeed.client.Signals;
import com.facebook.livefeed.thrift.signal.Payload;
import com.facebook.livefeed.thrift.signal.VPVLog;
import com.facebook.reactivesocket.LithiumClient;
import com.facebook.reactivesocket.UpstreamSubscriber;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A process-wide singleton from getInstance; as a UserDataHolder its clearUserData empties stored
 * and in-memory VPV state.
 */
public final class LiveVpvController implements UserDataHolder {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed controller
     * once it is published.
     */
    public static volatile LiveVpvController instance;
    public ScopedProvider2 injectionContext;
    /**
     * Read once in the constructor, so the transport sendVpv uses stays fixed for this
     * controller's lifetime.
     */
    public final boolean useLiveFeed;
    /**
     * Shared by all callers; holds the last timestamp handed out by nextEventMillis.
     */
    private static final AtomicLong lastEventMillis = new AtomicLong();

    /**
     * Returns now if it is past the last value handed out, else last + 1, and retries if another
     * thread moved the value first. With last = 1000, now = 1000 gives 1001 and now = 1005 gives
     * 1005. Results strictly increase within the process, even if the clock steps back.
     */
    private static long nextEventMillis(long now) {
        while (true) {
            long last = lastEventMillis.get();
            long next = now > last ? now : last + 1;
            if (lastEventMillis.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    @Override
    public final void clearUserData() {
        // Gated by a mobile config flag; when it is off nothing is cleared, not even the in-memory
        // cache.
        if (((LiveVpvConfig) ServiceLocator2.get(5, 16723, this.injectionContext)).mobileConfig.isEnabled(2306131437742989125L)) {
            VpvManager manager = (VpvManager) ServiceLocator2.get(1, 16718, this.injectionContext);
            VpvSqliteStore store = manager.store;
            try {
                // A null where clause deletes every row of live_data. A SQLite failure is only
                // logged, and the in-memory state below is still cleared.
                store.databaseSupplier.get().delete("live_data", null, null);
            } catch (SQLiteException e) {
                Logger2.error("VpvSqliteStore", "SQLite Exception while removing Data %s", e);
            }
            manager.cache.events.clear();
            // cancel(false) stops expiry tasks that have not started but lets a running one
            // finish; clearing the map afterwards means handleAcks finds no timers for old ids.
            for (ScheduledFuture future : (Collection<ScheduledFuture>) manager.pendingExpiry.values()) {
                future.cancel(false);
            }
            manager.pendingExpiry.clear();
        }
    }

    public LiveVpvController(InjectorContext injector) {
        // Every ServiceLocator2 lookup in this class resolves through this provider.
        this.injectionContext = new ScopedProvider2(7, injector);
        this.useLiveFeed = ((GatekeeperStore) ServiceLocator2.get(6, 41690, this.injectionContext)).isEnabled(285336152642090L);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists. The
     * controller is built from the application injector, not the caller's. guard.exit runs in
     * finally even if the constructor throws.
     */
    public static final LiveVpvController getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LiveVpvController.class) {
                InitGuard guard = InitGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new LiveVpvController(injector.getApplicationInjector());
                    }
                    finally {
                        guard.exit();
                    }
                }
            }

        }

        return instance;
    }

    /**
     * Queues one FlushTask after flushDelayMs. sendVpv calls this only when a transport is first
     * opened, not on every event.
     */
    public final void scheduleFlush() {
        VpvManager manager = (VpvManager) ServiceLocator2.get(1, 16718, this.injectionContext);
        FlushCallback callback = new FlushCallback(this);
        manager.scheduledExecutor.schedule(new FlushTask(manager, callback), manager.flushDelayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds an id JSON and an analytics JSON from the event, then passes the resulting VpvEvent
     * to sendVpv. Each Tracer.begin and perfLogger.markStart is paired with an end in a finally
     * block, so traces close even when building throws.
     */
    public final void onHoneyEvent(AnalyticsEvent analyticsEvent) {
        HoneyEventTransformer transformer = (HoneyEventTransformer) ServiceLocator2.get(0, 16724, this.injectionContext);
        Tracer.begin("LiveVpvHelper.transformHoneyEventToPayload");
        VpvEvent ek;
        try {
            // The nanoTime value cut to an int is only a marker that pairs this markStart with the
            // markEnd in the finally below.
            int transformMarker = (int) System.nanoTime();
            transformer.perfLogger.markStart("transformHoneyEventToPayload", transformMarker);
            try {
                long now = nextEventMillis(transformer.clock.now());
                // The id is the clock millis plus "_msc", for example 1700000000000 gives
                // "1700000000000_msc". The millis value is kept strictly increasing, so two events
                // in the same millisecond still get distinct ids.
                String eventId = new StringBuilder().append(Long.toString(now)).append("_").append("msc").toString();
                StringWriter writer = new StringWriter();
                JsonBuilder idJson = null;
                try {
                    idJson = transformer.jsonPool.acquire();
                    idJson.putString("event_id", eventId);
                    try {
                        // An IOException is only printed, so a partial or empty JSON string is
                        // still used as the id JSON.
                        JsonSerializer.getInstance().write(writer, idJson);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } finally {
                    idJson.release();
                }
                String eventIdJson = writer.toString();

                Tracer.begin("LiveVpvHelper.convertAnalyticsEventToJson");
                String analyticsJson;
                try {
                    // The warm-up runs before the marker starts, so its cost falls outside the
                    // convertAnalyticsEventToJson timing.
                    if (transformer.warmUpEnabled) {
                        transformer.warmer.warmUp();
                    }
                    int convertMarker = (int) System.nanoTime();
                    transformer.perfLogger.markStart("convertAnalyticsEventToJson", convertMarker);
                    JsonBuilder json = null;
                    try {
                        json = transformer.jsonPool.acquire();
                        JsonBuilder extras = transformer.jsonPool.acquire();
                        StringWriter payloadWriter = new StringWriter();
                        analyticsEvent.writeExtras(extras);
                        json.putObject("extra", extras);
                        // family_device_provider is added only when the provider returns a
                        // non-null value; otherwise the key is absent.
                        if (transformer.familyDeviceIdProvider.get() != null) {
                            json.putString("family_device_provider", transformer.familyDeviceIdProvider.get().name);
                        }
                        json.putString("device_id", transformer.deviceIdProvider.getDeviceId());
                        json.putString("module", analyticsEvent.getExtra("pigeon_reserved_keyword_module"));
                        json.putString("name", analyticsEvent.name);
                        // The clock value goes through TimeFormat and is parsed back to a double.
                        // Output that is not numeric would throw NumberFormatException here.
                        json.putNumber("time", Double.parseDouble(TimeFormat.format(transformer.clock.now())));
                        json.putNumber("sampling_rate", 1);
                        String sessionId = transformer.sessionManager.getSessionId();
                        // pigeon_session_id is omitted when there is no current session.
                        if (sessionId != null) {
                            json.putString("pigeon_session_id", sessionId);
                        }
                        try {
                            JsonSerializer.getInstance().write(payloadWriter, json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        analyticsJson = payloadWriter.toString();
                    } finally {
                        if (json != null) {
                            json.release();
                        }
                        transformer.perfLogger.markEnd(convertMarker);
                    }
                } finally {
                    Tracer.end();
                }

                ek = new VpvEvent(analyticsJson, eventIdJson);
                // handleAcks subtracts this from System.currentTimeMillis to report roundtrip_ms.
                ek.createdAt = transformer.clock.now();
                ek.type = "VPV";
                // The raw id, not its JSON form, keys the cache and the expiry map, and it is the
                // value acknowledgements carry back to handleAcks.
                ek.id = eventId;
                ek.vpvKey = analyticsEvent.vpvKey;
            } finally {
                transformer.perfLogger.markEnd(transformMarker);
            }
        } finally {
            Tracer.end();
        }
        sendVpv(ek);
    }

    /**
     * Registers the event for ack tracking first, then sends it, opening the chosen transport on
     * first use.
     */
    public final void sendVpv(final VpvEvent event) {
        VpvManager manager = (VpvManager) ServiceLocator2.get(1, 16718, this.injectionContext);
        VpvCache cache = manager.cache;
        // A single-element list goes through the cache insert loop. Entries are keyed by id, so a
        // repeated id replaces the earlier event.
        ImmutableList<VpvEvent> events = ImmutableList.of(event);
        int size = events.size();
        for (int i = 0; i < size; i++) {
            VpvEvent cached = events.get(i);
            cache.events.put(cached.id, cached);
        }
        // Unpersisted events expire unless acknowledged in time
        if (!event.persisted) {
            // An ExpiryTask keyed by the id runs after expiryDelayMs unless handleAcks removes and
            // cancels it first. Persisted events get no timer.
            ScheduledFuture future = manager.scheduledExecutor.schedule(new ExpiryTask(manager, event.id), manager.expiryDelayMs, TimeUnit.MILLISECONDS);
            manager.pendingExpiry.put(event.id, future);
        }

        // With the gatekeeper off, events go over a Lithium request channel instead of the
        // LiveFeed client.
        if (!this.useLiveFeed) {
            LithiumChannel channel = (LithiumChannel) ServiceLocator2.get(2, 16719, this.injectionContext);
            String payloadJson = event.payloadJson;
            String eventJson = event.eventJson;
            // Locking the channel makes concurrent first sends subscribe only once and keeps sends
            // in order.
            synchronized (channel) {
                // Open the upstream channel lazily on the first event
                if (!channel.subscribed) {
                    LithiumClient client = channel.client;
                    HoneyEventTransformer transformer = channel.transformer;
                    int marker = (int) System.nanoTime();
                    transformer.perfLogger.markStart("getInitialPayload", marker);
                    StringWriter writer = new StringWriter();
                    JsonBuilder json = null;
                    String initialPayload;
                    try {
                        json = transformer.jsonPool.acquire();
                        json.putString("method", "VPV");
                        // Batch size and batch timeout come from mobile config as longs and are
                        // sent as strings.
                        json.putString("batch_size", String.valueOf(transformer.config.mobileConfig.getLong(569903505475978L)));
                        json.putString("batch_timeout_s", String.valueOf(transformer.config.mobileConfig.getLong(569903505541515L)));
                        // The sandbox key is sent only when the sandbox string is non-empty.
                        if (!StringUtil.isNullOrEmpty(transformer.sandbox)) {
                            json.putString("www_sandbox", transformer.sandbox);
                        }
                        try {
                            JsonSerializer.getInstance().write(writer, json);
                        } catch (IOException e) {
                            // a failed write leaves the initial payload empty
                        }
                        initialPayload = writer.toString();
                    } finally {
                        if (json != null) {
                            json.release();
                        }
                        transformer.perfLogger.markEnd(marker);
                    }
                    ChannelListener listener = new ChannelListener(channel);
                    UpstreamSubscriber subscriber;
                    // The client is locked separately while the channel is requested with the
                    // initial payload and a listener bound to this channel.
                    synchronized (client) {
                        subscriber = client.getGatewayConnection().requestChannel("", initialPayload, listener);
                    }
                    channel.subscriber = subscriber;
                    // The subscriber is stored before the flag is set, so any later send holding
                    // the channel lock finds a subscriber to use.
                    channel.subscribed = true;
                    channel.controller.scheduleFlush();
                }
                // Every event, including the one that opened the channel, is sent here.
                channel.subscriber.sendNext(payloadJson, eventJson);
            }
        } else {
            final LiveFeedSession session = (LiveFeedSession) ServiceLocator2.get(3, 16716, this.injectionContext);
            // The session lock guards the connected flag, so callbacks are registered once and
            // signals are sent one at a time.
            synchronized (session) {
                if (!session.connected) {
                    // The hyperthrift check picks the ack callback: a binary payload callback
                    // wrapped in PayloadCallback, or a vpvAck callback. The same check further
                    // down picks how the outgoing signal is encoded.
                    if (((LiveFeedClientQEStore) ServiceLocator2.get(5, 16765, session.injectionContext)).shouldUseHyperThrift()) {
                        ScopedProvider2 sessionContext = session.injectionContext;
                        LiveFeedClient client = (LiveFeedClient) ServiceLocator2.get(0, 16766, sessionContext);
                        DataCallback dataCallback = new DataCallback(session);
                        CallbackHandler handler = (CallbackHandler) ServiceLocator2.get(4, 8289, sessionContext);
                        client.registerDataCallback(Data.payloadBinary(6, new PayloadCallback(client, dataCallback)), handler);
                    } else {
                        ((LiveFeedClient) ServiceLocator2.get(0, 16766, session.injectionContext)).registerDataCallback(Data.vpvAck(new VpvAckCallback(session)), (CallbackHandler) ServiceLocator2.get(4, 8289, session.injectionContext));
                    }

                    // Connection callbacks are registered on both paths before the session is
                    // marked connected.
                    ScopedProvider2 sessionContext = session.injectionContext;
                    ((LiveFeedClient) ServiceLocator2.get(0, 16766, sessionContext)).registerConnectionCallbacks(new ConnectionCallbacks(session), (CallbackHandler) ServiceLocator2.get(4, 8289, sessionContext));
                    session.connected = true;

                    ((LiveVpvController) ServiceLocator2.get(1, 16717, session.injectionContext)).scheduleFlush();
                }
                if (((LiveFeedClientQEStore) ServiceLocator2.get(5, 16765, session.injectionContext)).shouldUseHyperThrift()) {
                    // Slot 0 of the VPVLog holds the id and slot 1 holds the payload JSON; a null
                    // value is stored as UNSET. The values array is copied, so the log does not
                    // share the builder's array.
                    HyperThriftBase.Builder logBuilder = new VpvLogBuilder();
                    Object[] logValues = logBuilder.values;
                    logValues[1] = event.payloadJson == null ? HyperThriftBase.UNSET : event.payloadJson;
                    logValues[0] = event.id == null ? HyperThriftBase.UNSET : event.id;
                    int logLength = logValues.length;
                    Object[] logValuesCopy = new Object[logLength];
                    System.arraycopy(logValues, 0, logValuesCopy, 0, logLength);
                    HyperThriftBase vpvLog = new VPVLog();
                    vpvLog.typeName = "com.facebook.livefeed.thrift.signal.VPVLog";
                    vpvLog.values = logValuesCopy;

                    LiveFeedClient client = (LiveFeedClient) ServiceLocator2.get(0, 16766, session.injectionContext);
                    HyperThriftBase.Builder payloadBuilder = new PayloadBuilder();
                    Object[] payloadValues = payloadBuilder.values;
                    // The log goes in slot 2 of the Payload, and fieldIndex 5 is carried over to
                    // the payload through setFieldIndex.
                    payloadValues[2] = vpvLog;
                    payloadBuilder.fieldIndex = 5;
                    int payloadLength = payloadValues.length;
                    Object[] payloadValuesCopy = new Object[payloadLength];
                    System.arraycopy(payloadValues, 0, payloadValuesCopy, 0, payloadLength);
                    Payload payload = new Payload();
                    payload.typeName = "com.facebook.livefeed.thrift.signal.Payload";
                    payload.values = payloadValuesCopy;
                    payload.setFieldIndex(payloadBuilder.fieldIndex);
                    client.sendSignal(payload);
                } else {
                    ((LiveFeedClient) ServiceLocator2.get(0, 16766, session.injectionContext)).sendSignal(Signals.vpv(event.payloadJson, event.id));
                }
            }
        }
    }

    /**
     * For each acknowledged id, cancels its expiry timer, logs a sampled ack event if the event is
     * still cached, and collects persisted ids. It then drops all the ids from the cache and hands
     * the persisted ones to an AckTask.
     */
    public final void handleAcks(ImmutableList<String> ids) {
        VpvManager manager = (VpvManager) ServiceLocator2.get(1, 16718, this.injectionContext);

        ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();
        Iterator<String> iterator = ids.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            // Removing and cancelling the timer stops the ExpiryTask for an acknowledged id. An
            // unknown id returns null and is skipped.
            ScheduledFuture future = (ScheduledFuture) manager.pendingExpiry.remove(id);
            if (future != null) {
                future.cancel(false);
            }
            VpvEvent ek = (VpvEvent) manager.cache.events.get(id);
            AckTracker tracker = manager.ackTracker;
            if (ek != null) {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.get(0, 8195, tracker.injectionContext);
                // The ack logger is created on the first ack that finds a cached event and reused
                // after that.
                if (AckEventLogger.instance == null) {
                    AckEventLogger.instance = new AckEventLogger(analyticsLogger);
                }
                LoggableEvent ackEvent = AckEventLogger.instance.createEvent("rsocket_ack_received", false);
                RecentVpvsHelper helper = tracker.recentVpvsHelper;
                String vpvKey;
                Vpv vpv;
                // The Vpv is looked up only when the event has a vpvKey. Otherwise
                // deduplication_key and queryID are left off the log.
                if ((vpvKey = ek.vpvKey) == null) {
                    vpv = null;
                } else {
                    vpv = (Vpv) ((RecentVpvsTracker) ServiceLocator2.get(0, 16769, helper.injectionContext)).index.map.lookup(vpvKey);
                }
                System.currentTimeMillis();
                // Fields are added and the event logged only when it is sampled; otherwise the
                // event is dropped unlogged.
                if (ackEvent.isSampled()) {
                    ackEvent.addLong("roundtrip_ms", System.currentTimeMillis() - ek.createdAt);
                    ackEvent.addBoolean("is_persisted", ek.persisted);
                    if (vpv != null) {
                        ackEvent.addString("deduplication_key", vpv.deduplicationKey);
                        ackEvent.addString("queryID", vpv.queryId);
                    }
                    ackEvent.log();
                }
            }
            // Only cached, persisted events are collected. Acknowledged unpersisted events are
            // just removed from the cache below.
            if (ek != null && ek.persisted) {
                builder.add(id);
            }
        }

        VpvCache cache = manager.cache;
        // Cache removal comes after the loop because the loop still reads the cached events. Ids
        // not in the cache are ignored.
        if (ids != null && !ids.isEmpty()) {
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                String id = ids.get(i);
                cache.events.remove(id);
            }
        }
        ImmutableList<String> persistedIds = builder.build();
        // No AckTask is created when no persisted ids were acknowledged. When the manager's
        // background flag is set, the task runs on the scheduled executor; otherwise it runs on
        // the background executor.
        if (!persistedIds.isEmpty()) {
            AckTask task = new AckTask(manager, persistedIds);
            if (manager.background) {
                manager.scheduledExecutor.execute(task);
            } else {
                manager.backgroundExecutor.execute(task);
            }
        }
    }
}
