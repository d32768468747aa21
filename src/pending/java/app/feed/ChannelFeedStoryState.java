/*
 * Holds one story component's key, channel context, player state and ad break state, and applies
 * queued update type 0 by replacing the ad break state with that update's first parameter.
 */
package app.feed;

public final class ChannelFeedStoryState extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey componentKey;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ChannelContext channelContext;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ChannelPlayerState channelPlayerController;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakState adBreakState;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    // Update type 0 replaces the ad break state with the first parameter.
    if (stateUpdate.type == 0) {
      // Updates of any other type leave every field unchanged.
      StateHolder localHolder1 = new StateHolderImpl();
      localHolder1.setValue(adBreakState);
      localHolder1.setValue((AdBreakState) params[0]);
      adBreakState = (AdBreakState) localHolder1.value;
    }
  }
}
