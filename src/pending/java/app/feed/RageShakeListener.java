/*
 * On a rage shake, logs an analytics event with the current module and three config values, but
 * only when that event is sampled. It then always passes the shake on to the delegate held in
 * RageShakeState. Services come from ServiceLocator2 through the state's provider.
 */
package app.feed;

import java.util.List;

public final class RageShakeListener implements OnRageShakeListener {
  public final RageShakeState state;

  public RageShakeListener(RageShakeState state) {
    this.state = state;
  }

  @Override
  public void onRageShake() {
    AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.get(3, 8195, state.sensorLogger);
    // The holder is created once, with the logger fetched on the first shake; later shakes reuse
    // it.
    if (EventLoggerHolder.instance == null) {
      EventLoggerHolder.instance = new EventLoggerHolder(logger);
    }
    AnalyticsEvent5 event = EventLoggerHolder.instance.createEvent("android_rage_shake_detected", true);
    // An unsampled event skips every lookup and the logging, but the delegate call below still
    // runs.
    if (event.isSampled()) {
      NavigationHistory navigationHistory = (NavigationHistory) ServiceLocator2.get(4, 16841, state.sensorLogger);
      String currentModule;
      synchronized (navigationHistory) {
        // The current module is the last navigation entry, or null when the history is empty.
        if (navigationHistory.navigations.isEmpty()) {
          currentModule = null;
        } else {
          List navigations = navigationHistory.navigations;
          currentModule = (String) navigations.get(navigations.size() - 1);
        }
      }
      event.addString("current_module", currentModule);

      event.addInt("sampling_rate_microsecond",
          (int) ((GatekeeperStore) ServiceLocator2.get(1, 41690, state.sensorLogger)).getLong(563216242311395L));

      event.addInt("report_latency_microsecond",
          (int) ((GatekeeperStore) ServiceLocator2.get(1, 41690, state.sensorLogger)).getLong(563216242245858L));

      event.addLong("min_required_data_points",
          ((GatekeeperStore) ServiceLocator2.get(1, 41690, state.sensorLogger)).getLong(564921343411171L));

      event.log();
    }
    // This runs whether or not the event was logged.
    state.delegate.onRageShake();
  }
}
