/*
 * Turns each checked-state change into a BoolChangeEvent carrying the button's view id and new
 * state, sent through the UI manager module; dropped when that module is absent.
 */
package app.feed;

import android.widget.CompoundButton;

import com.facebook.react.uimanager.UIManagerModule;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    UIManagerModule uIManagerModule = ((ReactAppContext) compoundButton.getContext()).getNativeModule(UIManagerModule.class);
    if (uIManagerModule == null) {
      return;
    }
    uIManagerModule.A04.AYe(new BoolChangeEvent(compoundButton.getId(), z));
  }
}
