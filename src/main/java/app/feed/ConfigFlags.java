package app.feed;

import android.content.Context;

/**
 * Start-up configuration read by name before the injector exists: the start command sets a flag
 * with -Dgk.NAME=... or -Dmc.NAME=...; an unset flag reads as the caller's default.
 */
public final class ConfigFlags {
  private ConfigFlags() {}

  private static String read(String name) {
    String value = System.getProperty("gk." + name);
    return value != null ? value : System.getProperty("mc." + name);
  }

  public static int getInt(Context context, String name, int defaultValue) {
    String value = read(name);
    if (value == null) {
      return defaultValue;
    }
    if ("true".equalsIgnoreCase(value)) {
      return 1;
    }
    if ("false".equalsIgnoreCase(value)) {
      return 0;
    }
    try {
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public static boolean isEnabled(Context context, String name) {
    return getInt(context, name, 0) != 0;
  }

  public static boolean isEnabled(String name) { return isEnabled(null, name); }
}
