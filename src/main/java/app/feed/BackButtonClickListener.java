/*
 * Handles a back-button click: hides the soft keyboard for whichever view holds focus, then hands
 * the back press to the fragment's activity.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {

  public final ShareAsMessageComposerFragment fragment;

  public BackButtonClickListener(ShareAsMessageComposerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = fragment.getActivity();
    View focus = activity.getCurrentFocus();
    // With no focused view there is no window token to hide the keyboard from.
    if (focus != null) {
      fragment.inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    fragment.getActivity().onBackPressed();
  }
}
