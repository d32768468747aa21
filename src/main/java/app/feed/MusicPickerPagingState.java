/*
 * Tracks paging over a fixed list: the list reference is final, while offset and position are
 * mutable counters, and position starts at zero.
 */
package app.feed;

import java.util.List;

public final class MusicPickerPagingState
{
  public final List mItems;
  public int mOffset;
  public int mPosition;
  
  public MusicPickerPagingState(List items, int offset)
  {
    this.mItems = items;
    this.mOffset = offset;
  }
}
