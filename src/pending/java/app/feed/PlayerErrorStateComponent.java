/*
 * Renders a retry view over a video player that has hit an error, and turns a tap on that view
 * into a retry request. createInitialState seeds the state container with UNPREPARED and
 * subscribes two listeners to the component's event bus. createLayout draws nothing unless the
 * stored player state is ERROR; in that state it shows a centered replay icon, plus a
 * no-connection label when offline. A tap reaches dispatchEvent, which posts an AnimationEvent
 * with the player's current position, but only if the error persists, the network is connected,
 * and the video params and origin are known.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class PlayerErrorStateComponent extends Component {
   /**
    * Built with 3 in the constructor; getInstance is called on it with the indexes 0, 1 and 2.
    */
   public ScopedProvider2 injector;
   /**
    * State container that each shallow copy replaces with a fresh one and that transferState
    * refills.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 14
   )
   public PlayerComponentState state;
   /**
    * Bus that both subscribers join in createInitialState and that the retry request is posted to;
    * it must be non-null before createInitialState runs.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public EventBus4 eventBus;
   /**
    * Video params whose id is used to find the live player on retry; a null value disables retry.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public RichVideoPlayerParams videoExtras;
   /**
    * Player origin paired with the video id for the registry lookup; a null value disables retry.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public PlayerOrigin playbackContext;

   public PlayerErrorStateComponent(Context context) {
      super("PlayerErrorStatePluginComponent");
      InjectorContext locator = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(3, locator);
      this.state = new PlayerComponentState();
   }

   @Override
   public final Component createLayout(ComponentContext2 componentContext) {
      // The network manager is fetched on every layout, so connectivity is read fresh each time
      // the error view is built.
      FbNetworkManager networkManager = (FbNetworkManager)ServiceLocator2.getInstance(0, 8491, this.injector);
      if(this.state.playerState == PlaybackState2.ERROR) {
         // The no-connection text is kept only when networkManager.isConnected() returns false; when it
         // returns true, only the retry icon is drawn.
         String errorMessage = componentContext.getResources().getString(R.string.no_connection);
         if(networkManager.isConnected()) {
            errorMessage = null;
         }

         // The container grows to fill the available space and centers its children on both axes.
         ContainerBuilder errorComponentBuilder = ContainerFactory.create(componentContext);
         errorComponentBuilder.flexGrow(1.0F);
         errorComponentBuilder.alignItems(Alignment2.CENTER);
         errorComponentBuilder.justifyContent(JustifyContent.CENTER);
         // -2118288641 is the id of the retry click event handled in dispatchEvent.
         errorComponentBuilder.clickHandler(ComponentEventDispatcher.newEventHandler(PlayerErrorStateComponent.class, componentContext, -2118288641, new Object[]{componentContext}));
         ComponentBuilderCBuilderShape1_0S0200000 iconComponent = IconBuilder5.create(componentContext);
         iconComponent.ACb(R.drawable.replay_48dp, 9);
         iconComponent.A1g(Edge.END, 5.0F);
         errorComponentBuilder.child(iconComponent);
         // textBuilder stays null when connected, so the container receives a null child alongside
         // the icon.
         ComponentBuilderCBuilderShape0_0S0400000 textBuilder = null;
         if(errorMessage != null) {
            textBuilder = TextComponentBuilder.create(componentContext);
            textBuilder.AD1(errorMessage);
            textBuilder.ACk(R.dimen.abc_text_size_menu_header_material, 19);
            textBuilder.ACk(R.color.fbui_bg_dark, 16);
         }

         errorComponentBuilder.child(textBuilder);
         return errorComponentBuilder.container;
      } else {
         // No layout is produced outside ERROR, so the error view disappears once the state
         // changes.
         return null;
      }
   }

   @Override
   public final void createInitialState(ComponentContext2 componentContext) {
      // Four holders are built, but only the player state and the two subscribers are written. The
      // blackscreen holder is left unset, so playbackInfo starts with whatever an empty holder
      // yields.
      StateHolder2 playerStateHolder = new StateHolderImpl();
      StateHolder2 blackscreenEventHolder = new StateHolderImpl();
      StateHolder2 streamStateHolder = new StateHolderImpl();
      StateHolder2 lifecycleStateHolder = new StateHolderImpl();
      EventDispatcher4 eventDispatcher = this.eventBus;
      playerStateHolder.set(PlaybackState2.UNPREPARED);
      // Both subscribers are created with the component context and subscribed here, once per
      // initial state, and the same objects are also stored in the container.
      PlayerErrorEventSubscriber errorSubscriber = new PlayerErrorEventSubscriber(componentContext);
      streamStateHolder.set(errorSubscriber);
      eventDispatcher.subscribe(errorSubscriber);
      PlayerStateSubscriber4 stateSubscriber = new PlayerStateSubscriber4(componentContext);
      lifecycleStateHolder.set(stateSubscriber);
      eventDispatcher.subscribe(stateSubscriber);
      PlayerComponentState newState = this.state;
      newState.playerState = (PlaybackState2)playerStateHolder.value;
      newState.playbackInfo = (BlackscreenEvent)blackscreenEventHolder.value;
      newState.streamState = (StreamState)streamStateHolder.value;
      newState.lifecycleState = (LifecycleState)lifecycleStateHolder.value;
   }

   @Override
   public final void transferState(StateContainer copyFrom, StateContainer copyTo) {
      // All four fields are copied by reference, so the receiving container keeps the previous
      // player state and subscribers.
      PlayerComponentState playerState1 = (PlayerComponentState)copyFrom;
      PlayerComponentState target = (PlayerComponentState)copyTo;
      target.playerState = playerState1.playerState;
      target.streamState = playerState1.streamState;
      target.playbackInfo = playerState1.playbackInfo;
      target.lifecycleState = playerState1.lifecycleState;
   }

   @Override
   public final Component makeShallowCopy() {
      // The copy gets its own empty container, so state written to it does not touch this
      // instance.
      PlayerErrorStateComponent playerErrorState = (PlayerErrorStateComponent)super.makeShallowCopy();
      playerErrorState.state = new PlayerComponentState();
      return playerErrorState;
   }

   @Override
   public final StateContainer getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchEvent(ComponentEvent event, Object value) {
      int id = event.id;
      // Id -1048037474 goes to the shared error dispatcher; any other id besides the retry id
      // returns null.
      if(id != -2118288641) {
         if(id != -1048037474) {
            return null;
         } else {
            ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2)event.params[0], (ComponentEvent2)value);
            return null;
         }
      } else {
         // The fields are read from the event's owner component rather than from this, while
         // services still come from this component's injector.
         PlayerErrorStateComponent playerErrorState = (PlayerErrorStateComponent)event.owner;
         RichVideoPlayerParams videoExtras = playerErrorState.videoExtras;
         EventBus4 eventBus = playerErrorState.eventBus;
         PlayerOrigin playbackContext = playerErrorState.playbackContext;
         ScopedProvider2 injector = this.injector;
         FbNetworkManager networkManager = (FbNetworkManager)ServiceLocator2.getInstance(1, 8491, injector);
         VideoPlayerRegistry playerRegistry = (VideoPlayerRegistry)ServiceLocator2.getInstance(2, 16897, injector);
         // A retry is posted only while the state is ERROR, the network is connected, and both the
         // video params and origin are present; otherwise the tap does nothing.
         if(playerErrorState.state.playerState == PlaybackState2.ERROR && networkManager.isConnected() && videoExtras != null && playbackContext != null) {
             // The position defaults to 0 when the registry finds no matching player, so the event
             // then carries 0 ms with reason BY_USER.
             int playerPositionMs = 0;
             VideoPlayer videoPlayer = playerRegistry.findPlayer(videoExtras.getVideoId(), playbackContext);
             if (videoPlayer != null) {
                 playerPositionMs = videoPlayer.getCurrentPositionMs();
             }

            eventBus.post(new AnimationEvent(PlaybackReason.BY_USER, playerPositionMs));
         }

         return null;
      }
   }

   @Override
   public final boolean hasState() {
      // Returns true so the component is treated as having state.
      return true;
   }
}
