package app.feed;

/** The onboarding's funnel and step events, by the name they are logged under. */
public enum NuxEventName {
  NUX_START("nux_start"),
  NUX_FINISH("nux_finish"),
  NUX_STEP_VIEW("nux_step_view");

  private final String eventName;

  NuxEventName(String eventName) {
    this.eventName = eventName;
  }

  public String getEventName() {
    return eventName;
  }
}
