package app.feed;

/**
 * A holder for the state.
 */
public final class StateHolder3 {
  /**
   * Not final, so the held draft can be replaced without a new holder.
   */
  public BugReportDraft state;

  public StateHolder3(BugReportDraft state) {
    this.state = state;
  }
}
