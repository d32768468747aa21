/*
 * Holds the four state values of the player error component and applies queued state updates to
 * them, choosing the field by the update's type code.
 */
package app.feed;

public final class PlayerComponentState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public PlaybackState2 playerState;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public BlackscreenEvent playbackInfo;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public StreamState streamState;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public LifecycleState lifecycleState;

   @Override
   public final void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.params;
      int kind = stateUpdate.type;
       // Type codes: Integer.MIN_VALUE sets streamState, MIN_VALUE + 1 sets lifecycleState, 0 sets
       // playerState and 1 sets playbackInfo; any other code is ignored. The first two codes
       // assign args[0] directly.
       if(kind != Integer.MIN_VALUE) {
           if(kind != -2147483647) {
               if(kind != 0) {
                   if(kind == 1) {
                       // The holder starts at the current value and is then overwritten with
                       // args[0], so the new value wins.
                       StateHolder2 stateHolder2 = new StateHolderImpl();
                       stateHolder2.set(this.playbackInfo);
                       stateHolder2.set((BlackscreenEvent) args[0]);
                       this.playbackInfo = (BlackscreenEvent) stateHolder2.value;
                   }
               } else {
                   StateHolder2 stateHolder2 = new StateHolderImpl();
                   stateHolder2.set(this.playerState);
                   stateHolder2.set((PlaybackState2) args[0]);
                   this.playerState = (PlaybackState2) stateHolder2.value;
               }

           } else {
               this.lifecycleState = (LifecycleState) args[0];
           }
       } else {
           this.streamState = (StreamState) args[0];
       }

   }
}
