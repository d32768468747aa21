/*
 * Builds a call-to-action layout for a story attachment and handles touch, layout and two
 * channel-related events. createLayout picks one of three modes from ctaType, the attachment and
 * gatekeepers: mode 1 wraps a shared container in an ActionLinkComponent, mode 2 wraps it in a
 * VideoAdsLeadGenCallToActionComponent, and mode 3 returns null. State lives in a
 * CallToActionState filled by initStateValues, and its isEnabled flag is changed only through
 * updateBackgroundColor. When the inline-play and channel checks pass, the wrapper gets two extra
 * handlers: one registers a bus listener, posts a ClickToWatchEvent and schedules a delayed
 * runnable; the other clears isEnabled and unregisters that listener.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class AdCallToActionComponent extends BaseComponent {

  @Comparable(type = 13)
  public LogContext3 loggingExtras;

  @Comparable(type = 13)
  public ProgressSinkImpl callerProps;

  @Comparable(type = 13)
  public StoryHolder attachmentWrapper;

  /**
   * Only passed through to the AttachmentActionButtonComponent.
   */
  @Comparable(type = 13)
  public CtaConfig ctaConfig;

  /**
   * Applied to the container and action button; when ctaType is VIDEO and the attachment is a
   * video it is compared with Constants.DEFAULT_BACKGROUND_COLOR, so it must be non-null there.
   */
  @Comparable(type = 13)
  public Integer backgroundColor;

  /**
   * SHARE forces mode 1 and VIDEO is required for mode 2; any other value can only lead to mode 1
   * or 3.
   */
  @Comparable(type = 13)
  public AttachmentType ctaType;

  /**
   * Built once in the constructor; every service lookup in createLayout and onEvent goes through
   * it, including in handlers whose props and state come from another instance.
   */
  public ScopedProvider2 scopedContext;

  /**
   * Replaced with a fresh object by makeShallowCopy and then filled by initStateValues or
   * copyStateFields.
   */
  @Comparable(type = 14)
  public CallToActionState stateContainer;

  public AdCallToActionComponent(Context context) {
    // The name passed here is the one also used in the label of the state update below.
    super("VideoAdsCallToActionComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    scopedContext = new ScopedProvider2(9, serviceLocator);
    stateContainer = new CallToActionState();
  }

  /**
   * Queues a type-0 update whose argument becomes CallToActionState.isEnabled, which the container
   * reads on the next layout; without a state handle nothing is queued.
   */
  public static void updateBackgroundColor(
      ComponentContext2 context,
      Boolean isEnabled) {
    if(context.stateHandle == null) return;
    context.updateState(
            new StateUpdate(0, isEnabled),
            "updateState:VideoAdsCallToActionComponent.updateBackgroundColor");
  }

  @Override
  public final BaseComponent createLayout(final ComponentContext2 context) {
    final ProgressSinkImpl callerProps = (ProgressSinkImpl) this.callerProps;
    final StoryHolder attachmentWrapper = (StoryHolder) this.attachmentWrapper;
    final Integer backgroundColor = (Integer) this.backgroundColor;
    final AttachmentType ctaType = (AttachmentType) this.ctaType;
    final ScopedProvider2 scopedContext = this.scopedContext;
    final StoryCaptionFormatter storyCaptionFormatter =
        (StoryCaptionFormatter) ServiceLocator2.lookup(5, 24867, scopedContext);
    final APAProviderShape0S0000000 actionSourceStyleFactory =
        (APAProviderShape0S0000000) ServiceLocator2.lookup(1, 42196, scopedContext);
    final WatchAdsLogger watchAdsLogger = (WatchAdsLogger) ServiceLocator2.lookup(0, 26090, scopedContext);
    final ChannelFeatureGate channelFeatureGateCtaEnabled = (ChannelFeatureGate) ServiceLocator2.lookup(2, 16437, scopedContext);
    final PlayerDependencyHolder playerDependencyHolder = (PlayerDependencyHolder) ServiceLocator2.lookup(8, 33827, scopedContext);

    // state
    final CallToActionState stateContainer = this.stateContainer;
    final ClickEventHolder attachmentState = stateContainer.attachmentState;
    final Boolean isEnabled = stateContainer.isEnabled;

    BaseComponent result = null;

    // 1: action link wrapper, 2: video ads call to action wrapper, 3: no call to action
    final int ctaMode;
    // Mode 1 when ctaType is SHARE or the attachment is shareable. Otherwise mode 2 needs ctaType
    // VIDEO, a video attachment, and either the default color with the first gatekeeper on or the
    // second gatekeeper on; all else is mode 3. Example: VIDEO, a non-shareable video, non-default
    // color, only the first gatekeeper on gives false || false, so mode 3.
    if ((ctaType != AttachmentType.SHARE) &&
        !(AttachmentHelper.isShareable(
          (GraphQLStoryAttachment) attachmentWrapper.attachment))) {
      if (ctaType == AttachmentType.VIDEO &&
            AttachmentHelper.isVideo((GraphQLStoryAttachment) attachmentWrapper.attachment) &&
            ((backgroundColor.equals(Constants.DEFAULT_BACKGROUND_COLOR) &&
            ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, playerDependencyHolder.scopedContext)).isGatekeeperEnabled(286242390480181L))
            ||((GatekeeperStore) ServiceLocator2.lookup(0, 41690, playerDependencyHolder.scopedContext)).isGatekeeperEnabled(286242390414644L)))
        ctaMode = 2;
      else ctaMode = 3;
    }
    else ctaMode = 1;

    // Mode 3 skips all building, so createLayout returns null.
    if(ctaMode != 3) {
      GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) attachmentWrapper.attachment;
      Spannable storyAttachmentCaption = storyCaptionFormatter.buildCaptionSpannable(storyAttachment);
      Spannable linkDescriptionSpannable = StoryCaptionFormatter.
              getLinkDescriptionSpannable(storyAttachment);
      Spannable storyAttachmentDisclaimer;
      // With a disclaimer, the disclaimer slot gets the string resource and the link description
      // keeps its own slot; without one, the link description moves into the disclaimer slot and
      // its own slot is left null.
      if (AttachmentHelper.hasDisclaimer(storyAttachment)) {
        storyAttachmentDisclaimer = SpannableStringBuilder.valueOf(
                context.getAndroidContext().getString(R.string.disclaimer));
      } else {
        storyAttachmentDisclaimer = linkDescriptionSpannable;
        linkDescriptionSpannable = null;
      }

      final boolean isInlinePlayableCtx;
      // Inline play counts only when callerProps implements InlinePlayerProvider, returns a
      // non-null player, and that player can play the resolved story.
      if(callerProps instanceof InlinePlayerProvider) {
        InlinePlayerHelper inlinePlayerHelper = ((InlinePlayerProvider) callerProps).getInlinePlayer();
        if(inlinePlayerHelper != null)
          isInlinePlayableCtx = inlinePlayerHelper.canPlayInline(
                  AttachmentConverter.resolveStory(attachmentWrapper));
        else isInlinePlayableCtx = false;
      }
      else isInlinePlayableCtx = false;

      final boolean useChannelCta;
      // The channel gate is asked only for inline-playable attachments; useChannelCta decides
      // whether the two extra handlers are attached further down.
      if(isInlinePlayableCtx)
        useChannelCta = channelFeatureGateCtaEnabled.isChannelCtaEnabled();
      else useChannelCta = false;

      // The container is built once and becomes the child of whichever wrapper the mode picks.
      ComponentBuilderCBuilderShape4_0S0400000 ad_cta_container_builder;
      ad_cta_container_builder = new ComponentBuilderCBuilderShape4_0S0400000(687);
      ComponentBuilderCBuilderShape4_0S0400000.AAw(ad_cta_container_builder, context,
              new AdCallToActionContainer(context.baseContext));

      ((AdCallToActionContainer) ad_cta_container_builder.A00).backgroundColor = backgroundColor;
      ((BitSet) ad_cta_container_builder.A03).set(0);
      AdCallToActionContainer ad_cta_container_builder_A00 = (AdCallToActionContainer)
              ad_cta_container_builder.A00;
      ad_cta_container_builder_A00.caption = storyAttachmentCaption;
      ad_cta_container_builder_A00.linkDescription = linkDescriptionSpannable;
      ad_cta_container_builder_A00.disclaimer = storyAttachmentDisclaimer;

      // Each BitSet.set marks a required prop as supplied; the action button gets bits 0 to 2,
      // while ctaConfig is set without a bit.
      ComponentBuilderCBuilderShape4_0S0400000 child_async_component_AsyncBuilder;
      child_async_component_AsyncBuilder = new ComponentBuilderCBuilderShape4_0S0400000(689);
      ComponentBuilderCBuilderShape4_0S0400000.AAy(child_async_component_AsyncBuilder, context,
              new AttachmentActionButtonComponent(context.baseContext));

      ((AttachmentActionButtonComponent) child_async_component_AsyncBuilder.A00).attachmentWrapper =
              attachmentWrapper;
      ((BitSet) child_async_component_AsyncBuilder.A03).set(0);
      ((AttachmentActionButtonComponent) child_async_component_AsyncBuilder.A00).callerProps =
              callerProps;
      ((BitSet) child_async_component_AsyncBuilder.A03).set(1);
      ((AttachmentActionButtonComponent) child_async_component_AsyncBuilder.A00).backgroundColor =
              backgroundColor;
      ((BitSet) child_async_component_AsyncBuilder.A03).set(2);
      ((AttachmentActionButtonComponent) child_async_component_AsyncBuilder.A00).ctaConfig =
              this.ctaConfig;

      ad_cta_container_builder_A00.actionButton = child_async_component_AsyncBuilder.
              ACX();
      // The minimum height is 72 dp converted to pixels by the builder's resource resolver.
      ad_cta_container_builder_A00.minHeight =
              ((ComponentBuilderBase) ad_cta_container_builder).resourceResolver.dipsToPixels(72.0f);
      // Read from state; it stays false from initStateValues until a type-0 update changes it.
      ad_cta_container_builder_A00.isEnabled = isEnabled;

      // Mode 1 builds an ActionLinkComponent with action source ATTACHMENT and its matching style;
      // mode 2 goes to the else branch.
      if (ctaMode != 2) {
        ComponentBuilderCBuilderShape4_0S0400000 lead_gen_builder;
        lead_gen_builder = new ComponentBuilderCBuilderShape4_0S0400000(268);
        ComponentBuilderCBuilderShape4_0S0400000.A4H(lead_gen_builder, context,
                new ActionLinkComponent(context.baseContext));

        ((ActionLinkComponent) lead_gen_builder.A02).feedProps = attachmentWrapper;
        ((BitSet) lead_gen_builder.A00).set(0);

        ((ActionLinkComponent) lead_gen_builder.A02).eventSource = callerProps;
        ((BitSet) lead_gen_builder.A00).set(2);

        ((ActionLinkComponent) lead_gen_builder.A02).actionSourceType = ActionSourceType.ATTACHMENT;
        ((BitSet) lead_gen_builder.A00).set(3);

        ActionSourceStyle actionSourceStyle =
                actionSourceStyleFactory.A0G(ActionSourceType.ATTACHMENT);
        ActionLinkComponent lgCta_ActionLinkComponent =
                (ActionLinkComponent) lead_gen_builder.A02;
        lgCta_ActionLinkComponent.style = actionSourceStyle;
        // The listener gets the state's ClickEventHolder, the same holder the touch case passes to
        // ClickEventFactory.create.
        lgCta_ActionLinkComponent.clickListener =
                new AccessibleClickListener(null, watchAdsLogger, attachmentState);

        ComponentEventHandler component_event_dispatcher;
        // Handler id -1336101728 routes touches back to onEvent, with the context carried as
        // params[0].
        component_event_dispatcher = ComponentEventDispatcher.create(AdCallToActionComponent.class,
                                  context, -1336101728, new Object[]{context});

        lead_gen_builder.A1Y(component_event_dispatcher);

        ((ActionLinkComponent) lead_gen_builder.A02).contentDescription =
                null;
        ((ActionLinkComponent) lead_gen_builder.A02).child =
                ad_cta_container_builder.ACX();
        ((BitSet) lead_gen_builder.A00).set(1);

        lead_gen_builder.A1y("com.facebook.video.components.ads."
                + "VideoAdsCallToActionComponentSpec");
        lead_gen_builder.A0k(0F);

        lead_gen_builder.A1N(ClickEventUtil.getEventType(15));

        // Both extra handlers exist only when useChannelCta is true; otherwise null is passed, so
        // ids 183106992 and 401503595 never reach onEvent from this wrapper.
        component_event_dispatcher =
                useChannelCta ?
                ComponentEventDispatcher.create(
                        AdCallToActionComponent.class,
                        context,
                        183106992,
                        new Object[] {context}) :
                null;

        lead_gen_builder.A1b(component_event_dispatcher);

        component_event_dispatcher = useChannelCta ?
                ComponentEventDispatcher.create(
                        AdCallToActionComponent.class,
                        context,
                        401503595,
                        new Object[] {context}
                ) : null;

        lead_gen_builder.A1W(component_event_dispatcher);

        // Bits 0 to 3 were marked above, matching the count of 4 passed here.
        ComponentBuilderBase.validateRequiredProps(4,
                (BitSet) lead_gen_builder.A00, (String[]) lead_gen_builder.A01);
        result = (ActionLinkComponent) lead_gen_builder.A02;
      } else {
        // Mode 2 uses the same container child, touch handler and optional extra handlers, but
        // sets no action source type or style.
        ComponentBuilderCBuilderShape4_0S0400000 video_ad_cta_builder;
        video_ad_cta_builder = new ComponentBuilderCBuilderShape4_0S0400000(691);
        ComponentBuilderCBuilderShape4_0S0400000.AB0(video_ad_cta_builder, context,
                new VideoAdsLeadGenCallToActionComponent(context.baseContext));

        ((VideoAdsLeadGenCallToActionComponent) video_ad_cta_builder.A00).feedProps =
                attachmentWrapper;
        ((BitSet) video_ad_cta_builder.A03).set(0);

        ((VideoAdsLeadGenCallToActionComponent) video_ad_cta_builder.A00).eventSource =
                callerProps;
        ((BitSet) video_ad_cta_builder.A03).set(2);

        ((VideoAdsLeadGenCallToActionComponent) video_ad_cta_builder.A00).clickListener =
                new AccessibleClickListener(null, watchAdsLogger, attachmentState);
        ComponentEventHandler component_event_dispatcher;
        component_event_dispatcher =
                ComponentEventDispatcher.create(
                        AdCallToActionComponent.class,
                        context,
                        -1336101728,
                        new Object[] {context});

        video_ad_cta_builder.A1Y(component_event_dispatcher);
        ((VideoAdsLeadGenCallToActionComponent) video_ad_cta_builder.A00).child =
                ad_cta_container_builder.ACX();
        ((BitSet) video_ad_cta_builder.A03).set(1);

        video_ad_cta_builder.A1y("com.facebook.video.components.ads."
                + "VideoAdsCallToActionComponentSpec");
        video_ad_cta_builder.A0k(0F);
        video_ad_cta_builder.A1N(
                ClickEventUtil.getEventType(15));

        component_event_dispatcher =
                useChannelCta ?
                ComponentEventDispatcher.create(
                    AdCallToActionComponent.class,
                      context,
                      183106992,
                      new Object[] {context}) : null;

        video_ad_cta_builder.A1b(component_event_dispatcher);
        component_event_dispatcher =
                useChannelCta ?
                ComponentEventDispatcher.create(
                    AdCallToActionComponent.class,
                        context, 401503595,
                        new Object[] {context}) : null;

        video_ad_cta_builder.A1W(component_event_dispatcher);

        // Bits 0, 1 and 2 were marked, matching the count of 3.
        ComponentBuilderBase.validateRequiredProps(3, (BitSet) video_ad_cta_builder.A03,
                (String[]) video_ad_cta_builder.A01);
        result = (VideoAdsLeadGenCallToActionComponent) video_ad_cta_builder.A00;
      }
    }
    return result;
  }

  /**
   * Returns a copy of the incoming container holding the state's logging context, tagged through
   * ExperienceTags with 15 and given Link Click Type ATTACHMENT; restoreLoggingParams later reads
   * this LogContext3 entry back into loggingExtras.
   */
  @Override
  public final PropsContainer addLoggingParams(
      final ComponentContext2 context,
      final PropsContainer container) {
    final PropsContainer stateContainer_COPY = PropsContainer.copy(container);

    // state
    final CallToActionState stateContainer = this.stateContainer;
    final LogContext3 loggingParams = stateContainer.loggingParams;
    ExperienceTags.apply(loggingParams, 15);
    loggingParams.putObject("Link Click Type", ActionSourceType.ATTACHMENT);
    stateContainer_COPY.put(LogContext3.class, loggingParams);
    return stateContainer_COPY;
  }

  /**
   * Starts isEnabled at false and creates fresh click holder, runnable and listener objects; the
   * logging context is a child of loggingExtras named after the spec.
   */
  @Override
  public final void initStateValues(final ComponentContext2 context) {
    final StateHolder2 loggingParams =
        new StateHolderImpl();
    final StateHolder2 attachmentState =
        new StateHolderImpl();
    final StateHolder2 isEnabled =
        new StateHolderImpl();
    final StateHolder2 clickCallback =
        new StateHolderImpl();
    final StateHolder2 linkState =
        new StateHolderImpl();

    loggingParams.set(LogContext3.createChild(this.loggingExtras,
            "VideoAdsCallToActionComponentSpec"));
    attachmentState.set(new ClickEventHolder());
    isEnabled.set(false);
    clickCallback.set(new UpdateBackgroundColorRunnable());
    linkState.set(new VideoAdsCallToActionListener(context));

    // Only non-null holder values are copied, so a null value leaves the existing field untouched.
    Object o;
    final CallToActionState stateContainer = this.stateContainer;
    if((o = loggingParams.value) != null) stateContainer.loggingParams = (LogContext3) o;
    if((o = attachmentState.value) != null) stateContainer.attachmentState = (ClickEventHolder) o;
    if((o = isEnabled.value) != null) stateContainer.isEnabled = (Boolean) o;
    if((o = clickCallback.value) != null)
      stateContainer.clickCallback = (UpdateBackgroundColorRunnable) o;
    if((o = linkState.value) != null)
      stateContainer.linkState = (VideoAdsCallToActionListener) o;
  }

  /**
   * Copies references, so old and new containers share the same holder, runnable, logging context
   * and listener; the listener registered on the bus is therefore the one later unregistered.
   */
  @Override
  public final void copyStateFields(
      final StateContainer2 stateContainer_SRC,
      final StateContainer2 stateContainer_COPY) {
    final CallToActionState ctaState_SRC = (CallToActionState) stateContainer_SRC;
    final CallToActionState ctaState_COPY = (CallToActionState) stateContainer_COPY;

    ctaState_COPY.attachmentState = ctaState_SRC.attachmentState;
    ctaState_COPY.clickCallback = ctaState_SRC.clickCallback;
    ctaState_COPY.loggingParams = ctaState_SRC.loggingParams;
    ctaState_COPY.linkState = ctaState_SRC.linkState;
    ctaState_COPY.isEnabled = ctaState_SRC.isEnabled;
  }

  @Override
  public final void restoreLoggingParams(PropsContainer container) {
    // A null container leaves loggingExtras as it is.
    if(container == null) return;
    this.loggingExtras = (LogContext3) container.get(LogContext3.class);
  }

  @Override
  public final boolean isStateful() {
    return true;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    // The copy gets its own empty CallToActionState instead of sharing this instance's container
    // object.
    final AdCallToActionComponent result = (AdCallToActionComponent) super.makeShallowCopy();
    result.stateContainer = new CallToActionState();
    return result;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.stateContainer;
  }

  @Override
  public final Object onEvent(
      ComponentEventHandler eventHandler,
      Object event) {
    // Dispatches on handler id; props and state come from eventHandler.component, while service
    // lookups use this instance's scopedContext.
    switch (eventHandler.id) {
      // Creates a click event from the story, clock, navigation handler, session tracker, view,
      // motion event and the state's ClickEventHolder, tagged ad_attachment, then returns false so
      // the touch is not reported as handled.
      case -1336101728:
        final TouchEventInput touchEvent = (TouchEventInput) event;
        final ComponentInstance component = eventHandler.component;
        final View view = touchEvent.view;
        final MotionEvent motionEvent = touchEvent.event;
        final AdCallToActionComponent instance = (AdCallToActionComponent) component;
        final StoryHolder attachmentWrapper = (StoryHolder) instance.attachmentWrapper;
        final ScopedProvider2 touchScopedContext = this.scopedContext;

        final MillisClock millisClock = (MillisClock)
                ServiceLocator2.lookup(7, 26049, touchScopedContext);
        final AdsNavigationHandler adsNavigationHandler =
                (AdsNavigationHandler)
            ServiceLocator2.lookup(6, 8449, touchScopedContext);
        final SessionTracker sessionTracker =
                (SessionTracker) ServiceLocator2.lookup(4, 8582, touchScopedContext);
        ClickEventFactory.create(
            attachmentWrapper,
            millisClock,
            adsNavigationHandler,
            sessionTracker,
            view,
            motionEvent,
            instance.stateContainer.attachmentState,
            "ad_attachment");
        return false;
      // Forwards the context from params[0] and the event to the shared layout-event handler.
      case -1048037474:
        ComponentEventDispatcher.handleLayoutEvent(
            (ComponentContext2) eventHandler.params[0],
            (ComponentEvent2) event);
        return null;
      // The tracking id is null when wrappedStory is null; the listener still receives that id and
      // the event context.
      case 183106992:
        final ComponentInstance visibleInstance = eventHandler.component;
        final ComponentContext2 eventHandlerContext =
            (ComponentContext2) eventHandler.params[0];
        final AdCallToActionComponent visibleComponent_CTX = (AdCallToActionComponent) visibleInstance;
        final ProgressSinkImpl callerProps = (ProgressSinkImpl) visibleComponent_CTX.callerProps;
        final StoryHolder attachmentWrapper_AS = (StoryHolder) visibleComponent_CTX.
                attachmentWrapper;
        final ScopedProvider2 visibleScopedContext = this.scopedContext;

        final ChannelFeatureGate channelFeatureGateCtaEnabled = (ChannelFeatureGate)
                ServiceLocator2.lookup(2, 16437, visibleScopedContext);
        final EventDispatcher4 k = (EventBus6)
                ServiceLocator2.lookup(3, 24761, visibleScopedContext);
        // state
        final CallToActionState stateContainer = visibleComponent_CTX.stateContainer;
        final UpdateBackgroundColorRunnable clickCallback = stateContainer.clickCallback;

        final VideoAdsCallToActionListener linkState = stateContainer.linkState;
        String trackingId;
        final StoryHolder story = attachmentWrapper_AS.wrappedStory;
        if(story == null) trackingId = null;
        else trackingId = AttachmentUtils2.getTargetId(story);

        linkState.targetId = trackingId;
        linkState.componentContext = eventHandlerContext;

        // Without a tracking id nothing is registered or scheduled, and the case breaks out to
        // return null.
        if(trackingId != null) {
                final boolean isInlinePlayable;
                // The same inline-play and channel-gate test as in createLayout, recomputed from
                // the instance's current props.
                if(callerProps instanceof InlinePlayerProvider) {
                        final InlinePlayerHelper inlinePlayer;
                        inlinePlayer = ((InlinePlayerProvider) callerProps).getInlinePlayer();
                        if(inlinePlayer != null) {
                        isInlinePlayable = inlinePlayer.canPlayInline(
                                AttachmentConverter.resolveStory(attachmentWrapper_AS));
                        } else isInlinePlayable = false;
                } else isInlinePlayable = false;
                final boolean useChannelCta;
                if(isInlinePlayable) useChannelCta = channelFeatureGateCtaEnabled.isChannelCtaEnabled();
                else useChannelCta = false;
                // Registration and the ClickToWatchEvent need channel CTA, but the delayed
                // runnable below is scheduled for any non-null tracking id.
                if(useChannelCta) {
                        k.register(linkState);
                        k.post(new ClickToWatchEvent(trackingId));
                }
                clickCallback.componentContext = eventHandlerContext;
                // The runnable runs on the main thread after a delay, in milliseconds as
                // postDelayed expects, read from a gatekeeper long value.
                new Handler(Looper.getMainLooper()).postDelayed
                        (clickCallback, ((GatekeeperStore) ServiceLocator2.lookup(0, 41690,
                                channelFeatureGateCtaEnabled.scopedContext)).getLongValue(565977905563088L));
                return null;
        }
        break;
      // Resets isEnabled to false through a state update and unregisters the same listener object
      // the 183106992 case registers.
      case 401503595:
        final ComponentInstance invisibleInstance = eventHandler.component;
      final ComponentContext2 eventHandlerContext2 =
          (ComponentContext2) eventHandler.params[0];
      final AdCallToActionComponent invisibleComponent_CTX = (AdCallToActionComponent) invisibleInstance;

      final EventDispatcher4 k2 = (EventBus6)
              ServiceLocator2.lookup(3, 24761, this.scopedContext);
      // state
      final CallToActionState stateContainer2 = invisibleComponent_CTX.stateContainer;

      final VideoAdsCallToActionListener linkState2 = stateContainer2.linkState;
      final Boolean _false = false;
      updateBackgroundColor(eventHandlerContext2, _false);
      k2.unregister(linkState2);
      return null;
    }
    // Unknown ids and the missing-tracking-id path return null.
    return null;
  }
}
