/*
 * Logs analytics entries and performance markers for one keyframes playback session. Each logEvent
 * call stamps the event's time in a shared map and builds parameters from the fixed session fields
 * plus caller extras. It then adds the elapsed time since configured earlier events and sends one
 * funnel entry keyed by the session id's most significant bits. Four event names also open or
 * close performance markers and tracer sections, so matching start and end events must be logged
 * on the same instance to share the session-derived marker key.
 */
package app.feed;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyframesLogger {
  public static final ImmutableMap<String, List<String>> PREREQUISITE_EVENTS;

  public ScopedProvider2 injector;
  public final String projectName;
  public final String assetIdentifier;
  public final UUID sessionId;
  public final MillisClock clock;
  public final QuickPerformanceLogger performanceLogger;
  public final FunnelLogger funnelLogger;
  public final String assetSource;
  public final String keyframesVersion;
  /**
   * Last time each event name was logged; a repeated event overwrites its entry, so elapsed times
   * are measured from the most recent occurrence.
   */
  public final Map<String, Long> eventTimestamps;
  public final int sessionIndex;
  public final String sourceTag;

  public final FbDataConnectionManager exposedConnection;
  // The same values under the names KeyframesController reads.
  public final String assetName;
  public final String sourceType;
  public final int yearClass;
  public final String extras;
  public final FbDataConnectionManager connectionMonitor;

  public KeyframesLogger(
      InjectorContext context,
      String projectName,
      String assetIdentifier,
      String assetSource,
      UUID sessionId,
      int sessionIndex,
      String sourceTag) {
    this.injector = new ScopedProvider2(2, context);
    this.exposedConnection = FbDataConnectionManager.getInstance(context);
    this.funnelLogger = FunnelLogger.getInstance(context);
    this.clock = SystemClock2.INSTANCE;
    this.performanceLogger = PerformanceLoggerFactory.get(context);
    this.projectName = projectName;
    this.sessionId = sessionId;
    this.assetIdentifier = assetIdentifier;
    this.assetSource = assetSource;
    this.keyframesVersion = "3.0.0";
    this.eventTimestamps = new ConcurrentHashMap<String, Long>();
    this.sessionIndex = sessionIndex;
    this.sourceTag = sourceTag;
    this.assetName = assetIdentifier;
    this.sourceType = assetSource;
    this.yearClass = sessionIndex;
    this.extras = sourceTag;
    this.connectionMonitor = exposedConnection;
  }

  public final void logEvent(String event, Map<String, String> extras) {
    // Stored before prerequisites are read, so events logged later can measure from this one.
    eventTimestamps.put(event, clock.now());
    AnalyticsParams params = AnalyticsParams.create();
    params.put("asset_source", assetSource);
    params.put("session_id", sessionId.toString());
    params.put("keyframes_version", keyframesVersion);
    params.put("project_name", projectName);
    // Disk assets are reported by name, all others by id, under different keys.
    if ("disk".equals(assetSource)) {
      params.put("asset_name", assetIdentifier);
    } else {
      params.put("asset_id", assetIdentifier);
    }
    // Extras are copied after the standard keys; a null extras map is allowed and adds nothing.
    if (extras != null) {
      for (String key : extras.keySet()) {
        params.put(key, extras.get(key));
      }
    }
    // Events not listed in PREREQUISITE_EVENTS get no time_since entries.
    List<String> preRequisites = PREREQUISITE_EVENTS.get(event);
    if (preRequisites != null) {
      for (String prerequisite : preRequisites) {
        // -1 marks a prerequisite never logged on this instance. Example: session_started at 1000
        // and play_started at 1500, then play_ended at 4000, gives time_since:session_started 3000
        // and time_since:play_started 2500.
        long timeDifference = -1;
        if (eventTimestamps.containsKey(prerequisite)) {
          timeDifference = clock.now() - eventTimestamps.get(prerequisite);
        }
        params.values.put("time_since:" + prerequisite, timeDifference);
      }
    }
    funnelLogger.log(
        AnalyticsEvent7.KEYFRAMES_EVENT,
        sessionId.getMostSignificantBits(),
        event,
        assetIdentifier,
        params);
    if (event.equals("play_started")) {
      // The session id hash keys the marker, and play_ended computes the same hash, so start and
      // end must come from the same session id.
      int eventId = sessionId.hashCode();
      performanceLogger.markerStart(15007746, eventId);
      performanceLogger.markerAnnotate(15007746, eventId, "project_name", projectName);
      performanceLogger.markerAnnotate(15007746, eventId, "asset_name", assetIdentifier);

      String logString = "Keyframes:" + "project_name" + ":" + "%s" + ';' + "asset_name" + ":" + "%s";
      Tracer.A05(logString, projectName, assetIdentifier);

    } else if (event.equals("play_ended")) {
      performanceLogger.markerEnd(15007746, sessionId.hashCode(), (short) 2);
      Tracer.A01();
    }
    // A separate if rather than else-if, so decode events are checked independently of the play
    // events above; each name matches at most one branch.
    if (event.equals("asset_decode_started")) {
      int eventId = sessionId.hashCode();
      performanceLogger.markerStart(15007747, eventId);
      performanceLogger.markerAnnotate(
          15007747, eventId, "project_name", projectName);
      performanceLogger.markerAnnotate(15007747, eventId, "asset_name", assetIdentifier);

      String logString = "KFDECODE:" + "project_name" + ":" + "%s" + ';' + "asset_name" + ":" + "%s";
      Tracer.A05(logString, projectName, assetIdentifier);

    } else if (event.equals("asset_decode_ended")) {
      performanceLogger.markerEnd(15007747, sessionId.hashCode(), (short) 2);
      Tracer.A01();
    }
  }

  /*
   * Maps an event to the earlier events whose elapsed time is logged along with it
   * as "time_since:<earlier event>".
   */
  static {
    List<String> preRequisites;
    ImmutableMap.Builder<String, List<String>> prerequisiteEvents = ImmutableMap.<String, List<String>>builder();
    preRequisites = Arrays.asList("asset_decode_started");
    prerequisiteEvents.put("asset_decode_ended", preRequisites);
    preRequisites = Arrays.asList("asset_request_started");
    prerequisiteEvents.put("asset_request_ended", preRequisites);
    // play_ended is the only event with two prerequisites, so it gets two time_since entries.
    preRequisites = Arrays.asList("session_started", "play_started");
    prerequisiteEvents.put("play_ended", preRequisites);
    preRequisites = Arrays.asList("session_started");
    prerequisiteEvents.put("first_frame_rendered", preRequisites);
    PREREQUISITE_EVENTS = prerequisiteEvents.build();
  }
}
