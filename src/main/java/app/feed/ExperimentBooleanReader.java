package app.feed;

/** Reads a boolean experiment (mobile config) parameter, with the caller's default when unset. */
public interface ExperimentBooleanReader extends ExperimentGate {
  default boolean get(long key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }
}
