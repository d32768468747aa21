/*
 * Gives the app-state logger its feature switches, each looked up by name in ConfigFlags with the
 * caller's Context on every call. Nothing is cached here. The class also holds one
 * SelfSigkillListener that callers set and read back.
 */
package app.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Which parts of the app-state logger run, read from the start-up ConfigFlags. */
public class AppStateFeatures {
  /**
   * Null until setSelfSigkillListener is called. getSelfSigkillListener returns whatever was set
   * last, which may be null.
   */
  private SelfSigkillListener selfSigkillListener;

  public boolean isNativeCrashReportingDisabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_native_crash_reporting_disabled");
  }

  public boolean isOomHandlerEnabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_oom_handler");
  }

  public boolean isSelfSigkillHandlingEnabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_self_sigkill_handling");
  }

  public boolean isFadV2SelfSigkillHandlingEnabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_fad_v2_self_sigkill_handling");
  }

  public boolean isEarlyActivityTransitionMonitorEnabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_early_activity_transition_monitor");
  }

  public boolean isEarlyActivityTransitionLoggingEnabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_early_activity_transition_logging");
  }

  /**
   * The numbers in these method names do not match the flag names: logger 1 reads the battery
   * flag, logger 6 the network flag and logger 8 the display flag.
   */
  public boolean isStateLogger1Enabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_log_battery");
  }

  public boolean isStateLogger6Enabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_log_network");
  }

  public boolean isStateLogger8Enabled(Context context) {
    return ConfigFlags.isEnabled(context, "app_state_log_display");
  }

  /** State loggers a build adds beyond the standard ones (none in this app). */
  public List<LoggerCore.StateSource> getAdditionalStateLoggers() {
    // Returns a new empty list on each call, so a caller that adds to it changes nothing held
    // here.
    return new ArrayList<>();
  }

  /** How the state file is written; 4 and 7 use the background writer thread. */
  public int getWriteMode(Context context) {
    // 4 is passed as the default argument of the lookup; 4 is one of the modes that use the
    // background writer thread.
    return ConfigFlags.getInt(context, "app_state_log_write_mode", 4);
  }

  public void setSelfSigkillListener(SelfSigkillListener listener) {
    selfSigkillListener = listener;
  }

  public SelfSigkillListener getSelfSigkillListener() {
    return selfSigkillListener;
  }
}
