/*
 * Carries one viewer fragment into PagerContext; the fragment passes null instead when its gate is
 * off.
 */
package app.feed;

public final class ViewerFragmentHolder {
   public final ShortFormVideoViewerFragment fragment;

   public ViewerFragmentHolder(ShortFormVideoViewerFragment fragment) {
      this.fragment = fragment;
   }
}
