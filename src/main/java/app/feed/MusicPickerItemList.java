package app.feed;

import java.util.List;

/**
 * Holds a raw, untyped list of items, storing the given reference in a final field.
 */
public final class MusicPickerItemList
{
  public final List mItems;
  
  public MusicPickerItemList(List items)
  {
    this.mItems = items;
  }
}
