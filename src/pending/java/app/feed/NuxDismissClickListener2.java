/*
 * Click listener that passes every click on its view to NuxPresenterTwo.handleClick.
 */
package app.feed;

import android.view.View;

public final class NuxDismissClickListener2 implements View.OnClickListener {
  public final NuxPresenterTwo presenter;

  public NuxDismissClickListener2(NuxPresenterTwo presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
     presenter.handleClick();
  }
}
