/*
 * Holds the selected gallery tab and applies state updates to it: an update of type 0 replaces the
 * tab with the update's first argument, passed through a state holder, and every other type is
 * ignored.
 */
package app.feed;

import common.GalleryTab;

public final class GalleryRootState extends StateContainerBase {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GalleryTab selectedTab;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0:
        {
          StateHolder selectedTabStateHolder = new StateHolderImpl();
          selectedTabStateHolder.set(selectedTab);
          selectedTabStateHolder.set((GalleryTab) args[0]);
          selectedTab = (GalleryTab) selectedTabStateHolder.value;
        }
        break;
      default:
        break;
    }
  }
}
