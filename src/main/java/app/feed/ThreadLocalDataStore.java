/*
 * Forwards every AttributeStore call to a store held per thread, so each thread sees its own
 * attributes. The constructor binds the given store to the constructing thread only. Any other
 * thread gets a new, empty DirtyTrackingMap from getDelegate the first time it uses the store.
 */
package app.feed;

import java.util.Iterator;

/**
 * An AttributeStore which tracks thread-local data.
 */
public final class ThreadLocalDataStore implements AttributeStore {

  public final ThreadLocal threadLocal = new ThreadLocal();

  public ThreadLocalDataStore(final AttributeStore prefs) {
    threadLocal.set(prefs);
  }

  private AttributeStore getDelegate() {
    AttributeStore result = (AttributeStore) threadLocal.get();
    if (result == null) {
      result = new DirtyTrackingMap();
      threadLocal.set(result);
    }
    return result;
  }

  @Override
  public final AttributeValue get(final AttributeKey key) {
    return getDelegate().get(key);
  }

  @Override
  public final AttributeView getSnapshot() {
    // Returns the live delegate itself, so later puts on this thread show through the returned
    // view.
    return getDelegate();
  }

  @Override
  public final void put(final AttributeKey key, final AttributeValue value) {
    getDelegate().put(key, value);
  }

  @Override
  public final Iterator iterator() {
    return getDelegate().iterator();
  }

  @Override
  public final String toString() {
    return getDelegate().toString();
  }

}
