/*
 * Immutable holder for one MinutiaeVerbSelectorFragment; the fragment hands one to its
 * StoryListAdapter.
 */
package app.feed;

public final class FragmentHolder {

  public final MinutiaeVerbSelectorFragment fragment;

  public FragmentHolder(MinutiaeVerbSelectorFragment fragment) {
    this.fragment = fragment;
  }
}
