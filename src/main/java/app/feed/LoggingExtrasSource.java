package app.feed;

import java.util.Map;

/** A screen that adds its own values (the article's id) to the events logged from it, under its analytics name. */
public interface LoggingExtrasSource extends AnalyticsNamed {
  /** The extras under either name; an implementation gives one of the two. */
  default Map getAnalyticsExtras() {
    return getLoggingExtras();
  }

  default Map getLoggingExtras() {
    return getAnalyticsExtras();
  }
}
