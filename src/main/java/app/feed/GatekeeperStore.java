package app.feed;

/** The gatekeeper and configuration store (its readers are those of ExperimentGate). */
public interface GatekeeperStore extends ExperimentGate {
  /** Gives the key a value where neither set() nor the start command has given one. */
  default void setDefaultInt(long key, int value) {
    if (getStringOrNull(key) == null) {
      GatekeeperStoreImpl.set(key, value);
    }
  }
}
