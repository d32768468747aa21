/*
 * UI component that lays out a fullscreen video player: a content section for the video, plus item
 * sections built from the left, right, center and bottom lists. onPrepare resolves services from
 * the injector, creates or reuses the video player, and fills GrootFullscreenPlayerState with the
 * player, event bus, overlay, resolver, seek and controls state. onCreateLayout relies on that
 * state already being filled; it reads it back and picks one of three layouts by the state's
 * layoutType: 1, 2 or 4. onMount and onUnmount add and remove the state's subscriber on the
 * state's bus. Clicking the small layout-4 content queues a type-0 state update that switches
 * layoutType to 2.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.List;

public final class GrootFullscreenPlayerComponent extends Component {

  /**
   * Defaults to the shared DEFAULT_CALLBACKS instance; whatever is here is handed to the content
   * section as its callbacks.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerCallbacks callbacks = DEFAULT_CALLBACKS;
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerConfig3 layoutMode;
  
  /**
   * When null, onCreateLayout falls back to FULL_SCREEN_PLAYER for setup, the content and every
   * item section.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerType playerMode;
  
  /**
   * Given to the BlackscreenHandler in onPrepare, and to the state update sent by the layout-4
   * click, which sets its minimized flag.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GrootPlayer player;
  
  /**
   * Must be non-null with a non-null video id: onPrepare checks the id, and onCreateLayout reads
   * the id, player params and aspect ratio from it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RichVideoPlayerParams videoConfig;
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerOrigin videoSource;
  
  /**
   * If set, onPrepare reuses this player, forcing its muted and autoplay flags to false, instead
   * of building a new one.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public VideoPlayer videoPlayerState;
  
  /**
   * Only a SurfaceHost value here can receive a BlackscreenHandler in onPrepare; any other value
   * is just passed through to channel setup.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ChannelFeedCallbacks videoSurface;
  
  /**
   * Seeded into the state in onPrepare; from there it becomes the player's event bus, the
   * overlay's bus, the bus passed to item sections and the bus subscribed to on mount.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EventBus4 playerController;
  
  /**
   * Passed to the content section as its effectCallbacks.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EffectCallbacks eventBus;
  
  /**
   * Initial layout selector, copied into the state by onPrepare; onCreateLayout handles 1, 2 and 4
   * and returns null for any other value.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int layoutType = 2;
  
  /**
   * Each list becomes a section through buildItemsSection, and a null list gives a null section.
   * rightItems fills the first slot of layout 1. leftItems fills the last slot of layout 1 and the
   * full-size row of layout 2. centerItems sits next to the content in layouts 1 and 2, and
   * bottomItems is built only for layout 4.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List rightItems;
  
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List bottomItems;
  
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List leftItems;
  
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List centerItems;
  
  /**
   * Value 2 sizes the centered row of layouts 1 and 2 to the screen; null or any other value keeps
   * default sizing.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer layoutVariant;
  
  /**
   * Replaced with a fresh container in the constructor and in makeShallowCopy, so a copy never
   * shares the original's state.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public GrootFullscreenPlayerState state;
  
  /**
   * Used as the source for every ServiceLocator2.lookup in onPrepare and onCreateLayout.
   */
  public ScopedProvider2 injector;
  
  /**
   * Lazily supplies the VideoPlayerBuilder, used only when no videoPlayerState prop is given.
   */
  public LazyProvider2 playerProvider;
  
  public static final PlayerCallbacks DEFAULT_CALLBACKS = new NoopPlayerCallbacks();
  
  /**
   * Both providers are built from the injector found for the Android context, and the state starts
   * empty until onPrepare fills it.
   */
  public GrootFullscreenPlayerComponent(  final Context context){
    super("GrootFullscreenPlayerComponent");
    InjectorContext reference=ServiceLocator2.get(context);
    this.injector=new ScopedProvider2(6,reference);
    this.playerProvider=ProviderFactory.create(16868,reference);
    this.state=new GrootFullscreenPlayerState();
  }
  
  /**
   * Returns null when items is null, so callers must null-check before styling the result. Each
   * prop assignment is followed by setting its bit to mark it as supplied. Each call gets its own
   * PlayerActionSet, so sections never share one.
   */
  public static ComponentBuilderCBuilderShape2_0S0400000 buildItemsSection(  final ComponentContext2 mNativeContext,  final List items,  final RichVideoPlayerParams videoConfig,  final EventBus4 eventBus,  final PlayerStateResolver streamingSession,  final PlayerOrigin videoSource,  final PlayerType playerType){
    if (items == null) {
      return null;
    }
    final PlayerActionSet adBreakProps=new PlayerActionSet();
    adBreakProps.setEventBus(eventBus);
    final ComponentBuilderCBuilderShape2_0S0400000 currentComponentBuilder=BindingHolder.create(mNativeContext);
    // flexGrow 1 lets each section take the free space left in its parent.
    currentComponentBuilder.flexGrow(1.0f);
    ((BindingHolder)currentComponentBuilder.A00).items=items;
    ((BitSet)currentComponentBuilder.A03).set(3);
    ((BindingHolder)currentComponentBuilder.A00).videoConfig=videoConfig;
    ((BitSet)currentComponentBuilder.A03).set(4);
    ((BindingHolder)currentComponentBuilder.A00).stateResolver=streamingSession;
    ((BitSet)currentComponentBuilder.A03).set(5);
    ((BindingHolder)currentComponentBuilder.A00).adBreakProps=adBreakProps;
    ((BitSet)currentComponentBuilder.A03).set(0);
    ((BindingHolder)currentComponentBuilder.A00).playerType=playerType;
    ((BitSet)currentComponentBuilder.A03).set(2);
    ((BindingHolder)currentComponentBuilder.A00).videoSource=videoSource;
    ((BitSet)currentComponentBuilder.A03).set(1);
    return currentComponentBuilder;
  }
  
  /**
   * Entry point for callers: returns a builder that already holds a new component made from the
   * context's Android context.
   */
  public static ComponentBuilderCBuilderShape3_0S0400000 buildComponent(  final ComponentContext2 c){
    ComponentBuilderCBuilderShape3_0S0400000 builder=new ComponentBuilderCBuilderShape3_0S0400000(562);
    ComponentBuilderCBuilderShape3_0S0400000.A95(builder,c,new GrootFullscreenPlayerComponent(c.androidContext));
    return builder;
  }
  
  /**
   * Queues a type-0 update carrying the new layout type and the player;
   * GrootFullscreenPlayerState.applyStateUpdate stores the type and sets minimized to true only
   * for type 4. With no scope the call does nothing.
   */
  public static void updatePlayerModeState(  final ComponentContext2 c,  final int playerType,  final GrootPlayer player){
    StateUpdate stateUpdate;
    if (c.scope == null) {
      return;
    }
    stateUpdate=new StateUpdate(0,playerType,player);
    c.updateState(stateUpdate,"updateState:GrootFullscreenPlayerComponent.updatePlayerModeState");
  }
  
  /**
   * Registers the state's subscriber, a ControlsAdapter made in onPrepare, on the state's bus;
   * with no bus nothing is registered.
   */
  @Override public final void onMount(  final ComponentContext2 c){
    GrootFullscreenPlayerState grootFullscreenPlayerState=this.state;
    EventDispatcher4 dispatcher=grootFullscreenPlayerState.playerController;
    EventSubscriber subscriber=grootFullscreenPlayerState.eventSubscriber;
    if (dispatcher != null) {
      dispatcher.subscribe(subscriber);
    }
  }
  
  /**
   * Reads the same two state fields as onMount, so the subscriber registered on mount is the one
   * removed.
   */
  @Override public final void onUnmount(  final ComponentContext2 c){
    GrootFullscreenPlayerState grootFullscreenPlayerState=this.state;
    EventDispatcher4 dispatcher=grootFullscreenPlayerState.playerController;
    EventSubscriber subscriber=grootFullscreenPlayerState.eventSubscriber;
    if (dispatcher != null) {
      dispatcher.unsubscribe(subscriber);
    }
  }
  
  /**
   * Builds the layout from the current props and the prepared state: it sets up the channel data
   * store if needed, then builds the content and item sections and arranges them by layoutType.
   */
  @Override public final Component onCreateLayout(  final ComponentContext2 mNativeContext){
    final PlayerOrigin videoSource=this.videoSource;
    final RichVideoPlayerParams videoConfig=this.videoConfig;
    final PlayerCallbacks callbacks=this.callbacks;
    final List leftItems=this.leftItems;
    final List rightItems=this.rightItems;
    final List centerItems=this.centerItems;
    final List bottomItems=this.bottomItems;
    final EffectCallbacks eventBus=this.eventBus;
    PlayerType playerMode=this.playerMode;
    final ChannelFeedCallbacks videoSurface=this.videoSurface;
    final Number layoutVariant=this.layoutVariant;
    ChannelDataStore channelDataStore=(ChannelDataStore)ServiceLocator2.lookup(4,16897,this.injector);
    ActionDispatcher3 actionDispatcher=(ActionDispatcher3)ServiceLocator2.lookup(0,8229,this.injector);
    final GrootFullscreenPlayerState grootFullscreenPlayerState=this.state;
    VideoPlayer videoState=grootFullscreenPlayerState.videoPlayer;
    EventBus4 channelInfo=grootFullscreenPlayerState.playerController;
    Boolean isAutoPlayEnabled=grootFullscreenPlayerState.isAutoPlayEnabled;
    Boolean isMuted=grootFullscreenPlayerState.isMuted;
    OverlayState attachment=grootFullscreenPlayerState.attachment;
    SeekState gestureState=grootFullscreenPlayerState.gestureState;
    ControlsState controlsState=grootFullscreenPlayerState.controlsState;
    PlayerStateResolver interactionFlag=grootFullscreenPlayerState.interactionFlag;
    // The layout choice comes from state, not the prop, so a click-driven update to 2 is picked up
    // on the next layout pass.
    final int currentPlayerType=grootFullscreenPlayerState.layoutType;
    if (channelInfo != null) {
      channelInfo.bind(null);
    }
    if (interactionFlag != null) {
      interactionFlag.useSessionStore.set(true);
    }
    if (playerMode == null) {
      playerMode=PlayerType.FULL_SCREEN_PLAYER;
    }
    // Setup runs only when needsSetup returns true for this video id, source and mode; it passes
    // the state's muted and autoplay flags, both false from onPrepare.
    if (channelDataStore.needsSetup(videoConfig.getVideoId(),videoSource,playerMode)) {
      channelDataStore.setUp(videoState,videoConfig,videoConfig.videoPlayerParams,null,videoSource,null,null,playerMode,PlayerEventType.NO_INFO,videoSurface,null,true,isMuted,isAutoPlayEnabled,null,null);
    }
    // If the dispatcher is ready, the seek state is reset to 0 now; otherwise a
    // ControlsVisibilityListener holding the seek state is registered with the dispatcher instead.
    if (actionDispatcher.isReady()) {
      gestureState.set(0.0f);
    }
    else {
      actionDispatcher.addListener(new ControlsVisibilityListener(gestureState));
    }
    // Each bit from 0 to 6 is set once, right after its field; playerType, callbacks,
    // effectCallbacks and controlsState are assigned without a bit of their own.
    ComponentBuilderCBuilderShape3_0S0400000 contentBuilder = GrootFullscreenPlayerContent.create(mNativeContext);
    ((GrootFullscreenPlayerContent)contentBuilder.A03).videoConfig=videoConfig;
    ((BitSet)contentBuilder.A00).set(5);
    ((GrootFullscreenPlayerContent)contentBuilder.A03).videoPlayer=videoState;
    ((BitSet)contentBuilder.A00).set(1);
    GrootFullscreenPlayerContent content=(GrootFullscreenPlayerContent)contentBuilder.A03;
    content.playerType=playerMode;
    content.callbacks=callbacks;
    content.eventBus=channelInfo;
    ((BitSet)contentBuilder.A00).set(4);
    ((GrootFullscreenPlayerContent)contentBuilder.A03).overlayState=attachment;
    ((BitSet)contentBuilder.A00).set(2);
    GrootFullscreenPlayerContent content2=(GrootFullscreenPlayerContent)contentBuilder.A03;
    content2.effectCallbacks=eventBus;
    content2.videoSource=videoSource;
    ((BitSet)contentBuilder.A00).set(3);
    // The config's aspect ratio is cast to float for the content.
    float aspectRatio=(float)videoConfig.aspectRatio;
    ((GrootFullscreenPlayerContent)contentBuilder.A03).aspectRatio=aspectRatio;
    ((BitSet)contentBuilder.A00).set(6);
    GrootFullscreenPlayerContent content3=(GrootFullscreenPlayerContent)contentBuilder.A03;
    content3.controlsState=controlsState;
    // The event type is fixed at CHANNEL_DISABLED whatever the player mode is.
    content3.eventType=PlayerEventType.CHANNEL_DISABLED;
    ((BitSet)contentBuilder.A00).set(0);
    // All three sections share the state's bus, resolver, source and mode, but each gets its own
    // PlayerActionSet.
    final ComponentBuilderCBuilderShape2_0S0400000 topItemsRef=buildItemsSection(mNativeContext,rightItems,videoConfig,channelInfo,interactionFlag,videoSource,playerMode);
    final ComponentBuilderCBuilderShape2_0S0400000 leftItemsRef=buildItemsSection(mNativeContext,leftItems,videoConfig,channelInfo,interactionFlag,videoSource,playerMode);
    final ComponentUtils2 centerItemsRef=buildItemsSection(mNativeContext,centerItems,videoConfig,channelInfo,interactionFlag,videoSource,playerMode);
    // The center section always fades with the seek state; layout 1 outside variant 2 fades the
    // content as well.
    if (centerItemsRef != null) {
      centerItemsRef.alpha(gestureState);
    }
    // Any layoutType other than 1, 2 or 4 falls through to return null.
    switch (currentPlayerType) {
      case 1:
      {
        // Layout 1: a growing container holding the right-items section, then a row of content and
        // center items, then the left-items section.
        ColumnBuilder alignItems=RowComponent.create(mNativeContext);
        // Variant 2 centers the row absolutely and sizes it to the screen; in that branch the
        // content does not take the seek alpha.
        if (layoutVariant != null && layoutVariant.intValue() == 2) {
          alignItems.child(contentBuilder);
          alignItems.child(centerItemsRef);
          alignItems.positionType(PositionType.ABSOLUTE);
          alignItems.alignItems(Alignment2.CENTER);
          alignItems.justifyContent(JustifyContent.CENTER);
          Resources resources=mNativeContext.getResources();
          alignItems.widthDip(resources.getConfiguration().screenWidthDp);
          // The extra height is 24 dp on API 23 and above and 25 dp below; for example, a 640 dp
          // high screen gives a 664 dp row on API 23 or later.
          int screenDelta=Build.VERSION.SDK_INT >= 23 ? 24 : 25;
          alignItems.heightDip(resources.getConfiguration().screenHeightDp + screenDelta);
          alignItems.alignSelf(Alignment2.CENTER);
        }
        else {
          contentBuilder.alpha(gestureState);
          alignItems.child(contentBuilder);
          alignItems.child(centerItemsRef);
        }
        // The outer container never shrinks and takes the free space, aligning its children to the
        // start.
        ContainerBuilder container=ContainerFactory.create(mNativeContext);
        container.flexShrink(0f);
        container.flexGrow(1f);
        container.alignItems(Alignment2.FLEX_START);
        container.child(topItemsRef);
        container.child(alignItems);
        container.child(leftItemsRef);
        return container.component;
      }
      case 2:
      {
        // Layout 2: the content row is centered inside an absolutely positioned, growing container
        // with the browser title text color as its background; a full-width, full-height row
        // holding the left-items section is added after it.
        int browser_title_text_color=ColorResolver.getColor(mNativeContext.androidContext,R.color.browser_title_text_color);
        ColumnBuilder alignItems=RowComponent.create(mNativeContext);
        alignItems.alignSelf(Alignment2.CENTER);
        alignItems.justifyContent(JustifyContent.CENTER);
        alignItems.alignItems(Alignment2.CENTER);
        alignItems.positionType(PositionType.ABSOLUTE);
        alignItems.child(contentBuilder);
        alignItems.child(centerItemsRef);
        // Unlike layout 1, variant 2 here only changes the size; the row is centered either way
        // and the content never takes the seek alpha.
        if (layoutVariant != null && layoutVariant.intValue() == 2) {
          Resources resources=mNativeContext.getResources();
          alignItems.widthDip(resources.getConfiguration().screenWidthDp);
          // Same height rule as layout 1: 24 dp extra from API 23, 25 dp before it.
          int screenDelta=Build.VERSION.SDK_INT >= 23 ? 24 : 25;
          alignItems.heightDip(resources.getConfiguration().screenHeightDp + screenDelta);
        }
        ContainerBuilder it=ContainerFactory.create(mNativeContext);
        it.flexShrink(0f);
        it.flexGrow(1f);
        it.positionType(PositionType.ABSOLUTE);
        it.justifyContent(JustifyContent.CENTER);
        it.alignItems(Alignment2.CENTER);
        it.child(alignItems);
        ColumnBuilder flexDirection=RowComponent.create(mNativeContext);
        flexDirection.flexShrink(0f);
        flexDirection.flexGrow(1f);
        flexDirection.heightPercent(100f);
        flexDirection.widthPercent(100f);
        flexDirection.child(leftItemsRef);
        it.child(flexDirection);
        it.backgroundColor(browser_title_text_color);
        return it.component;
      }
      case 4:
      {
        // Layout 4: a 124 by 64 dp content whose click handler stores the context and layout type
        // 2, so a tap switches the state to layout 2.
        contentBuilder.widthDip(124.0f);
        contentBuilder.heightDip(64.0f);
        contentBuilder.clickHandler(ComponentEvents.newEventHandler(GrootFullscreenPlayerComponent.class,mNativeContext,75145831,new Object[]{mNativeContext,2}));
        // bottomItems is built only here, and its section is given the same 64 dp height as the
        // content.
        final ComponentUtils2 bottomItemsRef=buildItemsSection(mNativeContext,bottomItems,videoConfig,channelInfo,interactionFlag,videoSource,playerMode);
        if (bottomItemsRef != null) {
          bottomItemsRef.positionType(PositionType.RELATIVE);
          bottomItemsRef.heightDip(64.0f);
        }
        // Content and bottom section are packed to the end on both axes, with 8 dp padding on
        // every edge.
        ColumnBuilder flexDirection=RowComponent.create(mNativeContext);
        Alignment2 flexEnd=Alignment2.FLEX_END;
        flexDirection.alignItems(flexEnd);
        flexDirection.alignContent(flexEnd);
        flexDirection.justifyContent(JustifyContent.FLEX_END);
        flexDirection.paddingDip(Edge.ALL,8f);
        flexDirection.child(contentBuilder);
        flexDirection.child(bottomItemsRef);
        return flexDirection.component;
      }
    }
    return null;
  }
  
  /**
   * Routes handlers by id: -1048037474 forwards error events to the context, and 75145831 is the
   * layout-4 click; any other id returns null.
   */
  @Override public final Object dispatchOnEvent(  final ComponentEventHandler eventHandle,  final Object eventState){
    switch (eventHandle.id) {
      case -1048037474:
      {
        ComponentEvents.dispatchErrorEvent((ComponentContext2)eventHandle.params[0],(ComponentErrorEvent)eventState);
        return null;
      }
      case 75145831:
      {
        EventTarget target=eventHandle.target;
        Object[] array=eventHandle.params;
        // The context and layout type come from the params stored when the handler was made, and
        // the player comes from the handler's target component rather than from this instance.
        updatePlayerModeState((ComponentContext2)array[0],((Integer)array[1]).intValue(),((GrootFullscreenPlayerComponent)target).player);
        return null;
      }
    }
    return null;
  }
  
  /**
   * Runs before layout and fills every state field; each value goes through a StateHolderImpl
   * before being copied into the state at the end.
   */
  @Override public final void onPrepare(  final ComponentContext2 mNativeContext){
    ActionDispatcher3 actionDispatcher=(ActionDispatcher3)ServiceLocator2.lookup(0,8229,this.injector);
    VideoPlayerFactory videoPlayerFactory=(VideoPlayerFactory)ServiceLocator2.lookup(1,16876,this.injector);
    HeroPlayerConfigHelper heroPlayerConfigHelper=(HeroPlayerConfigHelper)ServiceLocator2.lookup(2,16527,this.injector);
    FeatureFlags10 featureFlags=(FeatureFlags10)ServiceLocator2.lookup(3,16534,this.injector);
    LazyProvider2 videoPlayerProvider=this.playerProvider;
    PlaybackCoordinator playbackCoordinator=(PlaybackCoordinator)ServiceLocator2.lookup(5,16695,this.injector);
    ChannelDataStore channelDataStore=(ChannelDataStore)ServiceLocator2.lookup(4,16897,this.injector);
    // Only a SurfaceHost surface can hold the black-screen handler.
    if (this.videoSurface != null && this.videoSurface instanceof SurfaceHost) {
      // The gatekeeper answer is read once and cached on featureFlags, so later prepares reuse the
      // first value.
      if (featureFlags.blackscreenHandlerEnabled == null) {
        featureFlags.blackscreenHandlerEnabled=((GatekeeperStore)ServiceLocator2.lookup(0,41690,featureFlags.injector)).getBoolean(288050582461810L);
      }
      if (featureFlags.blackscreenHandlerEnabled) {
        BlackscreenHandler blackscreenHandler=new BlackscreenHandler(mNativeContext,this.player);
        SurfaceHost surfaceHost=(SurfaceHost)this.videoSurface;
        surfaceHost.surfaceFacade.blackscreenHandler=blackscreenHandler;
      }
    }
    StateHolder2 videoPlayerHolder=new StateHolderImpl();
    StateHolder2 channelInfoHolder=new StateHolderImpl();
    StateHolder2 overlayStateHolder=new StateHolderImpl();
    StateHolder2 interactionFlagHolder=new StateHolderImpl();
    StateHolder2 isMutedHolder=new StateHolderImpl();
    StateHolder2 isAutoPlayEnabledHolder=new StateHolderImpl();
    StateHolder2 layoutTypeHolder=new StateHolderImpl();
    StateHolder2 eventSubscriberHolder=new StateHolderImpl();
    StateHolder2 gestureStateHolder=new StateHolderImpl();
    StateHolder2 controlsStateHolder=new StateHolderImpl();
    String videoId=this.videoConfig.getVideoId();
    // A null video id throws NullPointerException here, before any player or state is built.
    Preconditions.checkNotNull(videoId);
    channelInfoHolder.set(this.playerController);
    Boolean bool;
    // Muted and autoplay both start false, using the same Boolean in both holders.
    bool=Boolean.valueOf(false);
    isMutedHolder.set(bool);
    isAutoPlayEnabledHolder.set(bool);
    // A supplied player is reused, with its muted and autoplay flags set to those false values;
    // otherwise a new player is built with the same flags.
    if (this.videoPlayerState != null) {
      VideoPlayer videoPlayer=this.videoPlayerState;
      Boolean bool2=(Boolean)isMutedHolder.value;
      bool=(Boolean)isAutoPlayEnabledHolder.value;
      videoPlayer.muted.set(bool2);
      videoPlayer.autoPlayEnabled.set(bool);
      videoPlayerHolder.set(videoPlayer);
    }
    else {
      videoPlayerHolder.set(((VideoPlayerBuilder)videoPlayerProvider.get()).create(playbackCoordinator,videoPlayerFactory,featureFlags,true,(Boolean)isMutedHolder.value,(Boolean)isAutoPlayEnabledHolder.value,null,null));
    }
    ((VideoPlayer)videoPlayerHolder.value).setEventBus(this.playerController);
    // The overlay is keyed by the video id together with the source.
    overlayStateHolder.set(new OverlayState((VideoPlayer)videoPlayerHolder.value,this.playerController,heroPlayerConfigHelper,new VideoSourceKey(videoId,this.videoSource),featureFlags,channelDataStore,actionDispatcher,null));
    interactionFlagHolder.set(new PlayerStateResolver(null,channelDataStore));
    gestureStateHolder.set(new SeekState(0f));
    // The seek state is shared: the ControlsAdapter subscriber reaches it through SeekStateHolder,
    // and onCreateLayout uses it as the alpha for sections.
    SeekStateHolder seekStateHolder=new SeekStateHolder((SeekState)gestureStateHolder.value);
    controlsStateHolder.set(new ControlsState());
    ControlsState controlsState=(ControlsState)controlsStateHolder.value;
    eventSubscriberHolder.set(new ControlsAdapter(seekStateHolder,controlsState));
    // The prop seeds the layout type; after this, type-0 state updates change it.
    layoutTypeHolder.set(this.layoutType);
    GrootFullscreenPlayerState grootFullscreenPlayerState=this.state;
    grootFullscreenPlayerState.videoPlayer=(VideoPlayer)videoPlayerHolder.value;
    grootFullscreenPlayerState.playerController=(EventBus4)channelInfoHolder.value;
    grootFullscreenPlayerState.attachment=(OverlayState)overlayStateHolder.value;
    grootFullscreenPlayerState.interactionFlag=(PlayerStateResolver)interactionFlagHolder.value;
    grootFullscreenPlayerState.isMuted=(Boolean)isMutedHolder.value;
    grootFullscreenPlayerState.isAutoPlayEnabled=(Boolean)isAutoPlayEnabledHolder.value;
    grootFullscreenPlayerState.layoutType=((Integer)layoutTypeHolder.value).intValue();
    grootFullscreenPlayerState.eventSubscriber=(EventSubscriber)eventSubscriberHolder.value;
    grootFullscreenPlayerState.gestureState=(SeekState)gestureStateHolder.value;
    grootFullscreenPlayerState.controlsState=(ControlsState)controlsStateHolder.value;
  }
  
  /**
   * Copies all ten state fields from a to a1 by reference, so both containers point at the same
   * player, bus and subscriber.
   */
  @Override public final void copyState(  final StateContainer2 a,  final StateContainer2 a1){
    final  GrootFullscreenPlayerState grootFullscreenPlayerState=(GrootFullscreenPlayerState)a;
    final  GrootFullscreenPlayerState grootFullscreenPlayerState2=(GrootFullscreenPlayerState)a1;
    grootFullscreenPlayerState2.eventSubscriber=grootFullscreenPlayerState.eventSubscriber;
    grootFullscreenPlayerState2.videoPlayer=grootFullscreenPlayerState.videoPlayer;
    grootFullscreenPlayerState2.attachment=grootFullscreenPlayerState.attachment;
    grootFullscreenPlayerState2.controlsState=grootFullscreenPlayerState.controlsState;
    grootFullscreenPlayerState2.isAutoPlayEnabled=grootFullscreenPlayerState.isAutoPlayEnabled;
    grootFullscreenPlayerState2.playerController=grootFullscreenPlayerState.playerController;
    grootFullscreenPlayerState2.layoutType=grootFullscreenPlayerState.layoutType;
    grootFullscreenPlayerState2.gestureState=grootFullscreenPlayerState.gestureState;
    grootFullscreenPlayerState2.isMuted=grootFullscreenPlayerState.isMuted;
    grootFullscreenPlayerState2.interactionFlag=grootFullscreenPlayerState.interactionFlag;
  }
  
  /**
   * The copy gets a new, empty state container instead of sharing this one's.
   */
  @Override public final Component makeShallowCopy(){
    GrootFullscreenPlayerComponent grootFullscreenPlayerComponent=(GrootFullscreenPlayerComponent)super.makeShallowCopy();
    grootFullscreenPlayerComponent.state=new GrootFullscreenPlayerState();
    return grootFullscreenPlayerComponent;
  }
  @Override public final boolean canCacheLayout() {
    return true;
  }
  @Override public final boolean isNoconfirm() {
    return true;
  }
  @Override public final boolean supportsStateUpdates() {
    return true;
  }
  /**
   * Returns the live container that onPrepare filled, not a copy.
   */
  @Override public final StateContainer2 getState(){
    return this.state;
  }
}
