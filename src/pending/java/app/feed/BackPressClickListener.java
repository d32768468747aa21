/*
 * Click listener that turns any click into a back press on the owning view's activity.
 */
package app.feed;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
  public final UnitsView owner;

  public BackPressClickListener(UnitsView view) {
    owner = view;
  }

  @Override
  public void onClick(View view) {
    owner.getActivity().onBackPressed();
  }
}
