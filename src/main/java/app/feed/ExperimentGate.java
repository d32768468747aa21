/*
 * Implementations supply only the raw string for a key, and each typed reader converts that string
 * on every call; this interface keeps no state, so a changed value shows on the next read.
 * Booleans, longs, doubles and strings each have one core reader, and the rest are aliases that
 * pass the caller's default or false, 0, 0.0 or the empty string. Most overloads that take an
 * ExperimentOption call logExposure first when the option asks for it, then hand off to the core
 * reader.
 */
package app.feed;

/**
 * Reads gatekeepers and configuration parameters by their numeric key. A value the app or the
 * start command set for a key wins; an unset key falls back to the default the caller passes (or
 * false, 0, 0.0 and "" where it passes none). All the readers go through getStringOrNull.
 */
public interface ExperimentGate {
  /** The raw value set for the key, or null when nothing set it. */
  String getStringOrNull(long key);

  /**
   * Only "true" or "on" in any case, or exactly "1", read as true. Any other value that is set,
   * such as "yes", "0" or " true" with a space, gives false rather than the default, because this
   * reader does not trim. A null from getStringOrNull is the only path to defaultValue.
   */
  default boolean getBoolean(long key, boolean defaultValue) {
    String value = getStringOrNull(key);
    if (value == null) {
      return defaultValue;
    }
    return "true".equalsIgnoreCase(value) || "1".equals(value) || "on".equalsIgnoreCase(value);
  }

  default boolean getBoolean(long key) {
    return getBoolean(key, false);
  }

  default boolean isEnabled(long key) {
    return getBoolean(key, false);
  }

