/*
 * Holds the items map as component state and applies updates of kind 0 by replacing the map and
 * notifying a listener.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.Map;

public final class ItemMapStateContainer extends StateContainer2 {
  @Comparable(type = 13)
  public Map mItems;
  
  @Override
  public final void onStateUpdate(StateUpdate paramStateUpdate) {
    Object[] arrayOfObject = paramStateUpdate.args;
    // Kind 0 expects args[0] to be the new map and args[1] the listener; the listener gets a list
    // copy of the new values before the field is replaced, and other kinds are ignored.
    if (paramStateUpdate.kind == 0) {
      StateHolder2 stateHolder2 = new SimpleStateHolder();
      // The old map is set first and then overwritten, so only the new map is stored.
      stateHolder2.set(mItems);
      Map map = (Map)arrayOfObject[0];
      ItemsListener itemsListener = (ItemsListener)arrayOfObject[1];
      stateHolder2.set(map);
      itemsListener.onItemsChanged(new ArrayList<>(map.values()));
      mItems = (Map)stateHolder2.value;
    } 
  }
}
