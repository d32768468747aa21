/*
 * An event whose string form is the simple name of its runtime class.
 */
package app.feed;

public class SimpleNamedObject implements Event {
   @Override
   public final String toString() {
      return this.getClass().getSimpleName();
   }
}
