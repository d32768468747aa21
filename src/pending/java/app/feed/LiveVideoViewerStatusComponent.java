/*
 * Renders a live-video status overlay and manages the event subscriptions behind it. render first
 * decides whether the media is an available broadcast on a story. If it is, render posts a
 * MediaUpdateTask and builds a full-size container with a visibility-tracked column, a viewer
 * overlay, a top row with indicator and transition, and interruption text where each applies.
 * initState builds the shared state once from injected services and props, and transferState
 * carries it to copies. render dereferences viewerController from that state, so initState must
 * run first. The visible and invisible events use the subscribers held in state to subscribe and
 * unsubscribe through the executor.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Stateful live-video status overlay. It renders nothing unless the media is an unfinished
 * broadcast attached to a story. Becoming visible subscribes to events and becoming invisible
 * unsubscribes.
 */
public final class LiveVideoViewerStatusComponent extends Component {
  /**
   * This prop only feeds the BroadcastInfo built in initState; render reads a separate state field
   * of the same name.
   */
  @Comparable(type = 3)
  public boolean isFullscreen;
  /**
   * Used only in initState, where it is combined with isFullscreen into the BroadcastInfo stored
   * as viewerSession.
   */
  @Comparable(type = 13)
  public VideoPlayerApi broadcastSession;
  /**
   * When this is null, initState posts no updates and both visibility branches of handleEvent do
   * nothing.
   */
  @Comparable(type = 13)
  public EventBus4 liveVideoModel;
  /**
   * Both story and media must be non-null for render to produce anything.
   */
  @Comparable(type = 13)
  public GraphQLStory story;
  @Comparable(type = 13)
  public GraphQLMedia media;
  /**
   * Passed unchanged to the live indicator as its broadcastState.
   */
  @Comparable(type = 13)
  public PlayerOrigin playbackInfo;
  /**
   * Passed as size to the indicator, the transition and the interruption text.
   */
  @Comparable(type = 13)
  public PlayerConfig2 viewerTransition;
  @Comparable(type = 13)
  public PlaybackState2 playbackState;

  /**
   * Resolves the services looked up in render and initState, scoped to the context given to the
   * constructor.
   */
  public ScopedProvider2 injector;

  /**
   * makeShallowCopy replaces this with a fresh container, and transferState then fills it.
   */
  @Comparable(type = 14)
  public LiveVideoViewerStatusState state;

