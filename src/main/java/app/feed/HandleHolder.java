/*
 * Keeps one fragment reference in a public final field set at construction.
 */
package app.feed;

public final class HandleHolder {
   public final FbPayCurrencySelectorFragment holder;

   public HandleHolder(FbPayCurrencySelectorFragment fragment) {
      this.holder = fragment;
   }
}
