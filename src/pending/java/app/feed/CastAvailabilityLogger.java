/*
 * Builds and sends structured analytics events about cast availability, device discovery, the
 * device picker and cast sessions. Each log method resolves the analytics logger through
 * loggerProvider and wraps a new event, then fills and sends it only when the event reports itself
 * enabled. Every enabled event reads the shared eventCounter, stores that value and then advances
 * it, so a disabled event consumes no index. Each event also records the clock's current time.
 * Availability and session events include castingDeviceType, which this class never assigns, so it
 * stays UNKNOWN unless other code sets it.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CastAvailabilityLogger {
    /**
     * Single application-wide instance, created lazily by getInstance; it is volatile so that the
     * unsynchronized null check sees a fully built object.
     */
    public static volatile CastAvailabilityLogger instance;
    public static final Class tag = CastAvailabilityLogger.class;
    public final Clock clock;
    public LoggedDeviceType castingDeviceType = LoggedDeviceType.UNKNOWN;
    /**
     * Starts at 0, so the first enabled event of this instance carries index 0, the next 1, and so
     * on; every log method shares it.
     */
    public Long eventCounter = 0L;
    public ScopedProvider2 loggerProvider;

    /**
     * ServiceLocator2.get is later called against this provider with 0 for the analytics logger
     * and 1 for the session tracker, as the casts show; time comes from the default clock.
     */
    public CastAvailabilityLogger(InjectorContext injectorContext) {
        this.loggerProvider = new ScopedProvider2(2, injectorContext);
        this.clock = Clocks.DEFAULT;
    }

    /**
     * Returns 0 for null or empty input and for text that Long.parseLong rejects, logging the
     * rejection: "123" gives 123, while "12a" or a value beyond the long range gives 0.
     */
    public static long parseVideoId(String videoId) {
        long id = 0;
        try {
            if (!TextUtils.isEmpty(videoId)) {
                id = Long.parseLong(videoId);
            }
        } catch (NumberFormatException e) {
            Logger.logException(tag, "Illegal video ID format", e);
            return 0L;
        }
        return id;
    }

    /**
     * Maps by declaration position, not by name: position 0 gives CHROMECAST, 1 gives DIAL and
     * anything else, such as Unknown, gives UNKNOWN. Reordering CastDeviceType therefore changes
     * the mapping, and a null argument throws NullPointerException.
     */
    public static LoggedDeviceType toCastingDeviceType(CastDeviceType castDeviceType) {
        switch (castDeviceType.ordinal()) {
            case 0:
                return LoggedDeviceType.CHROMECAST;
            case 1:
                return LoggedDeviceType.DIAL;
            default:
                return LoggedDeviceType.UNKNOWN;
        }
    }

    /**
     * Double-checked creation: only a caller that finds instance null and gets a non-null guard
     * builds it, from the application injector rather than the given context. The finally block
     * releases the guard even if construction throws. When the guard is null nothing is built, and
     * the method can still return null.
     */
    public static final CastAvailabilityLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CastAvailabilityLogger.class) {
                InitGuard guard = InitGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new CastAvailabilityLogger(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The device count and the parsed video id go into numbered fields; an id that cannot be
     * parsed is sent as 0.
     */
    public final void logCastAvailability(int deviceCount, String videoId) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("cast_availability");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.setLongField(parseVideoId(videoId), 72);
            event.setLongField((long) deviceCount, 10);
            event.putEnum("casting_device_type", this.castingDeviceType);
            // The event index is logged before the counter is advanced
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.log();
        }
    }

    /**
     * Same shape as logDevicePickerOpened: only the device count, index and time are sent, with no
     * device type and no video id.
     */
    public final void logDevicePickerDismissed(long deviceCount) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("device_picker_bottom_sheet_dismissed");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.setLongField(deviceCount, 10);
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.log();
        }
    }

    public final void logDevicePickerOpened(long deviceCount) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("device_picker_bottom_sheet_open");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.setLongField(deviceCount, 10);
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.log();
        }
    }

    /**
     * Uses the device type passed in, mapped by toCastingDeviceType, rather than the stored
     * castingDeviceType field that availability and session events use.
     */
    public final void logCastDiscoveryStart(CastDeviceType castDeviceType, String discoveryId) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("casting_device_discovery_start");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.putEnum("casting_device_type", toCastingDeviceType(castDeviceType));
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.setStringField(discoveryId, 120);
            // Adds the session tracker's lastState as read at logging time, so each discovery
            // event carries the app state current when it is logged.
            event.setStringField(((AppSessionTracker) ServiceLocator2.get(1, 8201, this.loggerProvider)).lastState, 452);
            event.log();
        }
    }

    /**
     * Extends the discovery-start fields with the error: errorCode is sent as its decimal text, so
     * -7 becomes "-7", and errorMessage is sent as given.
     */
    public final void logCastDiscoveryFailed(CastDeviceType castDeviceType, String discoveryId, int errorCode, String errorMessage) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("casting_device_discovery_failed");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.putEnum("casting_device_type", toCastingDeviceType(castDeviceType));
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.setStringField(discoveryId, 120);
            event.setStringField(((AppSessionTracker) ServiceLocator2.get(1, 8201, this.loggerProvider)).lastState, 452);
            event.setStringField(String.valueOf(errorCode), 378);
            event.setStringField(errorMessage, 379);
            event.log();
        }
    }

    public final void logCastDeviceDiscovered(CastDeviceType castDeviceType, String discoveryId, long elapsedMs, long deviceCount, Map extras) {
        AnalyticsEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider)).newEvent("casting_device_discovered");
        USLEBaseShapeEvent event = new USLEBaseShapeEvent(loggerEvent);
        if (event.isEnabled()) {
            event.putEnum("casting_device_type", toCastingDeviceType(castDeviceType));
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.setStringField(discoveryId, 120);
            event.setStringField(((AppSessionTracker) ServiceLocator2.get(1, 8201, this.loggerProvider)).lastState, 452);
            // Whole seconds, truncated: 2500 ms is sent as 2 and 999 ms as 0.
            event.putLong("time_since_discovery_start", TimeUnit.MILLISECONDS.toSeconds(elapsedMs));
            event.setLongField(deviceCount, 10);
            event.setMapField(extras, 8);
            event.log();
        }
    }

    public final void logCastSession(String action, String actionDetail, String videoId, PlayerOrigin playerOrigin) {
        // Unlike the other methods, this one makes its event with USLEBaseShapeEvent.create from a
        // numeric id instead of a named newEvent call.
        USLEBaseShapeEvent event = USLEBaseShapeEvent.create((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.loggerProvider), 14);
        if (event.isEnabled()) {
            event.setLongField(parseVideoId(videoId), 72);
            event.setStringField(action, 56);
            // A null playerOrigin leaves the origin and both sub-origin fields null instead of
            // throwing.
            event.setStringField(playerOrigin != null ? playerOrigin.origin : null, 297);
            event.setStringField(playerOrigin != null ? playerOrigin.subOrigin : null, 299);
            event.setStringField(playerOrigin != null ? playerOrigin.subOrigin : null, 296);
            event.setStringField(actionDetail, 57);
            event.putEnum("casting_device_type", this.castingDeviceType);
            Long eventIndex = this.eventCounter;
            this.eventCounter = eventIndex + 1;
            event.setLongField(eventIndex, 9);
            event.setDoubleField((double) this.clock.now(), 0);
            event.log();
        }
    }
}
