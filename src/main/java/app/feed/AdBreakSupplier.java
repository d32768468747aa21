package app.feed;

/** Holds the one ad-break state machine of a host video. */
public interface AdBreakSupplier {
  AdBreakStateMachine getAdBreak();
}
