/*
 * Handles a click on the title bar button by focusing the fragment's search box and asking the
 * input method to show its keyboard there.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class SearchButtonListener extends TitleBarButtonListener {

  public final ShareAsMessageComposerFragment fragment;

  public SearchButtonListener(ShareAsMessageComposerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onButtonClick(View titleBarButtonView, TitleBarButtonSpec spec) {
    // Clicks that arrive without a button view are ignored.
    if (titleBarButtonView == null) {
      return;
    }
    fragment.searchBox.requestFocus();
    fragment.inputMethodManager.showSoftInput(fragment.searchBox, 1);
  }
}
