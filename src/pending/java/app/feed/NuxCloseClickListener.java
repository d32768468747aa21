/*
 * Click listener that hands every click on its view to the TippingPresenter's handleClick.
 */
package app.feed;

import android.view.View;

public final class NuxCloseClickListener implements View.OnClickListener {
  public final TippingPresenter presenter;

  public NuxCloseClickListener(final TippingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    this.presenter.handleClick();
  }
}
