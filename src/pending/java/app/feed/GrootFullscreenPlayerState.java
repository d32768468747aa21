/*
 * State container for GrootFullscreenPlayerComponent: holds the objects built in onPrepare plus
 * the current layoutType. A type-0 update replaces layoutType. When a player is given, it also
 * sets the player's minimized flag and posts a PlayerRefreshTask on the player's handler while
 * holding the player's lock. Update types other than 0 are ignored.
 */
package app.feed;

public final class GrootFullscreenPlayerState extends StateContainer2 {
  @com.facebook.litho.annotations.Comparable(type = 13) public ControlsState controlsState;
  @com.facebook.litho.annotations.Comparable(type = 13) public EventSubscriber eventSubscriber;
  @com.facebook.litho.annotations.Comparable(type = 13) public SeekState gestureState;
  @com.facebook.litho.annotations.Comparable(type = 13) public PlayerStateResolver interactionFlag;
  @com.facebook.litho.annotations.Comparable(type = 13) public EventBus4 playerController;
  @com.facebook.litho.annotations.Comparable(type = 13) public OverlayState attachment;
  @com.facebook.litho.annotations.Comparable(type = 13) public VideoPlayer videoPlayer;
  @com.facebook.litho.annotations.Comparable(type = 13) public Boolean isAutoPlayEnabled;
  @com.facebook.litho.annotations.Comparable(type = 13) public Boolean isMuted;
  @com.facebook.litho.annotations.Comparable(type = 3) public int layoutType;
  
  @Override
  public final void applyStateUpdate(final StateUpdate stateUpdate) {
    Object[] components=stateUpdate.params;
    switch (stateUpdate.type) {
      case 0:
      {
        final StateHolder2 layoutTypeHolder=new StateHolderImpl();
        // The holder starts with the current type and is then overwritten with the requested one.
        layoutTypeHolder.set(this.layoutType);
        int playerType=((Integer)components[0]).intValue();
        GrootPlayer player=(GrootPlayer)(components[1]);
        layoutTypeHolder.set(playerType);
        if (player != null) {
          // Only type 4 minimizes; for example, the layout-4 click sends 2, so minimized becomes
          // false and the layout switches to 2.
          boolean mode=playerType == 4;
          player.minimized.set(mode);
          synchronized (player.lock) {
            player.handler.post(new PlayerRefreshTask(player));
          }
        }
        this.layoutType=((Integer)layoutTypeHolder.value).intValue();
      }
      break;
    }
  }
}
