/*
 * Writes two structured analytics events for feature limit prompts, one on show and one on
 * dismiss, each carrying the display's location and name. FeatureLimitController calls
 * logShowAction right after it shows a dialog or banner.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Logs feature limit dialog actions.
 */
public final class FeatureLimitAnalytics {
  public final AnalyticsLogger analyticsLogger;

  public FeatureLimitAnalytics(InjectorContext injectorLike) {
    this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorLike);
  }

  public final void logDismissAction(FeatureLimitDisplay featureLimitDisplay) {
    AnalyticsEvent newEvent = this.analyticsLogger.newEvent("afx_feature_limit_dismiss_action_dialog");
    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent);
    // Fields are attached and the event logged only when the event is valid; otherwise the call
    // does nothing.
    if (event.isValid()) {
      event.withString(featureLimitDisplay.location, 213).withString(featureLimitDisplay.name, 214).log();
    }
  }

  public final void logShowAction(FeatureLimitDisplay featureLimitDisplay) {
    AnalyticsEvent newEvent = this.analyticsLogger.newEvent("afx_feature_limit_show_action_dialog");
    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent);
    if (event.isValid()) {
      event.withString(featureLimitDisplay.location, 213).withString(featureLimitDisplay.name, 214).log();
    }
  }
}
