/*
 * Walks the ListIterable's list by index and wraps each NativeModule in a fresh ModuleHolder on
 * every next call.
 */
package app.feed;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;

import java.util.Iterator;
import java.util.List;

public final class ModuleIterator implements Iterator {
  public final ListIterable holder;
  public int index;

  public ModuleIterator(ListIterable holder) {
    this.holder = holder;
    this.index = 0;
  }

  @Override
  public final boolean hasNext() {
    // The size is read on every call, so items added to the list during iteration are still
    // reached.
    if (this.index < this.holder.items.size()) {
      return true;
    }
    return false;
  }

  @Override
  public final Object next() {
    List list = this.holder.items;
    int i = this.index;
    // The index advances before get, so a get that fails past the end still moves it on.
    this.index = i + 1;
    return new ModuleHolder((NativeModule) list.get(i));
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Cannot remove methods ");
  }
}
