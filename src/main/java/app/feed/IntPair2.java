/*
 * Mutable pair of two ints, both set at construction.
 */
package app.feed;

public final class IntPair2 {
  public int first;
  public int second;

  public IntPair2(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
