/*
 * An immutable three-part key for hash maps and sets, equal only when code, label and value all
 * match.
 */
package app.feed;

import java.util.Arrays;

// Composite (code, label, value) key with value-based equality.
public final class ResourceKey2 {
  public final int code;
  public final String label;
  public final String value;

  public ResourceKey2(final int code, final String label, final String value) {
    this.code = code;
    this.label = label;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    final ResourceKey2 that = (ResourceKey2) other;
    // label and value may be null, and two nulls count as equal, so (1, null, "x") equals (1,
    // null, "x").
    return this.code == that.code &&
        (this.label == that.label || (this.label != null && this.label.equals(that.label))) &&
        (this.value == that.value || (this.value != null && this.value.equals(that.value)));
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal keys always share a hash.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.code), this.label, this.value });
  }
}
