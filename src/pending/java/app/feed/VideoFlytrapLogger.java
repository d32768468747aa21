/*
 * Collects per-video diagnostic events in in-memory lists and forwards reports to an
 * ErrorReporter2 obtained lazily from logger. Events are timestamped by an UptimeClock and added
 * through addToBoundedList only when the GatekeeperStore3 resolved from provider reports check 981
 * enabled, with false as default; the reporter calls run regardless of that check. Only
 * errorEvents, events and warningEvents receive entries from the methods here.
 */
package app.feed;

import java.util.ArrayList;

public final class VideoFlytrapLogger {
  public final ArrayList errorEvents = new ArrayList<>();
  public final ArrayList events = new ArrayList<>();
  public ScopedProvider2 provider;
  public final ArrayList traceEvents = new ArrayList<>();
  public final ArrayList networkEvents = new ArrayList<>();
  public final ArrayList warningEvents = new ArrayList<>();
  public final ArrayList metrics = new ArrayList<>();
  public static volatile VideoFlytrapLogger instance;
  public final LazyProvider2 logger;

  public VideoFlytrapLogger(InjectorContext scope) {
    this.provider = new ScopedProvider2(2, scope);
    this.logger = TriStateProviderFactory.create(scope);
    }

  public static void appendEvent(VideoFlytrapLogger video, String status, FlytrapEventType eventType, String message, String reason) {
    if(((GatekeeperStore3) ServiceLocator2.resolve(0, 8227, video.provider)).isEnabled(981, false)) {
      FlytrapEvent event = new FlytrapEvent(((UptimeClock) ServiceLocator2.resolve(1, 27, video.provider)).now(), status, eventType.value, message, reason);
      addToBoundedList(video.errorEvents, event); }
    }

  public static void appendWarningEvent(VideoFlytrapLogger flytrap, String errorMessage, String errorMethod, String additionalInfo) {
    if(((GatekeeperStore3) ServiceLocator2.resolve(0, 8227, flytrap.provider)).isEnabled(981, false)) {
      FlytrapEvent event = new FlytrapEvent(((UptimeClock) ServiceLocator2.resolve(1, 27, flytrap.provider)).now(), additionalInfo, FlytrapEventType.UNKNOWN.value, errorMessage, errorMethod);
      addToBoundedList(flytrap.warningEvents, event); }
    }

  // Keeps at most 50 entries, dropping the oldest first
  public static void addToBoundedList(ArrayList events, FlytrapEvent event) {
    // Locking the list makes the size check, removal and add one step for any caller that also
    // locks it; at 50 entries, adding removes index 0 first, so the size goes 50, 49, 50.
    synchronized(events) {
      if(events.size() >= 50) {
        events.remove(0); }
      events.add(event);
      }
    }

  /**
   * Empties only the trace, metric and network lists; errorEvents, events and warningEvents keep
   * their entries.
   */
  public final void clearEvents() {
    traceEvents.clear();
    metrics.clear();
    networkEvents.clear(); }

  public final void logIssue(ErrorReport errorReport, String extra) {
    ((ErrorReporter2) logger.get()).report(errorReport);
    // The warning event stores extra where appendEvent stores its status, errorReport.category as
    // the message and errorReport.message as the reason, with type UNKNOWN.
    appendWarningEvent(this, errorReport.category, errorReport.message, extra);
    }

  public final void logReliabilityEvent(String videoId, FlytrapEventType eventType, ReliabilityCategory category, String reason) {
    // Adds to errorEvents with the category's label as the message; unlike logEvent, nothing goes
    // to the reporter.
    appendEvent(this, videoId, eventType, category.reliabilityLabel.getLabel(), reason);
    }

  public final void logEvent(String eventName, String videoId, FlytrapEventType eventType, ReliabilityCategory category, String reason) {
    // The report message joins the parts through their toString, so parts rendering as A, B and
    // timeout give "A: B | timeout".
    ErrorReport errorReport = ErrorReport.newBuilder(eventName, eventType + ": " + category + " | " + reason).build();
    ((ErrorReporter2) logger.get()).report(errorReport);
    if(((GatekeeperStore3) ServiceLocator2.resolve(0, 8227, provider)).isEnabled(981, false)) {
      FlytrapEvent event = new FlytrapEvent(((UptimeClock) ServiceLocator2.resolve(1, 27, provider)).now(), videoId, eventType.value, category.reliabilityLabel.getLabel(), reason);
      addToBoundedList(events, event); }
    }

  public final void logTrace(String status, String type, String detail) {
    ((ErrorReporter2) logger.get()).reportSoftError(status, type);
    appendWarningEvent(this, status, type, detail);
    }

  public final void logWarning(String status, String type, String detail) {
    ((ErrorReporter2) logger.get()).reportWarning(status, type);
    appendWarningEvent(this, status, type, detail);
    }
}