  default boolean isEnabled(long key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  /**
   * This overload takes an option but ignores it and never calls logExposure, so it behaves like
   * isEnabled(key, defaultValue), unlike getBoolean(key, defaultValue, option).
   */
  default boolean isEnabled(long key, boolean defaultValue, ExperimentOption option) {
    return getBoolean(key, defaultValue);
  }

  default boolean checkGate(long key) {
    return getBoolean(key, false);
  }

  default boolean check(long key) {
    return getBoolean(key, false);
  }

  default boolean isGatekeeperEnabled(long key) {
    return getBoolean(key, false);
  }

  default boolean checkGatekeeper(long key) {
    return getBoolean(key, false);
  }

  default boolean isGated(long key) {
    return getBoolean(key, false);
  }

  default boolean getBool(long key) {
    return getBoolean(key, false);
  }

  default boolean isGateEnabled(long key) {
    return getBoolean(key, false);
  }

  default boolean getBooleanWithDefault(long key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  default boolean getBooleanOrDefault(long key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  /**
   * An int key widens to the equal long, so reading key 42 through an int or a long overload
   * reaches the same entry.
   */
  default boolean getBoolean(int key, boolean defaultValue) {
    return getBoolean((long) key, defaultValue);
  }

  default boolean read(int key, boolean defaultValue) {
    return getBoolean((long) key, defaultValue);
  }

  default boolean isEnabled(int key, boolean defaultValue) {
    return getBoolean((long) key, defaultValue);
  }

  /**
   * Whole numbers parse after trimming, so " 7 " gives 7. Text that Long.parseLong rejects goes
   * through getDouble and is truncated toward zero: "2.9" gives 2, "-2.9" gives -2 and "1e3" gives
   * 1000. Text no parser accepts, such as "abc", returns defaultValue after a round trip through
   * double, which can lose precision for defaults beyond 2^53.
   */
  default long getLong(long key, long defaultValue) {
    String value = getStringOrNull(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      // The fallback calls getStringOrNull a second time. A double past the long range, such as
      // "1e30", saturates at Long.MAX_VALUE through the cast.
      return (long) getDouble(key, defaultValue);
    }
  }

  default long getLong(long key) {
    return getLong(key, 0L);
  }

  default long getLongValue(long key) {
    return getLong(key, 0L);
  }

  default long getLongParam(long key) {
    return getLong(key, 0L);
  }

  default long getLongParam(long key, long defaultValue) {
    return getLong(key, defaultValue);
  }

  default long getLimit(long key) {
    return getLong(key, 0L);
  }

  default long getValue(long key) {
    return getLong(key, 0L);
  }

  /**
   * The cast wraps instead of capping: a stored 4294967297 reads as 1, and 3000000000 reads as a
   * negative number. ExperimentParamReader.read caps to the int range instead.
   */
  default int getInt(long key, int defaultValue) {
    return (int) getLong(key, defaultValue);
  }

  default int getIntValue(long key, int defaultValue) { return getInt(key, defaultValue); }

  default int getInt(long key) {
    return getInt(key, 0);
  }

  default int readInt(long key, int defaultValue) {
    return getInt(key, defaultValue);
  }

  /**
   * Input is trimmed before parsing. Double.parseDouble also accepts forms such as "NaN",
   * "Infinity" and "1e3", so these come back as numbers, while any other unparsable text yields
   * defaultValue.
   */
  default double getDouble(long key, double defaultValue) {
    String value = getStringOrNull(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Double.parseDouble(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  default double getDouble(long key) {
    return getDouble(key, 0.0d);
  }

  default double getDoubleValue(long key) {
    return getDouble(key, 0.0d);
  }

  default double getDoubleParam(long key) {
    return getDouble(key, 0.0d);
  }

  default float getFloat(long key) {
    return (float) getDouble(key, 0.0d);
  }

  /**
   * A set value is returned untrimmed, so padded text keeps its padding; only an unset key (null)
   * takes the default.
   */
  default String getString(long key, String defaultValue) {
    String value = getStringOrNull(key);
    return value == null ? defaultValue : value;
  }

  default String getStringOrDefault(long key, String defaultValue) {
    return getString(key, defaultValue);
  }

  default String getString(long key) {
    return getString(key, "");
  }

  default String getStringValue(long key, String defaultValue) {
    return getString(key, defaultValue);
  }

  default String getStringValue(long key) {
    return getString(key, "");
  }

  default String getStringParamWithDefault(long key, String defaultValue) {
    return getString(key, defaultValue);
  }

  default String getStringParam(long key) {
    return getString(key, "");
  }

  default String getConfigString(long key) {
    return getString(key, "");
  }

  default String getParam(long key) {
    return getString(key, "");
  }

  // The short names below are the forms some callers use for the readers above.
  default boolean Afa(long key) {
    return getBoolean(key, false);
  }

  default boolean Afb(long key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  default boolean isGateOpen(long key) {
    return getBoolean(key, false);
  }

  default boolean isGatekeepEnabled(long key) {
    return getBoolean(key, false);
  }

  default long Ash(long key) {
    return getLong(key, 0L);
  }

  default long getNumber(long key) {
    return getLong(key, 0L);
  }

  default int AqF(long key, int defaultValue) {
    return getInt(key, defaultValue);
  }

  default double Akb(long key) {
    return getDouble(key, 0.0d);
  }

  default String B3C(long key) {
    return getString(key, "");
  }

  /** Reads with the option's exposure logging. */
  default boolean getBoolean(long key, boolean defaultValue, ExperimentOption option) {
    // Exposure is logged before the read and on every call, whether or not the key is set, so
    // repeated reads of one key log repeatedly.
    if (option.logExposure) {
      logExposure(key);
    }
    return getBoolean(key, defaultValue);
  }

  default boolean getBoolean(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean isEnabled(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean getBooleanWithOption(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean isEnabledWithOption(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean isEnabledWithOptions(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean isEnabledWithDefault(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean checkGateWithDefault(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default boolean isGated(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  /**
   * This overload has no default parameter, so an unset or unparsable key reads as 0.
   */
  default long getLong(long key, ExperimentOption option) {
    if (option.logExposure) {
      logExposure(key);
    }
    return getLong(key, 0L);
  }

  default boolean Afe(long key, ExperimentOption option) {
    return getBoolean(key, false, option);
  }

  default long getLongWithOption(long key, ExperimentOption option) {
    return getLong(key, option);
  }

  default String readString(long key, ExperimentOption option) {
    if (option.logExposure) {
      logExposure(key);
    }
    return getString(key, "");
  }

  default int getIntParam(long key, int defaultValue) { return getInt(key, defaultValue); }

  default boolean getBooleanParam(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getBooleanWithOptions(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getBooleanWithParam(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getBooleanWithDefault(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getGatedBool(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getFlag(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean getBool(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean isExperimentEnabled(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean readValue(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  default boolean get(long key, ExperimentOption option) { return getBoolean(key, false, option); }

  /**
   * Despite its name this returns a long through getLong(key, option), so it logs exposure and
   * defaults to 0.
   */
  default long getIntParam(long key, ExperimentOption option) { return getLong(key, option); }

  default long getLong(long key, long defaultValue, ExperimentOption option) {
    if (option.logExposure) {
      logExposure(key);
    }
    return getLong(key, defaultValue);
  }

  default double getDouble(long key, double defaultValue, ExperimentOption option) {
    if (option.logExposure) {
      logExposure(key);
    }
    return getDouble(key, defaultValue);
  }

  default String getString(long key, String defaultValue, ExperimentOption option) {
    if (option.logExposure) {
      logExposure(key);
    }
    return getString(key, defaultValue);
  }

  /** Notes that the caller was exposed to the key's value. */
  default void logExposure(long key) {
    // The line goes to the Android debug log under the GatekeeperStore tag with the key and its
    // raw value. String concatenation prints an unset key as key=null.
    android.util.Log.d("GatekeeperStore", "exposure " + key + "=" + getStringOrNull(key));
  }
}
