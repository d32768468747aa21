package com.facebook.quicklog;

/**
 * A one-off performance event (no start and end): annotations are collected, then report()
 * writes it to the performance logger once.
 */
public class EventBuilder {
  private final QuickPerformanceLoggerImpl logger;
  private final int markerId;
  private final StringBuilder details;
  private int level;
  private boolean reported;

  public EventBuilder(QuickPerformanceLoggerImpl logger, int markerId, String eventName) {
    this.logger = logger;
    this.markerId = markerId;
    this.details = new StringBuilder(eventName);
  }

  /** Every event is sampled: the logger keeps them all. */
  public boolean isSampled() {
    return true;
  }

  public EventBuilder setLevel(int level) {
    this.level = level;
    return this;
  }

  public EventBuilder annotate(String key, Object value) {
    details.append(' ').append(key).append('=').append(value);
    return this;
  }

  public void report() {
    if (reported) {
      return;
    }
    reported = true;
    logger.reportEvent("event " + markerId + " level=" + level + " " + details);
  }
}
