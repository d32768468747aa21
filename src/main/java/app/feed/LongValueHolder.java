/*
 * Holds a long unboxed from a Long, so a null argument throws NullPointerException in the
 * constructor.
 */
package app.feed;

public final class LongValueHolder {
   public final long value;

   public LongValueHolder(Long value) {
      this.value = value;
   }
}
