/*
 * Holds two doubles in public final fields that are set once in the constructor, with no equals or
 * hashCode of its own.
 */
package app.feed;

public final class DoublePair {
   public final double firstValue;
   public final double secondValue;

   public DoublePair(double firstValue, double secondValue) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }
}
