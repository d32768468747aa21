package app.feed;

import com.facebook.common.util.TriState;

/** The gatekeepers read by index (int keys) with the caller's default; same store as the rest. */
public class GatekeeperStore3 extends GatekeeperStoreImpl implements ExperimentBooleanReader {
  public boolean getBooleanFlag(int key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public boolean getBool(int key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public boolean isEnabled(int key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public boolean get(int key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public boolean AdD(int key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public boolean getAndExpose(int key, boolean defaultValue) {
    logExposure(key);
    return getBoolean(key, defaultValue);
  }

  /** The gatekeeper as a tri-state: UNSET when the store has no value for it. */
  public TriState getParam(int key) {
    String value = getStringOrNull(key);
    return value == null ? TriState.UNSET : TriState.valueOf(Boolean.parseBoolean(value));
  }
}
