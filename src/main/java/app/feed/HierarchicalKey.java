/*
 * Key made of a chain of string segments. A key's full name is its parent's full name with its own
 * segment appended. Root keys store that name at construction, while child keys build it on first
 * use and cache it. Equality, ordering, hashing and prefix tests all go by that full name, and
 * subclasses decide how children are built.
 */
package app.feed;

public abstract class HierarchicalKey implements Comparable {

  public final HierarchicalKey parent;
  public final String segment;
  /**
   * Null for child keys until getFullName fills it.
   */
  public String fullName;
  /**
   * Zero means not yet computed, so a hash that really is zero gets recomputed on each call.
   */
  public int hashCache;

  public HierarchicalKey(HierarchicalKey parent, String keySegment) {
    Preconditions6.check(parent != null);
    Preconditions6.check(keySegment != null);
    this.parent = parent;
    this.segment = keySegment;
  }

  public HierarchicalKey(String keySegment) {
    Preconditions6.check(keySegment != null);
    parent = null;
    segment = keySegment;
    fullName = keySegment;
  }

  public final String getFullName() {
    if (fullName == null) {
      // Recursion up the parent chain, caching the name at each level it visits.
      final String parentName = parent == null ? null : parent.getFullName();
      if (parentName == null) {
        fullName = segment;
      } else if (segment == null) {
        fullName = parentName;
      } else {
        fullName = parentName + segment;
      }
    }
    return fullName;
  }

  /**
   * Returns part of string which is relative to given prefix
   *
   * @param prefix to get relative to
   * @return relative string
   */
  public final String relativeTo(HierarchicalKey prefix) {
    Preconditions6.check(getFullName().startsWith(prefix.getFullName()));
    return getFullName().substring(prefix.getFullName().length());
  }

  public final boolean startsWith2(HierarchicalKey prefix) {
    if (fullName != null && prefix.fullName != null) {
      // Fast path that uses only names already cached, with no building.
      return fullName.startsWith(prefix.fullName);
    }
    // The parent's name is a prefix of this name, so a match there settles it without building
    // this key's name.
    if (parent != null && parent.startsWith2(prefix)) {
      return true;
    }
    return getFullName().startsWith(prefix.getFullName());
  }

  public final boolean isSameKey(HierarchicalKey other) {
    // Fast path
    if (fullName == null && other.fullName == null &&
        ((parent == null) ? (other.parent == null) : (parent.equals(other.parent))) &&
        ((segment == null) ? (other.segment == null) : (segment.equals(other.segment)))) {
      return true;
    }

    return (getFullName() != null) ?
           getFullName().equals(other.getFullName()) : other.getFullName() == null;
  }

  public HierarchicalKey child(String keySegment) {
    return createChild(this, keySegment);
  }

  public abstract HierarchicalKey createChild(HierarchicalKey parent, String keySegment);

  @Override
  public final int compareTo(Object t) {
    final HierarchicalKey otherNode = (HierarchicalKey) t;
    return getFullName().compareTo(otherNode.getFullName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Keys of different subclasses are never equal, even when their names match.
    if (o == null || getClass() != o.getClass()) return false;
    return isSameKey((HierarchicalKey) o);
  }

  @Override
  public int hashCode() {
    int result = hashCache;
    if (result == 0) {
      if (fullName != null) {
        result = fullName.hashCode();
      } else {
        // Folding 31*h + c over the segment, starting from the parent's hash, gives the same value
        // as String.hashCode of the concatenated name. A key therefore hashes the same whether or
        // not its full name has been cached.
        int subKeysHash = (parent != null) ? parent.hashCode() : 0;
        String subKey = segment;
        final int subLen = (subKey != null) ? subKey.length() : 0;
        for (int i = 0; i < subLen; ++i) {
          subKeysHash = 31 * subKeysHash + subKey.charAt(i);
        }
        result = subKeysHash;
      }
      hashCache = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    return getFullName();
  }
}
