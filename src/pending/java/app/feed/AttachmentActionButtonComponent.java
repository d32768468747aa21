/*
 * Builds an ad call-to-action button and wraps it in a clickable link component. createLayout asks
 * the action link registry for a button spec for the attachment. If the spec has a title or a
 * start icon, it fills a VideoAdsActionButtonComponent from it. The link gets a shallow copy of
 * that button as its child. State holds a logging context and a ClickEventHolder: initStateValues
 * creates them, copyStateFields carries the same references into later copies, and
 * addLoggingParams tags the context for children. The accessible click listener and the touch case
 * of onEvent each take their ClickEventHolder from a state container.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * Wraps the registry-built action button in an ActionLinkComponent with source CTA_BUTTON. The
 * link component is returned even when no button is built, with a null child.
 */
public final class AttachmentActionButtonComponent extends BaseComponent {

  /**
   * The story attachment this button belongs to. It goes to the registry, to the button as
   * storyAttachment and to the link as feedProps, and the touch handler reads it from the event's
   * component.
   */
  @Comparable(type = 13)
  public StoryHolder attachmentWrapper;

  /**
   * Passed to the registry's buildActionButton and set as the link's eventSource, one of its four
   * required props.
   */
  @Comparable(type = 13)
  public ProgressSinkImpl callerProps;

  @Comparable(type = 13)
  public CtaConfig ctaConfig;

  /**
   * AdCallToActionComponent sets this to its own backgroundColor and marks it as a required bit on
   * its builder.
   */
  @Comparable(type = 13)
  public Integer backgroundColor;

  /**
   * A prop, not state. It is the parent context, while the state's loggingParams is the child
   * created from it in initStateValues.
   */
  @Comparable(type = 13)
  public LogContext3 loggingParams;

  /**
   * Both createLayout and onEvent look up services through this instance's provider. The touch
   * case uses it too, not the provider of the event's component.
   */
  public ScopedProvider2 scopedContext;

  /**
   * Filled by initStateValues and shared by reference through copyStateFields. getStateContainer
   * returns this same object.
   */
  @Comparable(type = 14)
  public AttachmentActionButtonState stateContainer;

