package internal;

/** The performance tracker of the account's screens (AccountIdProvider hands it out). */
public final class PerfTracker {
}
