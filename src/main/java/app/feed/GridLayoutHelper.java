/*
 * Converts dimension resource ids to pixels and applies them to a view as its width and height or
 * as its start, top, end and bottom padding; an id of 0 gives 0 pixels without a resource lookup.
 */
package app.feed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Sizes and pads views from dimension resources (binding 33639); a resource id of 0 stands for no size. */
public final class GridLayoutHelper {
  private final Resources resources;

  public GridLayoutHelper(InjectorContext injector) {
    this.resources = injector.getContext().getResources();
  }

  private int pixels(int dimenId) {
    return dimenId == 0 ? 0 : resources.getDimensionPixelSize(dimenId);
  }

  public void setSize(View view, int widthId, int heightId) {
    // setSize writes into the view's existing layout params, so the view must already have them;
    // setting them back makes the view lay out again.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pixels(widthId);
    params.height = pixels(heightId);
    view.setLayoutParams(params);
  }

  public void setPadding(View view, int startId, int topId, int endId, int bottomId) {
    view.setPaddingRelative(pixels(startId), pixels(topId), pixels(endId), pixels(bottomId));
  }
}
