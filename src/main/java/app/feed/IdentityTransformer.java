/*
 * Transformer that returns its input unchanged, null included.
 */
package app.feed;

public final class IdentityTransformer extends Transformer {
   @Override
   public final String transform(String value) {
      return value;
   }
}