  public AttachmentActionButtonComponent(Context context) {
    super("VideoAdsCallToActionAttachmentActionButtonComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    // Lookups in this class use first arguments 0 through 5, six distinct values, each paired with
    // one service id.
    scopedContext = new ScopedProvider2(6, serviceLocator);
    stateContainer = new AttachmentActionButtonState();
  }

  /**
   * Works in four steps: look up services, resolve the button spec, build the button if the spec
   * qualifies, then build and validate the link wrapper around it.
   */
  @Override
  public final BaseComponent createLayout(final ComponentContext2 context) {
    final ProgressSinkImpl callerProps = (ProgressSinkImpl) this.callerProps;
    final StoryHolder attachmentWrapper = (StoryHolder) this.attachmentWrapper;
    // The backgroundColor prop is passed on as the button's style.
    final Integer style = (Integer) this.backgroundColor;
    final ScopedProvider2 scopedContext = this.scopedContext;
    // Slots 0 to 2 serve createLayout and slots 3 to 5 serve the touch case in onEvent. Each slot
    // is always paired with the same service id.
    final ActionLinkRegistry actionLinkRegistry = (ActionLinkRegistry) ServiceLocator2.lookup(2, 33252, scopedContext);
    final APAProviderShape0S0000000 actionSourceStyleFactory = (APAProviderShape0S0000000)
            ServiceLocator2.lookup(1, 42196, scopedContext);
    final WatchAdsLogger watchAdsLogger = (WatchAdsLogger) ServiceLocator2.lookup(0, 26090, scopedContext);
    final AttachmentActionButtonState stateContainer = this.stateContainer;
    // Read now so the AccessibleClickListener built further down gets this state's holder.
    final ClickEventHolder attachmentState = stateContainer.attachmentState;
    // The last argument is passed as null. The spec may come back null, and the check below
    // handles that case.
    final ActionButtonSpec actionButton = actionLinkRegistry.resolveFactory(attachmentWrapper).
            buildActionButton(context, callerProps, attachmentWrapper, null);

    final BaseComponent buttonComponent;
    // A button is built only when the spec has a title or a start icon. With neither, or with no
    // spec, the link gets no child.
    if(actionButton != null &&
            (actionButton.title != null || actionButton.iconResId != null)) {
      final ComponentBuilderCBuilderShape4_0S0400000 videoAdsActionButtonComponent_Builder;
      // Required bits: 0 storyAttachment, 1 attachmentType, 2 style. They are checked with a count
      // of 3 below.
      videoAdsActionButtonComponent_Builder = new ComponentBuilderCBuilderShape4_0S0400000(15);
      // The builder wraps a fresh VideoAdsActionButtonComponent, and each setter below writes
      // straight into that instance through A00.
      ComponentBuilderCBuilderShape4_0S0400000.A0H(videoAdsActionButtonComponent_Builder, context,
              new VideoAdsActionButtonComponent(context.baseContext));

      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).style =
              style;
      ((BitSet) videoAdsActionButtonComponent_Builder.A03).set(2);
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).attachmentType =
              actionButton.style;
      ((BitSet) videoAdsActionButtonComponent_Builder.A03).set(1);
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).title =
              actionButton.title;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).storyAttachment =
              attachmentWrapper;
      ((BitSet) videoAdsActionButtonComponent_Builder.A03).set(0);
      // Resolved only after the title or start icon check has passed.
      final Drawable startIcon = ActionButtonSpec.resolveDrawable(context, actionButton.iconResId);
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).startIcon =
              startIcon;
      // An end icon alone never causes a button to be built, since only title and iconResId are
      // checked above.
      final Drawable endIcon = ActionButtonSpec.resolveDrawable(context, actionButton.secondaryIconResId);
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).endIcon =
              endIcon;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).contentDescription=
              actionButton.contentDescription;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).tags =
              actionButton.viewStateArray;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).checked=
              actionButton.selected;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).clickListener =
              actionButton.clickListener;
      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).completionAction =
              actionButton.onRunnable;

      // The child stores a shallow copy, not the instance buildComponent returned. A null stays
      // null.
      final BaseComponent component_buildComponent =
              ActionButtonSpec.buildComponent(actionButton, context);

      ((VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00).child =
              ((component_buildComponent == null) ?
                      null :
                      component_buildComponent.makeShallowCopy());

      // Every required bit must be set above before this check. title, icons, tags, checked and
      // the listeners are optional and set no bits.
      ComponentBuilderBase.validateRequiredProps(3,
              (BitSet) videoAdsActionButtonComponent_Builder.A03,
              (String[]) videoAdsActionButtonComponent_Builder.A01);
      // This is the builder's own instance. The link below stores a shallow copy of it instead.
      buttonComponent = (VideoAdsActionButtonComponent) videoAdsActionButtonComponent_Builder.A00;
    } else buttonComponent = null;

    // The same builder shape and setter pattern as the mode 1 wrapper in AdCallToActionComponent,
    // but with source type CTA_BUTTON.
    final ComponentBuilderCBuilderShape4_0S0400000 actionLinkComponent_Builder=
            new ComponentBuilderCBuilderShape4_0S0400000(268);
    ComponentBuilderCBuilderShape4_0S0400000.A4H(actionLinkComponent_Builder, context,
            new ActionLinkComponent(context.baseContext));

    ((ActionLinkComponent) actionLinkComponent_Builder.A02).child =
            ((buttonComponent == null) ? null : buttonComponent.makeShallowCopy());
    ((BitSet) actionLinkComponent_Builder.A00).set(1);

    ((ActionLinkComponent) actionLinkComponent_Builder.A02).feedProps = attachmentWrapper;
    ((BitSet) actionLinkComponent_Builder.A00).set(0);
    ((ActionLinkComponent) actionLinkComponent_Builder.A02).eventSource = callerProps;
    ((BitSet) actionLinkComponent_Builder.A00).set(2);

    ((ActionLinkComponent) actionLinkComponent_Builder.A02).actionSourceType =
            ActionSourceType.CTA_BUTTON;
    ((BitSet) actionLinkComponent_Builder.A00).set(3);

    // The style is derived from the source type, so it stays in step with the actionSourceType set
    // just above.
    ActionSourceStyle actionSourceStyle =
            actionSourceStyleFactory.A0G(ActionSourceType.CTA_BUTTON);
    ((ActionLinkComponent) actionLinkComponent_Builder.A02).style = actionSourceStyle;

    ComponentEventHandler component_event_dispatcher;
    // Id -1336101728 routes touches on the link to the first case of onEvent, which records them
    // with source "ad_cta_wrapper".
    component_event_dispatcher = ComponentEventDispatcher.create(AttachmentActionButtonComponent.class,
                              context, -1336101728, new Object[]{context});

    // The parent uses this same setter for its own -1336101728 dispatcher.
    actionLinkComponent_Builder.A1Y(component_event_dispatcher);

    ((ActionLinkComponent) actionLinkComponent_Builder.A02).clickListener =
            new AccessibleClickListener(null, watchAdsLogger, attachmentState);
    actionLinkComponent_Builder.A1y(
            "com.facebook.video.components.ads.VideoAdsCallToActionAttachmentActionButtonComponentSpec");
    ((ActionLinkComponent) actionLinkComponent_Builder.A02).contentDescription =
            null;

    // Four required props, in bits 0 to 3: feedProps, child, eventSource and actionSourceType.
    ComponentBuilderBase.validateRequiredProps(4,
            (BitSet) actionLinkComponent_Builder.A00,
            (String[]) actionLinkComponent_Builder.A01);
    // The link is returned even when the button is null. Its child is then null, but bit 1 is
    // still set, so validation passes.
    return (ActionLinkComponent) actionLinkComponent_Builder.A02;
  }

  /**
   * The parent's container is copied, so its entries are not changed. The tag value here is 86,
   * where AdCallToActionComponent uses 15.
   */
  @Override
  public final PropsContainer addLoggingParams(
          final ComponentContext2 context,
          final PropsContainer container) {
    // Here the result of ExperienceTags.apply is what goes into the copied container.
    final PropsContainer stateContainer_COPY = PropsContainer.copy(container);
    final AttachmentActionButtonState stateContainer = this.stateContainer;
    final LogContext3 loggingParams =
            ExperienceTags.apply(stateContainer.loggingParams, 86);
    stateContainer_COPY.put(LogContext3.class, loggingParams);
    return stateContainer_COPY;
  }

  /**
   * Two holders are created, filled and then copied into the state container.
   */
  @Override
  public final void initStateValues(final ComponentContext2 context) {
    Object o;
    final StateHolder2 loggingParams =
        new StateHolderImpl();
    final StateHolder2 attachmentState =
        new StateHolderImpl();

    // Parented on the loggingParams prop, which restoreLoggingParams fills from the parent's
    // container.
    loggingParams.set(LogContext3.createChild(this.loggingParams
        , "VideoAdsCallToActionAttachmentActionButtonComponent"));
    attachmentState.set(new ClickEventHolder());

    final AttachmentActionButtonState stateContainer = this.stateContainer;
    // A field is written only when its holder's value is non-null. Otherwise the state keeps
    // whatever it held before.
    if((o = loggingParams.value) != null)
      stateContainer.loggingParams = ((LogContext3) o);
    if((o = attachmentState.value) != null)
      stateContainer.attachmentState = ((ClickEventHolder) o);
  }

  @Override
  public final void copyStateFields(final StateContainer2 stateContainer_SRC,
                                 final StateContainer2 stateContainer_COPY) {
    // Both containers must be AttachmentActionButtonState. Any other type throws
    // ClassCastException at these casts.
    final AttachmentActionButtonState ctaButtonState_SRC =
            (AttachmentActionButtonState) stateContainer_SRC;
    final AttachmentActionButtonState ctaButtonState_COPY =
            (AttachmentActionButtonState) stateContainer_COPY;

    // References are shared, not cloned. Both state fields must be listed here.
    ctaButtonState_COPY.attachmentState = ctaButtonState_SRC.attachmentState;
    ctaButtonState_COPY.loggingParams = ctaButtonState_SRC.loggingParams;
  }

  @Override
  public final void restoreLoggingParams(final PropsContainer container) {
    // A null container keeps the previous prop. A container without a LogContext3 entry sets the
    // prop to whatever get returns for it.
    if(container == null) return;
    this.loggingParams = (LogContext3) container.get(LogContext3.class);
  }

  @Override
  public final boolean isStateful() {
    return true;
  }

  /**
   * Returns the live container, not a copy, so callers see and change this component's state.
   */
  @Override
  public final StateContainer2 getStateContainer() {
    return this.stateContainer;
  }

  /**
   * Dispatches on the handler id. Any id not listed falls through and returns null.
   */
  @Override
  public final Object onEvent(ComponentEventHandler eventHandler, Object event) {
    final ComponentEventHandler eventHandler_RAW = eventHandler;
    switch (eventHandler.id) {
      // Touch handler for the button wrapper. It records the click with source "ad_cta_wrapper"
      // and returns false, leaving the touch unconsumed.
      case -1336101728:
        final TouchEventInput touchEvent = (TouchEventInput) event;
        final ComponentInstance component = eventHandler_RAW.component;
        final View view = touchEvent.view;
        final MotionEvent motionEvent = touchEvent.event;
        final AttachmentActionButtonComponent instance = (AttachmentActionButtonComponent) component;
        final StoryHolder attachmentWrapper = (StoryHolder) instance.attachmentWrapper;
        // Taken from this component, while the attachment and the holder come from the event's
        // component.
        final ScopedProvider2 scopedContext = this.scopedContext;

        // Slots 5, 4 and 3 are reserved for these three touch services. No lookup in createLayout
        // uses them.
        final MillisClock millisClock = (MillisClock) ServiceLocator2.lookup(5, 26049, scopedContext);
        final AdsNavigationHandler adsNavigationHandler =
                (AdsNavigationHandler) ServiceLocator2.lookup(4, 8449, scopedContext);
        final SessionTracker sessionTracker = (SessionTracker) ServiceLocator2.lookup(3, 8582, scopedContext);

        ClickEventFactory.create(
            attachmentWrapper,
            millisClock,
            adsNavigationHandler,
            sessionTracker,
            view,
            motionEvent,
            instance.stateContainer.attachmentState,
            "ad_cta_wrapper");
        // Returning false leaves the touch unconsumed, so the link's own click handling still
        // runs.
        return false;
      // createLayout creates no handler with this id. Any handler that carries it must hold a
      // ComponentContext2 at params index 0.
      case -1048037474:
        ComponentEventDispatcher.handleLayoutEvent(
                (ComponentContext2) eventHandler_RAW.params[0],
                (ComponentEvent2) event);
        return null;
    }
    return null;
  }
}
