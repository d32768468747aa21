/*
 * Captures the current value of a ValueSource2 once, in a final field.
 */
package app.feed;

public final class SimpleHolder extends BaseValue {
   public final Object value;

   public SimpleHolder(ValueSource2 source) {
      this.value = source.value;
   }
}
