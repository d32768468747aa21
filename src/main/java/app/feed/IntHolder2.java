/*
 * Mutable holder for one int count, read and written directly by callers.
 */
package app.feed;

public final class IntHolder2 {
  public int count;

  public IntHolder2() {
  }
}
