/*
 * Keeps one TokenAdapter reference, set once at construction.
 */
package app.feed;

public final class AdapterHolder {

   public final TokenAdapter adapter;


   public AdapterHolder(TokenAdapter tokenAdapter) {
      this.adapter = tokenAdapter;
   }
}
