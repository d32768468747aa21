/*
 * Supplies the constant 20 as its Event2 value on every call.
 */
package app.feed;

public final class FixedValueProvider implements Event2 {
   @Override
   public final int getValue() {
      return 20;
   }
}
