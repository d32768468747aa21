/*
 * Handles a tap on the page selector's error view: it hides the view, then asks the fragment to
 * fetch its pages again.
 */
package app.feed;

import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener {
  public final PageSelectorFragment pagesFragment;

  public DismissClickListener5(PageSelectorFragment pagesFragment) {
    this.pagesFragment = pagesFragment;
  }

  @Override
  public final void onClick(View v) {
    pagesFragment.errorView.setVisibility(View.GONE);
    PageSelectorFragment.fetchPages(pagesFragment);
  }
}