  public LiveVideoViewerStatusComponent(Context input) {
    super("LiveVideoViewerStatusComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(input);
    this.injector = new ScopedProvider2(3, serviceLocator);
    this.state = new LiveVideoViewerStatusState();
  }

  @Override
  public final Component render(ComponentContext2 c) {
    Component result;
    PlayerConfig2 viewerTransition = this.viewerTransition;
    PlayerOrigin broadcastState = this.playbackInfo;
    PlaybackState2 playbackState = this.playbackState;
    GraphQLStory story = this.story;
    GraphQLMedia media = this.media;
    // Looked up on every render, so changes to its hide flags show up on the next render.
    VideoViewerConfig viewerConfig = (VideoViewerConfig) ServiceLocator2.getService(1, 34095, this.injector);
    LiveVideoViewerStatusState state = this.state;
    // Fixed for the component's lifetime, because initState sets it once and transferState only
    // copies it.
    String transitionKey = state.transitionTag;
    // isTransitioning carries the ad-break flag set by CommercialBreakUpdateHandler. Here it is
    // read as "dismissed".
    boolean isDismissed = state.isTransitioning;
    boolean isLive = state.isBroadcasterLive;
    // The isFullscreen state field is read as "interrupted".
    boolean isInterrupted = state.isFullscreen;
    // The BroadcastInfo built in initState, handed to the indicator as its timer.
    BroadcastInfo timer = state.viewerSession;
    LiveVideoBroadcastManager container1 = state.viewerController;

    // Nothing is shown unless the media is a live broadcast attached to a story.
    boolean isUnavailable;
    // ADc() is consulted only when media, story and AF7() all pass. For example, a non-null media
    // with a null story goes to the else branch and counts as unavailable.
    if (media != null && story != null && media.AF7()) {
      // A broadcast already in VOD_READY counts as unavailable.
      isUnavailable = media.ADc() == GraphQLVideoBroadcastStatus.VOD_READY;
    } else {
      isUnavailable = true;
    }

    if (isUnavailable) {
      // No task is posted and no visibility handlers are attached, so onVisible never subscribes
      // for this render.
      result = null;
    } else {
      // Once playback is PLAYING, the stored flag is cleared synchronously. The local copy is
      // cleared too, so this render already hides the interruption text.
      if (playbackState == PlaybackState2.PLAYING) {
        // Without a component tree the stored flag keeps its value, and only this render's local
        // copy is cleared.
        if (c.componentTree != null) {
          c.updateStateSync(new StateUpdate(Integer.MIN_VALUE, false));
        }
        isInterrupted = false;
      }

      // Posts a MediaUpdateTask on every render. container1 comes from state, so initState must
      // have run first.
      Handler handler = (Handler) ServiceLocator2.getService(1, 8264, container1.injector);
      // The task is built from the current story and media, so each render posts one with the
      // latest props.
      Runnable runnable = new MediaUpdateTask(container1, story, media);
      handler.post(runnable);

      // Both dimensions are set to 100 so the container covers the video area.
      ContainerBuilder container = ContainerFactory.create(c);
      container.setWidth(100.0F);
      container.setHeight(100.0F);

      ColumnBuilder column = RowComponent.create(c);
      column.setAlignItems(Alignment2.CENTER);

      // Grow and shrink of 1 let the column take up whatever space the container leaves.
      column.setFlexGrow(1.0F);
      column.setFlexShrink(1.0F);

      // These event ids match the visible and invisible branches in handleEvent.
      ComponentEventHandler visibleHandler = ComponentEventDispatcher.createHandler(LiveVideoViewerStatusComponent.class, c, 1803022739, new Object[] { c });

      column.setOnVisible(visibleHandler);
      // Both handlers carry c as args[0], which handleEvent does not read for these ids because it
      // uses event.instance instead.
      column.setOnInvisible(ComponentEventDispatcher.createHandler(LiveVideoViewerStatusComponent.class, c, -1932591986, new Object[] {c}));

      container.addChild(column.component);

      ViewerOverlayComponent overlay;
      // The overlay, the top row and the interruption text are all built only while the state says
      // the broadcaster is live.
      if (!isLive) {
          overlay = null;
      } else {
          ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(146);

          ViewerOverlayComponent viewerOverlayComponent = new ViewerOverlayComponent();

          ComponentBuilderCBuilderShape3_0S0400000.A2P(builder, c, viewerOverlayComponent);
          ((BitSet) builder.A00).set(1);
          ((ViewerOverlayComponent) builder.A03).isDismissed = isDismissed;
          ((BitSet) builder.A00).set(0);

          ((ViewerOverlayComponent) builder.A03).isInterrupted = isInterrupted;
          ((BitSet) builder.A00).set(2);

          // The count passed here matches the three bits set above (0, 1, 2). A new required prop
          // needs both its bit and a higher count.
          BitSet localBitSet = (BitSet) builder.A00;
          String[] arrayOfString = (String[]) builder.A01;
          PropsChecker.checkRequired(3, localBitSet, arrayOfString);
          overlay = (ViewerOverlayComponent) builder.A03;
      }
      container.addChild(overlay);

      Component topUI;
      if (!isLive) {
          topUI = null;
      } else {
          ColumnBuilder topContainer = RowComponent.create(c);

          // The same padding resource is applied to every edge of the top row.
          topContainer.setPaddingRes(Edge.ALL, R.dimen.action_button_optional_padding_right);

          LiveIndicatorComponent indicators;
          // When the indicator is hidden, its builder is never created and the indicator slot
          // receives null.
          if (viewerConfig.shouldHideIndicator()) {
              indicators = null;
          } else {
              ComponentBuilderCBuilderShape3_0S0400000 liveIndicatorBuilder = new ComponentBuilderCBuilderShape3_0S0400000(53);
              LiveIndicatorComponent component = new LiveIndicatorComponent(c.androidContext);
              ComponentBuilderCBuilderShape3_0S0400000.A0u(liveIndicatorBuilder, c, component);

              // If shouldHideKey is true, the indicator gets no session id.
              String transitionKey1 = viewerConfig.shouldHideKey() ? null : transitionKey;
              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).sessionId = transitionKey1;
              ((BitSet) liveIndicatorBuilder.A00).set(0);

              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).size = viewerTransition;
              ((BitSet) liveIndicatorBuilder.A00).set(1);

              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).media = media;
              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).timer = timer;
              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).broadcastState = broadcastState;
              ((LiveIndicatorComponent) liveIndicatorBuilder.A03).isCommercialBreak = isDismissed;
              BitSet localBitSet = (BitSet) liveIndicatorBuilder.A00;
              String[] arrayOfString = (String[]) liveIndicatorBuilder.A01;
              // This count covers bits 0 and 1. The props set after those have no bit.
              PropsChecker.checkRequired(2, localBitSet, arrayOfString);
              indicators = (LiveIndicatorComponent) liveIndicatorBuilder.A03;
          }
          topContainer.addChild(indicators);


          TransitionComponent transition;

          // The transition follows the same pattern, with its own hide flag in viewerConfig.
          if (viewerConfig.shouldHideTransition()) {
              transition = null;
          } else {
              ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(56);
              TransitionComponent component2 = new TransitionComponent(c.androidContext);
              ComponentBuilderCBuilderShape3_0S0400000.A0x(componentBuilder, c, component2);

              String transitionName;
              if (viewerConfig.shouldHideKey()) {
                  transitionName = null;
              } else {
                  // The transition key is appended directly. For example, a key of "42" gives
                  // "cvc_transition42".
                  StringBuilder c2 = new StringBuilder("cvc_transition");
                  c2.append(transitionKey);
                  transitionName = c2.toString();
              }
              // transitionName is null whenever shouldHideKey is true, matching the indicator's
              // missing session id.
              componentBuilder.A1z(transitionName);
              componentBuilder.A1m(Edge.START, R.dimen.abc_button_inset_vertical_material);
              ((TransitionComponent) componentBuilder.A03).size = viewerTransition;
              ((BitSet) componentBuilder.A00).set(1);

              // media is non-null here because the availability check above requires it.
              boolean isVod = media.AEw();
              ((TransitionComponent) componentBuilder.A03).isVod = isVod;
              ((BitSet) componentBuilder.A00).set(0);

              ((TransitionComponent) componentBuilder.A03).broadcastManager = container1;
              ((BitSet) componentBuilder.A00).set(2);
              BitSet localBitSet2 = (BitSet) componentBuilder.A00;
              String[] arrayOfString = (String[]) componentBuilder.A01;
              // This count covers bits 0, 1 and 2, set for isVod, size and broadcastManager.
              PropsChecker.checkRequired(3,localBitSet2,arrayOfString);
              transition = (TransitionComponent) componentBuilder.A03;
          }

          topContainer.addChild(transition);
          topUI = topContainer.component;
      }
      container.addChild(topUI);

      // The value stays null unless the condition below holds, and that null is what the container
      // receives.
      Component interruptionUI = null;
      // The interruption text appears only while interrupted, outside an ad break, and while live.
      if(isInterrupted && !isDismissed && isLive) {

          Integer interruptionTypeString;

          // The interruption text needs only size and textResId, so its check later uses a count
          // of 2.
          ComponentBuilderCBuilderShape3_0S0400000 componentBuilder2 = new ComponentBuilderCBuilderShape3_0S0400000(55);
          InterruptionTextComponent text = new InterruptionTextComponent();

          ComponentBuilderCBuilderShape3_0S0400000.A0w(componentBuilder2, c, text);

          ((InterruptionTextComponent) componentBuilder2.A03).size = viewerTransition;
          ((BitSet) componentBuilder2.A00).set(1);

          // The choice depends only on the position of BROADCAST_INTERRUPTED in
          // PlaybackInterruption. Reordering that enum changes the string. An ordinal of 5 or more
          // throws.
          switch (PlaybackInterruption.BROADCAST_INTERRUPTED.ordinal()) {
              case 0:
                  interruptionTypeString = Integer.valueOf(R.string.video_broadcast_weak);
                  break;
              case 1:
                  interruptionTypeString = Integer.valueOf(R.string.video_broadcast_paused);
                  break;
              case 2:
                  interruptionTypeString = Integer.valueOf(R.string.video_broadcast_stalled);
                  break;
              case 3:
                  interruptionTypeString = Integer.valueOf(R.string.video_source_broadcast_paused);
                  break;
              case 4:
                  interruptionTypeString = Integer.valueOf(R.string.video_broadcast_interrupted);
                  break;
              default:
                  throw new UnsupportedOperationException("Unreachable");
          }
          ((InterruptionTextComponent) componentBuilder2.A03).textResId = interruptionTypeString.intValue();
          ((BitSet) componentBuilder2.A00).set(0);
          BitSet localBitSet3 = (BitSet) componentBuilder2.A00;
          String[] arrayOfString1 = (String[]) componentBuilder2.A01;
          // Bit 1 is set for size and bit 0 for textResId, matching the count of 2.
          PropsChecker.checkRequired(2,localBitSet3,arrayOfString1);

          InterruptionTextComponent component4 = (InterruptionTextComponent) componentBuilder2.A03;

          ColumnBuilder fullscreenColumn = RowComponent.create(c);
          // Absolutely positioned and sized to the container, so the text is centered over the
          // video.
          fullscreenColumn.setPositionType(PositionType.ABSOLUTE);
          fullscreenColumn.setWidth(100.0F);
          fullscreenColumn.setHeight(100.0F);
          fullscreenColumn.setJustifyContent(JustifyContent.CENTER);
          fullscreenColumn.setAlignSelf(Alignment2.CENTER);
          fullscreenColumn.addChild(component4);
          interruptionUI = fullscreenColumn.component;

      }
      // This child is added last, after the column, overlay and top row.
      container.addChild(interruptionUI);
      // A non-null result is always this container. The null case is only the unavailable branch.
      result = container.component;
    }
    return result;
  }

  /**
   * Each state value is first put in its own holder, and all of them are copied into the state
   * container in one block at the end. isFullscreen is not assigned here and keeps the container's
   * initial value until a state update changes it.
   */
  @Override
  public final void initState(ComponentContext2 c) {
    StateHolder2 transitionTagBuilder = new StateHolderImpl();
    StateHolder2 viewerSessionBuilder = new StateHolderImpl();
    StateHolder2 viewerControllerBuilder = new StateHolderImpl();
    StateHolder2 broadcasterLiveBuilder = new StateHolderImpl();
    StateHolder2 builder1 = new StateHolderImpl();
    StateHolder2 builder2 = new StateHolderImpl();
    StateHolder2 visibleEventBuilder = new StateHolderImpl();
    StateHolder2 builder4 = new StateHolderImpl();

    boolean isFullscreen = this.isFullscreen;
    VideoPlayerApi broadcastSession = this.broadcastSession;
    EventBus4 liveVideoModel = this.liveVideoModel;
    GraphQLStory story = this.story;
    GraphQLMedia media = this.media;
    ScopedProvider2 injector = this.injector;

    // The broadcast manager and the executor come from the injector once and are then kept in
    // state for render and handleEvent.
    LiveVideoBroadcastManager broadcastManager = (LiveVideoBroadcastManager) ServiceLocator2.getService(2, 34267, injector);
    SubscriptionHandler mainExecutor = (SubscriptionHandler) ServiceLocator2.getService(0, 8267, injector);

    builder4.set(mainExecutor);
    // The tag is the next value from SessionIds, stored as a string.
    transitionTagBuilder.set(String.valueOf(SessionIds.next()));

    // Pairs the isFullscreen prop with the broadcast session. render passes this object to the
    // indicator as its timer.
    viewerSessionBuilder.set(new BroadcastInfo(isFullscreen, broadcastSession));

    viewerControllerBuilder.set(broadcastManager);

    // Null media, or any status other than LIVE or SCHEDULED_LIVE, gives false.
    boolean isLive = media != null && (media.ADc() == GraphQLVideoBroadcastStatus.LIVE || media.ADc() == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE);
    // For example, a SCHEDULED_LIVE broadcast counts as live, so render still builds the overlay
    // and top row for it.
    broadcasterLiveBuilder.set(isLive);

    // All three subscribers are bound to c. The status listener goes to postUpdates, and the other
    // two are subscribed and unsubscribed by the visibility events.
    builder1.set(new BroadcastStatusListener(c));
    visibleEventBuilder.set(new CommercialBreakUpdateHandler(c));

    builder2.set(new LiveStatusSubscriber(c));

    // This must stay the same as the availability test in render.
    boolean isUnavailable;
    if (media != null && story != null && media.AF7()) {
        isUnavailable = media.ADc() == GraphQLVideoBroadcastStatus.VOD_READY;
    } else {
        isUnavailable = true;
    }

    // Updates are posted at creation only when the media is available and a model exists.
    if (!isUnavailable && liveVideoModel != null) {
        // onVisible calls postUpdates again with the same listener, so a component that becomes
        // visible posts updates more than once.
        broadcastManager.postUpdates(liveVideoModel, story, media, (BroadcastStatusListener) builder1.value);
    }

    // This is the same object as this.state, via getStateContainer.
    LiveVideoViewerStatusState c2 = (LiveVideoViewerStatusState) this.getStateContainer();
    c2.transitionTag = (String) transitionTagBuilder.value;
    c2.viewerSession = (BroadcastInfo) viewerSessionBuilder.value;
    c2.viewerController = (LiveVideoBroadcastManager) viewerControllerBuilder.value;
    c2.isBroadcasterLive = (Boolean) broadcasterLiveBuilder.value;
    c2.interactionHandler = (BroadcastStatusListener) builder1.value;
    c2.commercialBreakUpdateHandler = (EventSubscriber) visibleEventBuilder.value;
    c2.invisibleListener = (EventSubscriber) builder2.value;
    // The ad-break flag starts false until CommercialBreakUpdateHandler reports otherwise.
    c2.isTransitioning = (Boolean) false;
    c2.executor = (SubscriptionHandler) builder4.value;
  }

  @Override
  public final void transferState(StateContainer2 paramStateContainer2a, StateContainer2 paramStateContainer2b) {
    // The first argument is the source and the second the destination. Every field is copied,
    // including isFullscreen, which initState leaves unset. A new state field must be added here,
    // or it reverts on each copy.
    LiveVideoViewerStatusState localLiveVideoViewerStatusState1 = (LiveVideoViewerStatusState) paramStateContainer2a;
    LiveVideoViewerStatusState localLiveVideoViewerStatusState2 = (LiveVideoViewerStatusState) paramStateContainer2b;
    localLiveVideoViewerStatusState2.commercialBreakUpdateHandler = localLiveVideoViewerStatusState1.commercialBreakUpdateHandler;
    localLiveVideoViewerStatusState2.executor = localLiveVideoViewerStatusState1.executor;
    localLiveVideoViewerStatusState2.interactionHandler = localLiveVideoViewerStatusState1.interactionHandler;
    localLiveVideoViewerStatusState2.isBroadcasterLive = localLiveVideoViewerStatusState1.isBroadcasterLive;
    localLiveVideoViewerStatusState2.isTransitioning = localLiveVideoViewerStatusState1.isTransitioning;
    localLiveVideoViewerStatusState2.isFullscreen = localLiveVideoViewerStatusState1.isFullscreen;
    localLiveVideoViewerStatusState2.transitionTag = localLiveVideoViewerStatusState1.transitionTag;
    localLiveVideoViewerStatusState2.invisibleListener = localLiveVideoViewerStatusState1.invisibleListener;
    localLiveVideoViewerStatusState2.viewerSession = localLiveVideoViewerStatusState1.viewerSession;
    localLiveVideoViewerStatusState2.viewerController = localLiveVideoViewerStatusState1.viewerController;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy gets an empty state container, which transferState then fills.
    LiveVideoViewerStatusComponent component = (LiveVideoViewerStatusComponent) super.makeShallowCopy();
    // Without a fresh container, the copy would share state fields with the original.
    component.state = new LiveVideoViewerStatusState();
    return component;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.state;
  }

  @Override
  public final Object handleEvent(ComponentEvent event, Object param) {
    // Each branch reads props and state from event.instance, not from this, so the handler acts on
    // the component that created the event.
    int id = event.id;
    if (id == -1932591986) {
      LiveVideoViewerStatusComponent component = (LiveVideoViewerStatusComponent) event.instance;
      EventBus4 liveVideoModel = component.liveVideoModel;
      LiveVideoViewerStatusState state = component.state;
      SubscriptionHandler executor = state.executor;
      LiveVideoBroadcastManager broadcastManager = state.viewerController;
      EventSubscriber commercialBreakUpdateHandler = state.commercialBreakUpdateHandler;
      EventSubscriber invisibleListener = state.invisibleListener;
      // The trace section opened here is closed in the finally block, even if execute throws.
      Tracer.A02("LiveVideoViewerStatusComponentSpec.onInvisible");
      try {
        // Without a model, neither subscribing nor unsubscribing happens, so the two stay matched.
        if (liveVideoModel != null) {
          // Unlike the subscribe task, this one also receives the broadcast manager, along with
          // the same two subscribers that were subscribed.
          executor.execute(new UnsubscribeEventsTask(liveVideoModel, commercialBreakUpdateHandler, invisibleListener, broadcastManager));
        }
      } finally {
        Tracer.A01();
      }
      return null;
    }
    // args[0] is cast to the component context and the event is forwarded to the shared
    // dispatcher.
    if (id == -1048037474) {
      ComponentEventDispatcher.dispatch((ComponentContext2) event.args[0], (ComponentEvent2) param);
      return null;
    }
    // Any unrecognized id is ignored and returns null.
    if (id != 1803022739) {
      return null;
    }
    // Visible branch. It reads the same state fields that the invisible branch uses, so both act
    // on the same subscriber instances.
    LiveVideoViewerStatusComponent component = (LiveVideoViewerStatusComponent) event.instance;
    EventBus4 liveVideoModel = component.liveVideoModel;
    GraphQLStory story = component.story;
    GraphQLMedia media = component.media;
    LiveVideoViewerStatusState state = component.state;
    SubscriptionHandler executor = state.executor;
    EventSubscriber commercialBreakUpdateHandler = state.commercialBreakUpdateHandler;
    EventSubscriber invisibleListener = state.invisibleListener;
    LiveVideoBroadcastManager broadcastManager = state.viewerController;
    BroadcastStatusListener statusListener = state.interactionHandler;
    Tracer.A02("LiveVideoViewerStatusComponentSpec.onVisible");
    try {
      if (liveVideoModel != null) {
        // Updates are posted before the subscription task is queued on the executor.
        broadcastManager.postUpdates(liveVideoModel, story, media, statusListener);
        executor.execute(new SubscribeEventsTask(liveVideoModel, commercialBreakUpdateHandler, invisibleListener));
      }
    } finally {
      Tracer.A01();
    }
    return null;
  }

  /**
   * Without this, the framework would not call initState or transferState.
   */
  @Override
  public final boolean isStateful()
  {
    // Returning true makes the framework use initState and transferState.
    return true;
  }
}
