/*
 * Builds the on-screen layer of an ad break for one video player. The AdBreakStateMachine that a
 * CommercialBreakInfoTracker returns for adBreakInfo supplies the ad states, and the component
 * keeps its own copy of them in an AdBreakViewCoordinatorStateContainer. initState fills that
 * container and registers three plugins, so it must run before buildLayout and createTransition,
 * which read it. buildLayout picks between an overlay of banners, labels and a progress bar, and a
 * video layout with transition and ending CTA screens, either of them optionally wrapped in a
 * logging component. Click and overlay-toggle events come back through onDelegateCall, and
 * populateScopedContext shares the machine and derived data with descendants.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.commercialbreak.logging.InstreamAdPlatformStateUpdateLogger.InstreamAdPlatformEvent;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

public final class AdBreakViewCoordinatorComponent extends Component {
    /**
     * Scoped provider built in the constructor; this component's own getScoped lookups (tracker,
     * registry, config, helpers) all take it as the scope argument.
     */
    public ScopedProvider2 serviceHolder;

    /**
     * Per-instance state; empty from the constructor and makeShallowCopy, filled by initState or
     * copyState, and read by createTransition, buildLayout and populateScopedContext.
     */
    @Comparable(type = 14)
    public AdBreakViewCoordinatorStateContainer state;

    /**
     * Player type passed to the resolver, the transition props and the ending CTA check.
     */
    @Comparable(type = 13)
    public PlayerType surface;

    /**
     * Holds a PlayerOrigin: it keys the machine's surface map, feeds the player type resolver, and
     * selects the layout context and progress model.
     */
    @Comparable(type = 13)
    public PlayerOrigin videoId;

    /**
     * Player params: the tracker maps them to the AdBreakStateMachine, and their video id becomes
     * the section id that decides whether anything is built.
     */
    @Comparable(type = 13)
    public RichVideoPlayerParams adBreakInfo;

    /**
     * Receives SkipToNextAdEvent on the skip label's click and is handed to the viewability
     * registration, the transition props and the ending CTA screens.
     */
    @Comparable(type = 13)
    public EventBus4 eventBus;

    /**
     * Copies the incoming container, then adds three entries keyed by class so descendants can
     * read the state machine, the transition props and an AdBreakData. AdBreakData takes the
     * current and previous states from the machine but the start indicator from this component's
     * state.
     */
    @Override
    public StateContainer populateScopedContext(ComponentContext2 context, StateContainer component) {
        StateContainer components = StateContainer.copy(component);
        components.put(AdBreakStateMachine.class, ((CommercialBreakInfoTracker) ServiceLocator2.getScoped(2, 34116, this.serviceHolder)).getAdBreakForParams(this.adBreakInfo));
        components.put(AdBreakTransitionProps.class, new AdBreakTransitionProps(this.videoId, this.surface, this.adBreakInfo, this.eventBus));
        RichVideoPlayerParams richVideoPlayerParams = this.adBreakInfo;
        CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator2.getScoped(2, 34116, this.serviceHolder);
        boolean hasStartIndicator = this.state.hasStartIndicator;
        AdBreakStateMachine stateMachine = tracker.getAdBreakForParams(richVideoPlayerParams);
        components.put(AdBreakData.class, new AdBreakData(stateMachine.getCurrentAdBreakState(), stateMachine.getPreviousAdBreakState(), hasStartIndicator, stateMachine.currentAdBreak, stateMachine.storyHolder));
        return components;
    }

    /**
     * Looks up the injector for the Android context; the state container stays empty until
     * initState runs.
     */
    public AdBreakViewCoordinatorComponent(Context context) {
        super("AdBreakViewCoordinatorComponent");
        InjectorContext instance = ServiceLocator2.get(context);
        this.serviceHolder = new ScopedProvider2(8, instance);
        this.state = new AdBreakViewCoordinatorStateContainer();
    }

    /**
     * Fades the child keyed "transitionscreen" in from alpha 0 and out to 0. Duration is
     * OVERLAY_MS when the overlay flag is set; otherwise 600 ms when the previous-to-current step
     * is a forward transition, else DEFAULT_MS. Example: flag false and a forward step gives 600.
     */
    @Override
    public ComponentTransition createTransition(ComponentContext2 c) {
        AdState adState = this.state.currentAdState;
        AdState adState2 = this.state.previousAdState;
        // Boxed flag unboxed at the next if; initState sets it to false, so it must have run
        // first.
        Boolean shouldOverlayTransitionScreenOnAd = this.state.shouldOverlayTransitionScreenOnAd;

        int transitionAnimationDurationMs = TransitionDurations.DEFAULT_MS;
        if (shouldOverlayTransitionScreenOnAd) {
          transitionAnimationDurationMs = TransitionDurations.OVERLAY_MS;
        } else {
          if (AdBreakHelper.isTransition(adState2, adState) && AdBreakHelper.isForwardTransition(adState2, adState)) {
            transitionAnimationDurationMs = 600;
          }
        }

        // This spec reaches the transition screen only through the matching key type and
        // "transitionscreen" key set on it in buildLayout.
        TransitionBuilder spec = ComponentTransition.forKey(Constants.TRANSITION_KEY_TYPE, "transitionscreen");
        spec.animate(AnimationMode.ALPHA);
        spec.appearFrom(0.0f);
        spec.disappearTo(0.0f);
        spec.animator = ComponentTransition.durationAnimator(transitionAnimationDurationMs);
        return spec;
    }

    @Override
    public Component buildLayout(ComponentContext2 context) {
        PlayerOrigin playerOrigin = this.videoId;
        PlayerType playerType = this.surface;
        RichVideoPlayerParams richVideoPlayerParams = this.adBreakInfo;
        EventBus4 eventBus = this.eventBus;
        ScopedProvider2 serviceLocator = this.serviceHolder;

        // Services resolved through serviceHolder on every build.
        CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.getScoped(2, 34116, serviceLocator);
        VideoPlayerRegistry videoPlayerRegistry = (VideoPlayerRegistry) ServiceLocator2.getScoped(7, 16897, serviceLocator);
        APAProviderShape0S0000000 progressModelProvider = (APAProviderShape0S0000000) ServiceLocator2.getScoped(4, 42357, serviceLocator);
        VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getScoped(0, 16885, serviceLocator);
        CacheProvider cacheProvider = (CacheProvider) ServiceLocator2.getScoped(6, 17543, serviceLocator);
        AdBreakHelper adBreakHelper = (AdBreakHelper) ServiceLocator2.getScoped(1, 16854, serviceLocator);
        PluginComponentFactory pluginComponentFactory = (PluginComponentFactory) ServiceLocator2.getScoped(3, 34526, serviceLocator);
        PlayerTypeResolver playerTypeResolver = (PlayerTypeResolver) ServiceLocator2.getScoped(5, 33784, serviceLocator);

        // State comes from this component's container, not from the machine, so the layout follows
        // the last state update.
        AdState currentState = this.state.currentAdState;
        boolean hasStartIndicatorState = this.state.hasStartIndicator;
        Boolean shouldOverlayTransitionScreenOnAd = this.state.shouldOverlayTransitionScreenOnAd;

        // Attaches the plugins created in initState to this build's context.
        AdBreakPluginBase2.attachAll(context, this.state.plugins);

        AdBreakStateMachine theMachine = commercialBreakInfoTracker.getAdBreakForParams(richVideoPlayerParams);
        PlayerType resolvedPlayerType = playerTypeResolver.resolve(playerType, playerOrigin);
        // Records which resolved surfaces each origin uses in the machine's map. The set is
        // created on first use, the surface is resolved again through the machine's own scope, and
        // EnumSet drops repeats, so rebuilding for the same origin adds nothing new.
        if (playerOrigin != null && resolvedPlayerType != null) {
            // Record the resolved surface for this origin
            EnumSet surfaces = (EnumSet) theMachine.mPlayerSurfaceCurrentlyUsingGroot.get(playerOrigin);
            if (surfaces == null) {
                surfaces = EnumSet.noneOf(PlayerType.class);
                theMachine.mPlayerSurfaceCurrentlyUsingGroot.put(playerOrigin, surfaces);
            }
            surfaces.add(((PlayerTypeResolver) ServiceLocator2.getScoped(22, 33784, theMachine.injectorScope)).resolve(resolvedPlayerType, playerOrigin));
        }
        // Becomes true once any banner factory accepts; it only decides whether the banner
        // container is kept.
        boolean inTransition = false;
        StoryHolder storyHolder = theMachine.storyHolder;

        AdBreakTransitionProps transitionProps = new AdBreakTransitionProps(
          playerOrigin,
          playerType,
          richVideoPlayerParams,
          eventBus);

        AdBreakData adBreakData = new AdBreakData(
          theMachine.getCurrentAdBreakState(),
          theMachine.getPreviousAdBreakState(),
          hasStartIndicatorState,
          theMachine.currentAdBreak,
          storyHolder);

        // Stays null when there is no video id, which is what the early return hands back.
        Component innerComponent = null;
        JsonNode jsonData = null;
        // Without a story holder, or when conversion gives null, no logging wrapper is made; each
        // exit below checks for that.
        if (storyHolder != null) jsonData = cacheProvider.toJsonNode(storyHolder);

        ComponentBuilderCBuilderShape1_0S0400000 loggingComponentGraphQLJson = null;
        if (jsonData != null) {
          loggingComponentGraphQLJson = LoggingComponent.createBuilder(context);
          ((LoggingComponent) loggingComponentGraphQLJson.A03).visible = true;
          loggingComponentGraphQLJson.ADU(jsonData);
        }

        String sectionId = richVideoPlayerParams.getVideoId();
        if (sectionId == null) return innerComponent;

        ProgressModel progressModel = new ProgressModel(progressModelProvider, sectionId, playerOrigin);
        AdBreakStateLogger adBreakStateLogger = theMachine.adBreakStateLogger;
        // The logging switch is read from the logger's own scope, not from serviceHolder.
        VideoAdConfig loggerConfig = (VideoAdConfig) ServiceLocator2.getScoped(1, 16885, adBreakStateLogger.loggerScope);
        if (loggerConfig.isStateLoggingEnabled()) {
          AdBreakStateLogger.logEvent(adBreakStateLogger, InstreamAdPlatformEvent.VIEWER_STATE_UPDATE, currentState, hasStartIndicatorState, null);
        }
        boolean showsEndingCta = adBreakHelper.shouldShowEndingCta(storyHolder, playerType, theMachine.getPlaybackContext());
        // True only when the helper allows an ending CTA and the state is
        // POST_ROLL_ENDING_CTA_SCREEN; with the CTA disallowed, that state falls into the overlay
        // branch.
        boolean isPostRollEndingScreen = showsEndingCta && currentState == AdState.POST_ROLL_ENDING_CTA_SCREEN;
        // Overlay branch: no video component is created here; the result holds banners, optional
        // labels and an optional progress bar.
        if (currentState != AdState.AD_BREAK && !isPostRollEndingScreen) {
          // When the tracker's feature flag is on, both text labels below are added; otherwise
          // both builders stay null.
          final boolean shouldIncludeDefaultFactory = commercialBreakInfoTracker.isFeatureEnabled();
          // Configured banner factories are tried first, then one AdBreakComponentFactory; each
          // factory whose canHandle accepts adds its component, in that order.
          ImmutableCollection bannerFactories = BannerFactoryList.fromConfig(videoAdConfig.getBannerFactoryConfig());
          ImmutableList.Builder defaultFactoriesBuilder = ImmutableList.builder();
          defaultFactoriesBuilder.add(new AdBreakComponentFactory());
          ImmutableCollection defaultFactories = defaultFactoriesBuilder.build();
          ContainerBuilder bannerContainer = ContainerFactory.createContainer(context);

          Iterator iterator = bannerFactories.iterator();
          while (iterator.hasNext()) {
            BannerComponentFactory bannerFactory = (PluginComponentFactory) iterator.next();
            if (bannerFactory.canHandle(context, transitionProps, adBreakData, theMachine)) {
              bannerContainer.addChild(bannerFactory.buildBannerComponent(context, transitionProps, adBreakData, theMachine));
              inTransition = true;
            }
          }

          Iterator defaultIterator = defaultFactories.iterator();
          while (defaultIterator.hasNext()) {
            BannerComponentFactory bannerFactory = (AdBreakComponentFactory) defaultIterator.next();
            if (bannerFactory.canHandle(context, transitionProps, adBreakData, theMachine)) {
              bannerContainer.addChild(bannerFactory.buildBannerComponent(context, transitionProps, adBreakData, theMachine));
              inTransition = true;
            }
          }

          // Drop the banner container when no factory contributed a component
          if (!inTransition) bannerContainer = null;

          // The overlay fills its parent; the banner container inside it grows to fill space and
          // never shrinks.
          ContainerBuilder overlayContainer = ContainerFactory.createContainer(context);
          BaseComponentBuilder overlay = overlayContainer;
          overlay.positionType(PositionType.ABSOLUTE);
          overlay.position(Edge.ALL, 0.0f);
          BaseComponentBuilder bannerBuilder = null;
          if (bannerContainer != null) {
            bannerContainer.flexGrow(1.0f);
            bannerBuilder = bannerContainer;
            bannerBuilder.flexShrink(0.0f);
          }
          overlayContainer.addChildBuilder(bannerBuilder);

          // Centered column pinned to the end edge with a 50 top margin, holding the state label
          // and the skip label.
          ContainerBuilder rootContainer = ContainerFactory.createContainer(context);
          rootContainer.alignItems(Alignment2.CENTER);
          rootContainer.justifyContent(JustifyContent.CENTER);
          rootContainer.positionType(PositionType.ABSOLUTE);
          rootContainer.position(Edge.END, 0.0f);
          rootContainer.margin(Edge.TOP, 50.0f);
          rootContainer.flexGrow(1.0f);
          rootContainer.flexShrink(0.0f);

          // Label with the current ad state
          ComponentBuilderCBuilderShape0_0S0400000 stateLabel = null;
          if (shouldIncludeDefaultFactory) {
            stateLabel = TextComponentBuilder.createText(context);
            // Text is currentState.name(), the enum constant's name.
            stateLabel.AD1(currentState.name());
            stateLabel.ACj(14.0f, 10);
            stateLabel.ACk(-1038263, 14);
          }
          rootContainer.addChildBuilder(stateLabel);

          // Label that skips to the next ad when clicked
          ComponentBuilderCBuilderShape0_0S0400000 ctaComponent = null;
          if (shouldIncludeDefaultFactory) {
            ctaComponent = TextComponentBuilder.createText(context);
            // While the start indicator is on, the label shows "Starting Indicator..." with no
            // click handler; otherwise "Next Ad >|" gets a handler whose id 652596563 makes
            // onDelegateCall post SkipToNextAdEvent on the event bus.
            ctaComponent.AD1(hasStartIndicatorState ? "Starting Indicator..." : "Next Ad >|");
            ctaComponent.A13(-1038263);
            ComponentEvent clickEvent = hasStartIndicatorState ? null : ComponentEventDispatcher.newEventHandler(AdBreakViewCoordinatorComponent.class, context, 652596563, new Object[]{context});
            ctaComponent.ACU(clickEvent);
            ctaComponent.margin(Edge.ALL, 8.0f);
            ctaComponent.ACj(12.0f, 10);
            ctaComponent.ACk(-1, 14);
          }
          rootContainer.addChildBuilder(ctaComponent);
          overlayContainer.addChildBuilder(rootContainer);

          ComponentBuilderCBuilderShape3_0S0400000 progressBar = null;
          // Added only when config enables it; it uses the progressModel built for this video and
          // gets a string built from the section id, e.g.
          // "ProgressBarWithScrubberDotsComponent/v1" for video id "v1".
          if (videoAdConfig.isProgressBarEnabled()) {
            progressBar = new ComponentBuilderCBuilderShape3_0S0400000(522);
            ComponentBuilderCBuilderShape3_0S0400000.A8R(progressBar, context, new ProgressBarWithScrubberDotsComponent(context.androidContext));
            ((ProgressBarWithScrubberDotsComponent) progressBar.A03).progressModel = progressModel;
            ((BitSet) progressBar.A00).set(0);
            progressBar.A1x(new StringBuilder("ProgressBarWithScrubberDotsComponent/").append(sectionId).toString());
            progressBar.positionType(PositionType.ABSOLUTE);
            progressBar.position(Edge.ALL, 0.0f);
          }

          // The result fills its parent and receives the progress bar first, then the overlay.
          ContainerBuilder result = ContainerFactory.createContainer(context);
          result.positionType(PositionType.ABSOLUTE);
          result.position(Edge.ALL, 0.0f);
          result.addChildBuilder(progressBar);
          // With a logging builder, the overlay is built and handed to it, and the logging builder
          // replaces the overlay as the result's child.
          if (loggingComponentGraphQLJson != null) {
            loggingComponentGraphQLJson.ADK(overlay.buildComponent(), 0);
            overlay = loggingComponentGraphQLJson;
          }
          result.addChildBuilder(overlay);
          return result.component;
        }

        // Video branch: AD_BREAK, or the allowed post-roll ending screen. The registry's layout
        // context for this section and origin supplies the player state.
        LayoutContext layoutContext = videoPlayerRegistry.getLayoutContext(sectionId, playerOrigin);
        ComponentBuilderCBuilderShape3_0S0200000 videoBuilder = new ComponentBuilderCBuilderShape3_0S0200000(40);
        ComponentBuilderCBuilderShape3_0S0200000.A0f(videoBuilder, context, new InstreamVideoComponent(context.androidContext));
        VideoPlayerState videoPlayerState = layoutContext.getVideoPlayerState();
        ((InstreamVideoComponent) videoBuilder.A00).videoPlayerState = videoPlayerState;
        // Handler id -1178887543 sends overlay toggles to onDelegateCall, which updates
        // shouldOverlayTransitionScreenOnAd; that flag then picks the transition screen below and
        // the fade duration.
        ComponentEvent eventHandler = ComponentEventDispatcher.newEventHandler(AdBreakViewCoordinatorComponent.class, context, -1178887543, new Object[]{context});
        InstreamVideoComponent videoComponent = (InstreamVideoComponent) videoBuilder.A00;
        innerComponent = videoComponent;
        videoComponent.overlayStateChangedHandler = eventHandler;
        // Without transition screens the bare video is returned, or handed to the logging builder.
        if (!videoAdConfig.isTransitionScreenEnabled()) {
          if (loggingComponentGraphQLJson == null) {
            return innerComponent;
          }
          loggingComponentGraphQLJson.ADK(innerComponent, 0);
        } else {
          ContainerBuilder container = ContainerFactory.createContainer(context);
          container.positionType(PositionType.ABSOLUTE);
          container.position(Edge.ALL, 0.0f);
          container.addChild(innerComponent);

          BaseComponentBuilder transitionScreen;
          // An empty row is used when neither the overlay flag nor an active transition in the
          // tracker calls for a screen; only the real screens get the "transitionscreen" key that
          // createTransition animates.
          if (!shouldOverlayTransitionScreenOnAd && !AdBreakHelper.hasActiveTransition(theMachine.adBreakStateTracker)) {
            transitionScreen = RowComponent.createRow(context);
          } else {
            if (videoAdConfig.useNativeTransitionScreens()) {
              ComponentBuilderCBuilderShape3_0S0400000 transitionBuilder = new ComponentBuilderCBuilderShape3_0S0400000(519);
              transitionScreen = transitionBuilder;
              ComponentBuilderCBuilderShape3_0S0400000.A8O(transitionBuilder, context, new TransitionScreenComponent(context.androidContext));
              ((TransitionScreenComponent) transitionBuilder.A02).progressModel = progressModel;
              ((BitSet) transitionBuilder.A00).set(0);
            } else {
              transitionScreen = pluginComponentFactory.createPluginComponent(context, NonLiveAdBreakTransitionPlugin2.VIEW_FACTORY, progressModel, eventBus, richVideoPlayerParams);
            }

            transitionScreen.positionType(PositionType.ABSOLUTE);
            transitionScreen.position(Edge.ALL, 0.0f);
            transitionScreen.transitionKeyType(Constants.TRANSITION_KEY_TYPE);
            transitionScreen.transitionKey("transitionscreen");
          }
          container.addChildBuilder(transitionScreen);

          BaseComponentBuilder endingCtaScreen = null;
          // The ending CTA screen and the auto-play interceptor are both added only for the
          // allowed post-roll ending screen.
          boolean showEndingCtaScreen = isPostRollEndingScreen;
          if (showEndingCtaScreen) {
            // The native CTA screen gets the event bus and no positioning here; the plugin version
            // is pinned to fill the container.
            if (videoAdConfig.useNativeTransitionScreens()) {
              ComponentBuilderCBuilderShape3_0S0400000 ctaBuilder = new ComponentBuilderCBuilderShape3_0S0400000(517);
              endingCtaScreen = ctaBuilder;
              ComponentBuilderCBuilderShape3_0S0400000.A8M(ctaBuilder, context, new EndingCtaScreenComponent(context.androidContext));
              ((EndingCtaScreenComponent) ctaBuilder.A02).eventBus = eventBus;
              ((BitSet) ctaBuilder.A00).set(0);
            } else {
              endingCtaScreen = pluginComponentFactory.createPluginComponent(context, EndingCtaScreenPlugin.CTA_VIEW_FACTORY, progressModel, eventBus, richVideoPlayerParams);
              endingCtaScreen.positionType(PositionType.ABSOLUTE);
              endingCtaScreen.position(Edge.ALL, 0.0f);
            }
          }
          container.addChildBuilder(endingCtaScreen);

          ComponentBuilderCBuilderShape3_0S0200000 autoPlayInterceptor = null;
          if (showEndingCtaScreen) {
            autoPlayInterceptor = new ComponentBuilderCBuilderShape3_0S0200000(44);
            ComponentBuilderCBuilderShape3_0S0200000.A0j(autoPlayInterceptor, context, new AdBreakAutoPlayInterceptor(context.androidContext));
            autoPlayInterceptor.positionType(PositionType.ABSOLUTE);
            autoPlayInterceptor.position(Edge.ALL, 0.0f);
          }
          container.addChildBuilder(autoPlayInterceptor);
          // The container layers the video, then the transition screen or empty row, then the
          // optional CTA and interceptor.
          innerComponent = container.component;

          if (loggingComponentGraphQLJson == null) {
            return innerComponent;
          }
          loggingComponentGraphQLJson.ADK(innerComponent, 0);
        }
        // Reached only with a logging builder, since both paths above return early without one.
        return loggingComponentGraphQLJson.ACZ();
    }

    /**
     * Seeds state from the machine: current and previous ad states and the start indicator, with
     * the overlay flag false. Then creates three plugins, registers them with ViewabilityTracker
     * on the event bus, and stores them so each buildLayout can attach them.
     */
    @Override
    public void initState(ComponentContext2 componentContext) {
      StateValue ref = new SimpleStateValue();
      StateValue adStateRef = new SimpleStateValue();
      StateValue shouldHideRef = new SimpleStateValue();
      StateValue hasStartIndicatorRef = new SimpleStateValue();
      StateValue records = new SimpleStateValue();

      EventBus4 listener = this.eventBus;

      RichVideoPlayerParams params = this.adBreakInfo;

      PlayerOrigin playerOrigin = this.videoId;
      ScopedProvider2 serviceLocator = this.serviceHolder;

      CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator2.getScoped(2, 34116, serviceLocator);
      AdBreakHelper helper = (AdBreakHelper) ServiceLocator2.getScoped(1, 16854, serviceLocator);
      AdBreakStateMachine stateMachine = tracker.getAdBreakForParams(params);

      ref.set(stateMachine.getCurrentAdBreakState());
      adStateRef.set(stateMachine.getPreviousAdBreakState());
      hasStartIndicatorRef.set(stateMachine.hasStartIndicatorState());
      shouldHideRef.set(false);
      // Fixed-size list; the same list object is kept in state and passed on by copyState.
      List list = Arrays.asList(new AdBreakPluginBase2[]{
        new AdBreakContextPlugin(componentContext),
        new AdBreakEventPlugin(componentContext),
        new AdBreakSurfacePlugin(componentContext, helper, stateMachine, playerOrigin)});
      ViewabilityTracker.register(listener, null, list);
      records.set(list);

      AdBreakViewCoordinatorStateContainer djeRef = this.state;

      djeRef.currentAdState = (AdState) ref.value;
      djeRef.previousAdState = (AdState) adStateRef.value;
      djeRef.hasStartIndicator = (Boolean) hasStartIndicatorRef.value;
      djeRef.shouldOverlayTransitionScreenOnAd = (Boolean) shouldHideRef.value;
      djeRef.plugins = (List) records.value;
    }

    /**
     * Copies all five fields from the old container to the new one; the plugin list is shared by
     * reference.
     */
    @Override
    public void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer3) {
        AdBreakViewCoordinatorStateContainer deeDeeERef = (AdBreakViewCoordinatorStateContainer) stateContainer2;
        AdBreakViewCoordinatorStateContainer djeRef = (AdBreakViewCoordinatorStateContainer) stateContainer3;

        djeRef.currentAdState = deeDeeERef.currentAdState;
        djeRef.hasStartIndicator = deeDeeERef.hasStartIndicator;
        djeRef.previousAdState = deeDeeERef.previousAdState;
        djeRef.shouldOverlayTransitionScreenOnAd = deeDeeERef.shouldOverlayTransitionScreenOnAd;
        djeRef.plugins = deeDeeERef.plugins;
    }

    /**
     * Ignores a null container; otherwise removes its StoryStateKey entry.
     */
    @Override
    public void bindEvents(StateContainer container) {
      if (container == null) return;
      container.clear(StoryStateKey.class);
    }

    /**
     * Dispatches on the handler id given when each handler was created; returns null for every id.
     */
    @Override
    public Object onDelegateCall(ComponentEvent event, Object obj) {
      Object stateCall = null;
      switch (event.id) {
        case -1178887543:
          ToggleState2 toggleState = (ToggleState2) obj;
          ComponentContext2 componentContext = (ComponentContext2) event.params[0];
          boolean checked = toggleState.enabled;
          // Applies only while the context has a component scope; the update is queued
          // asynchronously with the toggle's enabled value.
          if (componentContext.componentScope != null) componentContext.updateStateAsync(new StateUpdate(2, checked), "updateState:AdBreakViewCoordinatorComponent.updateShouldOverlayTransitionScreenOnAd");
          break;
        case 652596563:
          ((AdBreakViewCoordinatorComponent) event.owner).eventBus.post(new SkipToNextAdEvent());
          break;
        case -1048037474:
          ClickEvent2 click = (ClickEvent2) obj;
          ComponentContext2 context = (ComponentContext2) event.params[0];
          // Forwards the click to the dispatcher with the context stored in the event.
          ComponentEventDispatcher.dispatchClick(context, click);
          break;
      }
      return stateCall;
    }

    /**
     * The copy gets its own empty state container so updates on it never touch the original's;
     * copyState or initState fills it.
     */
    @Override
    public Component makeShallowCopy() {
      AdBreakViewCoordinatorComponent component = (AdBreakViewCoordinatorComponent) super.makeShallowCopy();
      component.state = new AdBreakViewCoordinatorStateContainer();
      return component;
    }

    @Override
    public StateContainer2 getStateContainer() {
      return this.state;
    }

    @Override
    public boolean isStateful() {
      return true;
    }
}
