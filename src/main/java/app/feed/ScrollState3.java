package app.feed;

public final class ScrollState3 {
  // -1 means the scroll X position has not been set yet.
  public int scrollX;

  /**
   * Pass -1 to let ScrollRestoreListener choose the starting position.
   */
  public ScrollState3(final int scrollX) {
    this.scrollX = scrollX;
  }
}
