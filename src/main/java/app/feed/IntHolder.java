/*
 * Event carrying a single int that callers may overwrite later.
 */
package app.feed;

public final class IntHolder implements Event {
  public int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
