/*
 * Reports the result of a page like request: on success or failure it shows a matching short toast
 * and then finishes the fragment's host activity, so the screen closes either way.
 */
package app.feed;

public final class PageLikeCallback2 implements ResultCallback8
{
  public final PageSelectorFragment pagesFragment;
  
  public PageLikeCallback2(PageSelectorFragment pagesFragment){
    this.pagesFragment = pagesFragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    ((Toaster)ServiceLocator2.getInstance(1, 8976, pagesFragment.injectionContext)).show("Successfully like the page.", 0);
    pagesFragment.getHostActivity().finish();
  }

  @Override
  public final void onFailure(Throwable thr) {
    ((Toaster)ServiceLocator2.getInstance(1, 8976, pagesFragment.injectionContext)).show("Failed to like the page", 0);
    pagesFragment.getHostActivity().finish();
  }
}
