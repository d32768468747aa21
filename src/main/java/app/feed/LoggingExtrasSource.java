package app.feed;

import java.util.Map;

/** A screen that adds its own values (the article's id) to the events logged from it, under its analytics name. */
public interface LoggingExtrasSource extends AnalyticsNamed {
  Map getAnalyticsExtras();
}
