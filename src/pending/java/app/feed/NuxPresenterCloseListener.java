/*
 * Click listener that forwards every click on its view to NuxPresenterThree.handleClick.
 */
package app.feed;

import android.view.View;

public final class NuxPresenterCloseListener implements View.OnClickListener {
  public final NuxPresenterThree presenter;

  public NuxPresenterCloseListener(NuxPresenterThree presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    this.presenter.handleClick();
  }
}
