package app.feed;

/** Contains a set of common tooltip hide timeouts. */
public enum TooltipTimeout {
  /**
   * Values are milliseconds, so 8000 is 8 seconds.
   */
  DEFAULT(8000),

  /** Short tooltip timeout */
  SHORT(4000),

  /** Long tooltip timeout */
  LONG(12000),

  /** Use this value to indicate that the tooltip should not time out. */
  NEVER(0);

  /**
   * CalloutBuilder.bind reads 0 as having no hide timeout.
   */
  public final int hideTimeoutMS;

  /**
   * Creates new tooltip hide timeout setting.
   *
   * @param hideTimeoutMS the tooltip hide timeout
   */
  private TooltipTimeout(int hideTimeoutMS) {
    this.hideTimeoutMS = hideTimeoutMS;
  }
}
