/*
 * AnchorViewResolver that returns the fixed view it was built with. The NuxPresenter is held
 * alongside it but never read here.
 */
package app.feed;

import android.view.View;

public final class NuxAnchorViewResolver implements AnchorViewResolver {

  public final NuxPresenter presenter;
  public final View anchorView;

  public NuxAnchorViewResolver(NuxPresenter presenter, View anchorView) {
    this.presenter = presenter;
    this.anchorView = anchorView;
  }

  @Override
  public View getAnchorView() {
    return anchorView;
  }

}
