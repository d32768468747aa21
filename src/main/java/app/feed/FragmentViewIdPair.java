package app.feed;

/**
 * Pairing of a fragment and the id of the view that this fragment houses
 */
public final class FragmentViewIdPair {
  public final SearchTitleBarFragment fragment;
  public final int viewId;

  /**
   * viewId is 0 when the fragment had no root view when it registered.
   */
  public FragmentViewIdPair(SearchTitleBarFragment fragment, int viewId) {
    this.fragment = fragment;
    this.viewId = viewId;
  }
}
