/*
 * Mutable key of four ints with field-by-field equality and an underscore-joined string form.
 */
package app.feed;

import java.util.Locale;

/**
 * A key made of four integer parts.
 */
public final class VideoPositionKey {
  public int first;
  public int second;
  public int third;
  public int fourth;

  public VideoPositionKey(int first, int second, int third, int fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
  }

  public boolean equals(Object obj) {
    return obj == this || ((obj instanceof VideoPositionKey) && this.first == ((VideoPositionKey) obj).first && this.second == ((VideoPositionKey) obj).second && this.third == ((VideoPositionKey) obj).third && this.fourth == ((VideoPositionKey) obj).fourth);
  }

  public int hashCode() {
    // Standard 31-multiplier hash seeded with 527. For parts 1, 2, 3, 4 it gives
    // ((528·31+2)·31+3)·31+4 = 15731667. The fields are public and mutable, so changing one while
    // the key sits in a hash map loses the entry.
    return ((((((527) + this.first) * 31) + this.second) * 31) + this.third) * 31 + this.fourth;
  }

  /**
   * For parts 1, 2, 3, 4 this returns "1_2_3_4"; the US locale keeps the digits ASCII.
   */
  public String toString() {
    return String.format(
        Locale.US,
        "%s_%s_%s_%s",
        Integer.valueOf(first),
        Integer.valueOf(second),
        Integer.valueOf(third),
        Integer.valueOf(fourth));
  }
}
