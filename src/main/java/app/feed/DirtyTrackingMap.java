package app.feed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * An AttributeStore backed by a synchronized map which remembers whether its contents have been changed.
 */
public final class DirtyTrackingMap implements AttributeStore {

  /**
   * All access goes through a synchronized wrapper around an ArrayMap.
   */
  public final Map entries;

  /**
   * Nothing in this class resets dirty; once true it stays true.
   */
  public boolean dirty = false;

  /**
   * Creates an empty DirtyTrackingMap.
   */
  public DirtyTrackingMap() {
    entries = Collections.synchronizedMap(new ArrayMap());
  }

  /**
   * Creates a DirtyTrackingMap which contains the attributes of the specified AttributeView.
   */
  public DirtyTrackingMap(final AttributeView view) {
    final ArrayMap copy = new ArrayMap();
    // Entries are copied into a new map, so later puts on the view do not change this store.
    for (final Map.Entry i : (Iterable<Map.Entry>) view) {
      copy.put(i.getKey(), i.getValue());
    }
    entries = Collections.synchronizedMap(copy);
  }

  @Override
  public final AttributeValue get(final AttributeKey key) {
    return (AttributeValue) entries.get(key);
  }

  @Override
  public final AttributeView getSnapshot() {
    // Returns this live store rather than a copy, so later puts show through the snapshot.
    return this;
  }

  @Override
  public final void put(final AttributeKey key, final AttributeValue value) {
    // A null value means removal. The store is marked dirty only if a mapping actually existed.
    if (value == null) {
      final AttributeValue oldValue = (AttributeValue) entries.remove(key);
      dirty = dirty || oldValue != null;
    } else {
      final AttributeValue oldValue = (AttributeValue) entries.put(key, value);
      // Putting a value equal to the old one leaves dirty unchanged. A new key is always dirty
      // because equals(null) is false.
      dirty = dirty || !value.equals(oldValue);
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    // Only the entries are compared; the dirty flag plays no part in equality.
    if (!(o instanceof DirtyTrackingMap)) {
      return false;
    }

    final DirtyTrackingMap that = (DirtyTrackingMap) o;
    return entries.equals(that.entries);
  }

  @Override
  public final int hashCode() {
    return entries.hashCode();
  }

  @Override
  public final Iterator iterator() {
    // This walks the synchronized map's entry set without a lock. Iterating while another thread
    // writes requires holding the lock on entries.
    return entries.entrySet().iterator();
  }

  /**
   * Provides a string representation of this map (uses the string representation of the underlying map).
   */
  @Override
  public final String toString() {
    return entries.toString();
  }

}
