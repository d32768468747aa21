package app.feed;

/**
 * A basic pair class that associates two ints.
 */
public final class IntPair {
  public final int first;
  public final int second;

  /**
   * Both values are final and fixed at construction.
   */
  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
