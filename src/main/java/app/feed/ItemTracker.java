/*
 * Keeps a linked list of items beside a hash set of distinct items, and size() counts the list
 * rather than the set.
 */
package app.feed;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ItemTracker {
   public final List items = new LinkedList();
   public final Set uniqueItems = new HashSet();

   public final int size() {
      return this.items.size();
   }
}
