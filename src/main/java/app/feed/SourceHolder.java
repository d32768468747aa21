/*
 * Immutable wrapper holding one ComponentContext2 reference set at construction.
 */
package app.feed;

public final class SourceHolder {
   public final ComponentContext2 sourceHolder;

   public SourceHolder(ComponentContext2 sourceHolder) {
      this.sourceHolder = sourceHolder;
   }
}
