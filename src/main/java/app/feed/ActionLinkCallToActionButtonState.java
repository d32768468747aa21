/*
 * Holds the key that ActionLinkCallToActionButtonComponent derives and carries across updates.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ActionLinkCallToActionButtonState extends StateContainer {
  @Comparable(type = 13)
  public ComponentKey model;

  @Override
  public final void onBind(StateUpdate stateUpdate) {
  }

}
