/*
 * Base class for the flow screens. A0u caches the TitleBar component, and addTitleBarButton uses
 * it. Subclasses must call super.A0u before addTitleBarButton.
 */
package com.facebook.wem.ui;

import app.feed.TitleBar;
import app.feed.TitleBarButtonListener;
import app.feed.TitleBarButtonSpecBuilder;

import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public abstract class BasePPSSFragment extends AbstractNavigableFragment {
  public TitleBar titleBar;

  @Override
  public void A0u() {
    super.A0u();
    titleBar = getComponent(TitleBar.class);
  }

  /**
   * Does nothing when no title bar was found. Otherwise it replaces the single button and its
   * listener.
   */
  public final void addTitleBarButton(int buttonText, TitleBarButtonListener buttonListener, boolean isEnabled) {
    if (titleBar == null) {
      return;
    }
    String title = getString(buttonText);
    TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
    builder.text = title;
    builder.enabled = isEnabled;
    titleBar.setButton(builder.build());
    titleBar.setButtonListener(buttonListener);
  }
}
