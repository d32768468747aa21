/*
 * Transformer wrapping each value between a fixed prefix and suffix; toString shows both, quoted.
 */
package app.feed;

public final class PreAndSuffixTransformer extends Transformer {
   public final String prefix;
   public final String suffix;

   public PreAndSuffixTransformer(String prefix, String suffix) {
      this.prefix = prefix;
      this.suffix = suffix;
   }

   @Override
   public final String transform(String value) {
      // With prefix "<" and suffix ">", "a" becomes "<a>"; a null value becomes "<null>" by Java
      // string concatenation.
      return this.prefix + value + this.suffix;
   }

   @Override
   public final String toString() {
      return "[PreAndSuffixTransformer('" + this.prefix + "','" + this.suffix + "')]";
   }
}
