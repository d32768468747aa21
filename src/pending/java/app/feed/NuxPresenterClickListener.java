/*
 * Click listener that forwards every click on its view to NuxPresenter.handleClick.
 */
package app.feed;

import android.view.View;

public final class NuxPresenterClickListener implements View.OnClickListener {
  public final NuxPresenter presenter;

  public NuxPresenterClickListener(NuxPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    this.presenter.handleClick();
  }

}
