package com.facebook.quicklog;

/**
 * A one-off performance event (no start and end): annotations are collected, then report()
 * writes it to the performance logger once. An unsampled event keeps and reports nothing.
 */
public interface EventBuilder {
  boolean isSampled();

  EventBuilder setLevel(int level);

  EventBuilder annotate(String key, double value);

  EventBuilder annotate(String key, int value);

  EventBuilder annotate(String key, long value);

  EventBuilder annotate(String key, String value);

  EventBuilder annotate(String key, boolean value);

  void report();
}
