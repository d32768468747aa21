/*
 * Holds the search box's state: text, text and hint colors, clear-icon visibility and a focus
 * flag. applyUpdate handles only update type 0, which sets clearIconVisible from the first
 * parameter; any other type leaves the state unchanged.
 */
package app.feed;

import android.content.res.ColorStateList;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;


public final class ContentSearchBoxState extends StateContainer2 {
  @Comparable(type = 13)
  public ColorStateList textColor;

  @Comparable(type = 3)
  public boolean clearIconVisible;

  @Comparable(type = 13)
  public ColorStateList hintColor;

  @Comparable(type = 13)
  public String text;

  @Comparable(type = 13)
  public AtomicBoolean focusRequested;

  @Override
  public void applyUpdate(StateUpdate stateUpdate) {
    int updateId = stateUpdate.type;
    Object[] params = stateUpdate.params;
    switch (updateId) {
      case 0:
          {
            final StateValue isClearIconVisible = new StateHolderImpl();
            isClearIconVisible.set(this.clearIconVisible);
            // params[0] must be a Boolean: a null one throws NullPointerException on unboxing, and
            // any other type throws ClassCastException.
            isClearIconVisible.set(((Boolean) params[0]).booleanValue());
            this.clearIconVisible = (Boolean) isClearIconVisible.value;
          }
          return;
      default:
          break;
    }
  }
}
