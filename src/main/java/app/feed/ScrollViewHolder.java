package app.feed;

// Holds a reference to the scroll view.
public final class ScrollViewHolder {
  /**
   * Stays null until a scroll view is assigned, so readers must check for null.
   */
  public LithoHorizontalScrollView scrollView = null;
}
