/*
 * Keeps one ModelWrapper reference in a final field set at construction.
 */
package app.feed;

public final class ModelHolder {
   public final ModelWrapper model;

   public ModelHolder(ModelWrapper model) {
      this.model = model;
   }
}
