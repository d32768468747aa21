package app.feed;

/**
 * Holds a label and a model.
 */
public final class DataHolder {
  /**
   * Both fields start null; label has no empty-string default.
   */
  public String label;
  public ComponentContext2 model;
}
