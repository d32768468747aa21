package app.feed;

import android.view.View;
import android.view.ViewGroup;

/** What a list with a sticky header asks its adapter: which rows stick, and the header shown over them. */
public interface SectionedAdapterDelegate {
  boolean isStickyHeader(int position);

  /** The header to pin over the list while position is its first visible row, or null for none. */
  View getStickyHeaderView(int position, View convertView, ViewGroup parent);

  int getStickyHeaderHeight(int position);

  int getStickyHeaderBackgroundRes(int position);

  int getStickyHeaderOffset();

  int getStickyHeaderMargin(int position);
}
