package app.feed;

/**
 * A tuple to hold an arbitrary type object and a status value.
 */
public final class ValueStatusPair {
  public final Object value;
  /**
   * Both fields are stored as given, so either may be null.
   */
  public final Integer status;

  public ValueStatusPair(Object obj, Integer num) {
    this.value = obj;
    this.status = num;
  }
}
