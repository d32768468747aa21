/*
 * Wraps a list so it can be iterated as ModuleHolder objects; each iterator() call starts a new
 * pass at index zero.
 */
package app.feed;

import java.util.Iterator;
import java.util.List;

public final class ListIterable implements Iterable {
  public final List items;

  @Override
  public final Iterator iterator() {
    return new ModuleIterator(this);
  }

  public ListIterable(List items) {
    this.items = items;
  }
}
