package app.feed;

import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's gatekeeper and configuration store. Values come from set() (the app, a settings
 * screen or a test) or from the start command's system properties "gk.KEY" and "mc.KEY"; every
 * other key reads as unset, so callers get their defaults.
 */
public class GatekeeperStoreImpl implements GatekeeperStore {
  private static final Map<Long, String> VALUES = new ConcurrentHashMap<>();

  private static volatile GatekeeperStoreImpl instance;

  public static GatekeeperStoreImpl getInstance() {
    if (instance == null) {
      synchronized (GatekeeperStoreImpl.class) {
        if (instance == null) {
          instance = new GatekeeperStoreImpl();
        }
      }
    }
    return instance;
  }

  /** Sets the key's value; null clears it so that the default applies again. */
  public static void set(long key, Object value) {
    if (value == null) {
      VALUES.remove(key);
    } else {
      VALUES.put(key, String.valueOf(value));
    }
  }

  /** The keys set by the start command's "gk.KEY" properties, in order. */
  public static TreeSet<Long> gatekeeperKeys() {
    return keysWithPrefix("gk.");
  }

  /** The keys set through set() or by "mc.KEY" properties, other than the gatekeepers, in order. */
  public static TreeSet<Long> configKeys() {
    TreeSet<Long> keys = keysWithPrefix("mc.");
    keys.addAll(VALUES.keySet());
    keys.removeAll(gatekeeperKeys());
    return keys;
  }

  /** Every gatekeeper and parameter in force, "gk.KEY" and "mc.KEY", with its value. */
  public Map<String, String> getAll() {
    Map<String, String> all = new java.util.LinkedHashMap<>();
    for (Long key : gatekeeperKeys()) {
      all.put("gk." + key, getStringOrNull(key));
    }
    for (Long key : configKeys()) {
      all.put("mc." + key, getStringOrNull(key));
    }
    return all;
  }

  private static TreeSet<Long> keysWithPrefix(String prefix) {
    TreeSet<Long> keys = new TreeSet<>();
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith(prefix)) {
        try {
          keys.add(Long.parseLong(name.substring(prefix.length())));
        } catch (NumberFormatException e) {
          // Not a numeric key.
        }
      }
    }
    return keys;
  }

  @Override
  public String getStringOrNull(long key) {
    String value = VALUES.get(key);
    if (value == null) {
      value = System.getProperty("gk." + key);
    }
    if (value == null) {
      value = System.getProperty("mc." + key);
    }
    return value;
  }
}
