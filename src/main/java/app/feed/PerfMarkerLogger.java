/*
 * Records performance data as systrace sections, performance markers and sampled analytics events.
 * Each marker is keyed by a small event number, which qplEventId turns into the logger's marker
 * id, plus the hashCode of a caller object. Start, annotate, point and end calls for one run must
 * therefore pass the same object. Event numbers 3 and 6 also open and close a named trace through
 * qplLogger. logFalcoEvent checks its argument list against the event name before it logs
 * anything.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.ComponentsSystrace;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfMarkerLogger implements NativeTemplatesPerfLogger {
  public static volatile PerfMarkerLogger instance;
  /**
   * Scope through which logFalcoEvent resolves the analytics logger.
   */
  public ScopedProvider2 scope;
  /**
   * In this class it is used only for event numbers 3 and 6, and its own scope supplies the trace
   * starter.
   */
  public final QplEventLogger qplLogger;
  public final QuickPerformanceLogger logger;

  public PerfMarkerLogger(InjectorContext injectorContext) {
    super();
    scope = new ScopedProvider2(1, injectorContext);
    logger = PerformanceLoggerFactory.getLogger(
      injectorContext
    );
    qplLogger = QplEventLogger.getInstance(injectorContext);
  }

  @Override
  public final void beginSection(String str) {
    ComponentsSystrace.beginSection(str);
  }

  @Override
  public final void endSection() {
    ComponentsSystrace.endSection();
  }

  @Override
  public final void annotateLong(int i, Object obj, String str, long j) {
    // An event number outside 3 to 12 makes qplEventId throw IllegalArgumentException before
    // anything is logged; a null obj throws NullPointerException.
    logger.markerAnnotate(qplEventId(i), obj.hashCode(), str, j);
  }

  @Override
  public final void annotateString(int i, Object obj, String str, String str2) {
    logger.markerAnnotate(qplEventId(i), obj.hashCode(), str, str2);
  }

  @Override
  public final void annotateBoolean(int i, Object obj, String str, boolean z) {
    logger.markerAnnotate(qplEventId(i), obj.hashCode(), str, z);
  }

  @Override
  public final void endSuccess(int i, Object obj) {
    boolean z = false;
    // A null obj is ignored here, while endFailure calls hashCode on it directly.
    if (obj != null) {
      int hashCode = obj.hashCode();
      // The end status passed here differs from the one endFailure passes, which is how the two
      // outcomes are told apart.
      logger.markerEnd(qplEventId(i), hashCode, (short) 3);
      // Example: endSuccess(6, view) ends marker 12845076 and then ends the "litho_render" trace
      // under view.hashCode().
      if (i == 3) {
        z = true;
      } else if (i == 6) {
        z = true;
      }
      if (z) {
        String qplEventName = qplEventName(i);
        qplLogger.endTrace(qplEventName, hashCode);
      }
    }
  }

  @Override
  public final void endFailure(int i, Object obj) {
    boolean z = false;
    int hashCode = obj.hashCode();
    logger.markerEnd(qplEventId(i), hashCode, (short) 2);
    if (i == 3) {
      z = true;
    } else if (i == 6) {
      z = true;
    }
    if (z) {
      String qplEventName = qplEventName(i);
      qplLogger.endTrace(qplEventName, hashCode);
    }
  }

  @Override
  public final void addPoint(int i, Object obj, String str) {
    logger.markerPoint(qplEventId(i), obj.hashCode(), str);
  }

  @Override
  public final boolean startMarker(int i, Object obj) {
    // Uses true for the flag that is passed on to markerStart.
    return startMarkerWithFlag(i, obj, true);
  }

  @Override
  public final boolean startMarkerWithFlag(int eventId, Object obj, boolean drop) {
    boolean z = false;
    int hashCode = obj.hashCode();
    boolean z2 = false;
    // For event 3, a trace named "nt_parse" is started under the same hashCode key before the
    // marker starts.
    if (eventId == 3) {
      z2 = true;
    } else if (eventId == 6) {
      z2 = true;
    }
    if (z2) {
      StringBuilder sb = new StringBuilder("nt_");
      String qplEventName = qplEventName(eventId);
      ((TraceEventLogger) ServiceLocator2.getService(0, 8677, qplLogger.scope)).startTrace(sb.append(qplEventName).toString(), hashCode, Constants.DEFAULT);
    }
    // The flag goes through unchanged as markerStart's third argument.
    logger.markerStart(qplEventId(eventId), hashCode, drop);
    // The return value is isMarkerOn for the same id and key, read right after markerStart.
    if (logger.isMarkerOn(qplEventId(eventId), hashCode)) {
      z = true;
    }
    return z;
  }

  @Override
  public final void logFalcoEvent(String eventName, Object... paramVarArgs) {
    // Each known name expects a fixed argument count and fixed types; a wrong count, a wrong type
    // or an unknown name throws IllegalArgumentException instead of logging.
    if (eventName.equals("nt_xtree_mutation")) {
      // Exactly one argument, a String or null, which is handed to withString.
      if (paramVarArgs.length != 1 || (paramVarArgs[0] != null && !(paramVarArgs[0] instanceof String))) {
        throw new IllegalArgumentException("Incorrect parameter list for ".concat(String.valueOf(eventName)));
      }
      AnalyticsLogger6 innerLogger = (AnalyticsLogger6)ServiceLocator2.getService(0, 8610, scope);
      AnalyticsEvent5 logger = innerLogger.createEvent("nt_xtree_mutation");
      USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(logger);
      // An unsampled event is built but not logged.
      if (uSLEBaseShape0S0000000.isSampled()) {
        uSLEBaseShape0S0000000.withString((String)paramVarArgs[0], 225).log();
        return;
      }
      return;
    }

    if (eventName.equals("nt_variables_missing")) {
      if (paramVarArgs.length != 4) {
        throw new IllegalArgumentException("Incorrect parameter list for ".concat(String.valueOf(eventName)));
      }
      // Arguments must be an optional String, a non-null String (null fails instanceof), then two
      // optional Booleans. For example ("id", "color", true, null) passes and ("id", null, true,
      // true) throws.
      if ((paramVarArgs[0] == null || (paramVarArgs[0] instanceof String)) && paramVarArgs[1] instanceof String && (paramVarArgs[2] == null || (paramVarArgs[2] instanceof Boolean)) && (paramVarArgs[3] == null || (paramVarArgs[3] instanceof Boolean))) {
        AnalyticsLogger6 innerLogger2 = (AnalyticsLogger6)ServiceLocator2.getService(0, 8610, scope);
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(innerLogger2.createEvent("nt_variables_missing"));
        if (shape.isSampled()) {
          USLEBaseShape0S0000000 builder = shape.withString((String)paramVarArgs[0], 225);
          builder.put("variable_key", (String)paramVarArgs[1]);
          builder.putBoolean("controller_contains_key", (Boolean)paramVarArgs[2]);
          builder.putBoolean("exported_contains_key", (Boolean)paramVarArgs[3]);
          builder.log();
          return;
        }
        return;
      }
      throw new IllegalArgumentException("Incorrect parameter list for ".concat(String.valueOf(eventName)));
    }

    if (eventName.equals("nt_multiple_roots")) {
      if (paramVarArgs.length != 2) {
        throw new IllegalArgumentException("Incorrect parameter list for ".concat(String.valueOf(eventName)));
      }
      // The second argument, the integration point, must be a non-null String; the first may be
      // null.
      if ((paramVarArgs[0] == null || (paramVarArgs[0] instanceof String)) && paramVarArgs[1] instanceof String) {
        AnalyticsLogger6 innerLogger3 = (AnalyticsLogger6)ServiceLocator2.getService(0, 8610, scope);
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(innerLogger3.createEvent("nt_multiple_roots"));
        if (shape.isSampled()) {
          USLEBaseShape0S0000000 builder = shape.withString((String)paramVarArgs[0], 225);
          builder.put("integration_point", (String)paramVarArgs[1]);
          builder.log();
        }
        return;
      }
      throw new IllegalArgumentException("Incorrect parameter list for ".concat(String.valueOf(eventName)));
    }

    throw new IllegalArgumentException("No Falco event to match name = ".concat(String.valueOf(eventName)));
  }

  /**
   * Name for event numbers 3 to 12; any other number throws IllegalArgumentException. It supplies
   * the trace names for events 3 and 6.
   */
  public static String qplEventName(int i) {
    switch (i) {
      case 3:
        return "parse";
      case 4:
        return "jsvm_init";
      case 5:
        return "eval_js";
      case 6:
        return "litho_render";
      case 7:
        return "parse_single_bundle";
      case 8:
        return "mutate";
      case 9:
        return "action";
      case 10:
        return "action_delayed";
      case 11:
        return "action_start";
      case 12:
        return "async_action";
      default:
        throw new IllegalArgumentException("No QPL event to match id = ".concat(String.valueOf(i)));
    }
  }

  /**
   * Marker id for event numbers 3 to 12, with the same range and exception as qplEventName, so
   * both accept the same numbers.
   */
  public static int qplEventId(int i) {
    switch (i) {
      case 3:
        return 12845059;
      case 4:
        return 20316162;
      case 5:
        return 20316161;
      case 6:
        return 12845076;
      case 7:
        return 12845081;
      case 8:
        return 12845107;
      case 9:
        return 12845109;
      case 10:
        return 12845110;
      case 11:
        return 12845111;
      case 12:
        return 12845113;
      default:
        throw new IllegalArgumentException("No QPL event to match id = ".concat(String.valueOf(i)));
    }
  }
}
