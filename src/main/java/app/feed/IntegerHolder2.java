package app.feed;

/**
 * Holds a nullable Integer, which is null until set.
 */
public final class IntegerHolder2 {
  // A simple container to hold an Integer value.
  public Integer value;
}
