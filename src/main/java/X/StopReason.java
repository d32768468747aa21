package X;

/** Why an ad's visibility tracking stopped. */
public enum StopReason {
  BY_USER
}
