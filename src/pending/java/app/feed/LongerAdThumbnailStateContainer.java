/*
 * Holds the thumbnail's ComponentKey as state; applyStateUpdate ignores all updates, so only
 * direct assignment changes it.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LongerAdThumbnailStateContainer extends ComponentState {
  @Comparable(type = 13)
  public ComponentKey thumbnailModel;

  @Override
  public final void applyStateUpdate(StateChange stateUpdate) {}
}
