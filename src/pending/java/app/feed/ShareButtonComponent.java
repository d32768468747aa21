/*
 * Renders a share button whose look follows a send state, and drives a delayed send that a second
 * tap can undo. createInitialState builds a ShareMessageRunnable bound to the component context
 * and stores it with state CAN_SEND; transferState carries both values into each new
 * ShareButtonState. Taps reach dispatchOnEvent through the handler from createStateKey: from
 * CAN_SEND or FAILED the state becomes CAN_UNDO_SEND and the runnable is posted on MAIN_HANDLER
 * for 2000 ms, and a tap during CAN_UNDO_SEND reverts and removes the post. The runnables change
 * state through updateSendState, and onCreateLayout rebuilds the button for each state.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Share button component whose send can be undone for a short time before it goes out.
 */
public final class ShareButtonComponent
    extends BaseComponent {
  /**
   * new Handler() without a Looper binds to the Looper of the thread that initializes this class;
   * postDelayed and removeCallbacks both go through this one handler, so a removal finds the
   * earlier post.
   */
  public static final Handler MAIN_HANDLER = new Handler();

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String shareId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String linkId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ShareSuccessCallback shareTarget;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ShareCancelCallback shareModel;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String recipientId;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isInstagram;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer iconType;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public SharingGraphQLUtils sharingUtils;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String containerId;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public ShareButtonState stateHolder;

  public ScopedProvider2 scopedContext;

  /**
   * dispatchOnEvent switches on this same id, -1306401257, and reads the context stored here as
   * params[0] back out as the target of its state updates.
   */
  public static EventHandlerInfo createStateKey(ComponentContext2 c) {
    return ComponentEventDispatcher.create(
        ShareButtonComponent.class,
        c,
        -1306401257,
        new Object[]{c});
  }

  /**
   * The runnables built in createInitialState call this later, from the handler or from send
   * callbacks; a context whose component is null turns those calls into no-ops.
   */
  public static void updateSendState(ComponentContext2 c,
      ShareSendState state) {
    if (c.component == null) {
      return;
    }
    // Type 0 is the only update type ShareButtonState.applyStateUpdate handles; there the first
    // argument is cast back to ShareSendState.
    c.updateState(new StateUpdate(0, state), "updateState:KototoroShareButtonComponent.updateSendState");
  }

  public ShareButtonComponent(Context context) {
    super("KototoroShareButtonComponent");
    InjectorContext c = ServiceLocator2.get(context);
    this.scopedContext = new ScopedProvider2(5, c);
    // A fresh ShareButtonState has a null sendState until createInitialState runs, and
    // onCreateLayout switches on it, so a null value there throws NullPointerException.
    this.stateHolder = new ShareButtonState();
  }

  @Override
  public final BaseComponent onCreateLayout(ComponentContext2 c) {
    boolean isInstagram = this.isInstagram;
    Number iconType = (this.iconType);
    ShareSendState sendState = stateHolder.sendState;
    ComponentBuilderCBuilderShape4_0S0400000 builder =
        new ComponentBuilderCBuilderShape4_0S0400000(523);
    // Each prop written into the new ShareButtonComponentImpl is followed by setting its index in
    // the builder's BitSet, which validateProps checks once all assignments are done.
    ComponentBuilderCBuilderShape4_0S0400000.A8J(
        builder,
        c,
        new ShareButtonComponentImpl());
    // Attached before the per-state settings, so every state routes taps to dispatchOnEvent; that
    // method ignores taps in SENDING, SENT and FAILED_RATE_LIMITED.
    builder.ACU(createStateKey(c));
    ((ShareButtonComponentImpl) builder.A03).cornerRadiusRes = (R.dimen.abc_control_corner_material);
    ((BitSet) builder.A00).set(2);
    ((ShareButtonComponentImpl) builder.A03).textColor = (ColorResolver3.resolve(
          c.androidContext,
          ColorUsage.PRIMARY_TEXT));
    ((BitSet) builder.A00).set(3);
    ((ShareButtonComponentImpl) builder.A03).paddingRes = (R.dimen.action_button_optional_padding_right);
    ((BitSet) builder.A00).set(4);
    ((ShareButtonComponentImpl) builder.A03).iconTint = (ColorResolver3.resolve(
          c.androidContext,
          ColorUsage.PRIMARY_TEXT));
    ((BitSet) builder.A00).set(5);
    // Fallback icon for iconType values other than 0, 1 and 2; for example iconType 1 picks the
    // Messenger icon instead.
    int icon = R.drawable.fb_ic_app_facebook_circle_outline_16;

    // iconType is unboxed here, so a null iconType prop throws NullPointerException. The same
    // value later becomes ShareMessageRunnable's send mode.
    switch(iconType.intValue()) {
    case 0:
      icon = R.drawable.fb_ic_direct_outline_16;
      break;
    case 1:
      icon = R.drawable.fb_ic_app_messenger_filled_16;
      break;
    case 2:
      icon = R.drawable.fb_ic_news_feed_outline_16;
      break;
    }

    // Every branch assigns message, FAILED_RATE_LIMITED through its fall-through into CAN_SEND, so
    // Java's definite-assignment check passes without an initial value.
    int message;

    switch (sendState) {
    // Shown while the delayed send is pending; a tap now cancels it. This case sets no icon, and
    // the extra padding is recorded again in bit 4.
    case CAN_UNDO_SEND:
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.CARD_BACKGROUND_FLAT), 0);
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SECONDARY_BUTTON_BACKGROUND_FIX_ME), 1);
      builder.ACU(createStateKey(c));
      ((ShareButtonComponentImpl) builder.A03).paddingRes = (R.dimen.browser_error_view_back_button_top_margin);
      ((BitSet) builder.A00).set(4);
      ((ShareButtonComponentImpl) builder.A03).isActive = (true);
      message = R.string.lasso_sharesheet_message_undo_button;
      break;
    // ShareMessageRunnable sets this after it starts its request; the button stays inactive here.
    case SENDING:
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.CARD_BACKGROUND_FLAT), 0);
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SECONDARY_BUTTON_BACKGROUND_FIX_ME), 1);
      ((ShareButtonComponentImpl) builder.A03).isActive = (false);
      message = R.string.lasso_sharesheet_message_sending_button;
      break;
    // Both color slots take SURFACE_BACKGROUND, and the button is inactive.
    case SENT:
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SURFACE_BACKGROUND), 0);
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SURFACE_BACKGROUND), 1);
      ((ShareButtonComponentImpl) builder.A03).paddingRes = (R.dimen.browser_error_view_back_button_top_margin);
      ((BitSet) builder.A00).set(4);
      ((ShareButtonComponentImpl) builder.A03).isActive = (false);
      message = R.string.lasso_sharesheet_message_sent_button;
      break;
    // isInstagram chooses the app name that is put into the description string. The dialog is
    // built and shown from inside layout each time this case runs.
    case FAILED_RATE_LIMITED: {
      // Show the rate limit dialog, then render the button as sendable again
      String appName = (isInstagram) ? "Instagram" : "Facebook";
      DialogBuilder2 dialog =
          new DialogBuilder2(c.androidContext);
      dialog.setTitle(R.string.lasso_sharesheet_message_rate_limited_error_title);
      dialog.setMessage(
          c.androidContext.getResources().getString(
            R.string.lasso_sharesheet_message_rate_limited_error_description,
            appName));
      // The positive button gets no click listener of its own; a RateLimitDialogListener built
      // with the same context is set below as the dismiss listener.
      dialog.setPositiveButton(R.string.login_dialog_cta, null);
      RateLimitDialogListener listener =
          new RateLimitDialogListener(c);
      dialog.params.dismissListener = listener;
      dialog.show();
    }
    // Only this case, which FAILED_RATE_LIMITED also reaches by falling through, applies the icon
    // chosen from iconType.
    case CAN_SEND:
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SECONDARY_BUTTON_BACKGROUND_FIX_ME), 0);
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.WASH), 1);
      builder.ACU(createStateKey(c));
      ((ShareButtonComponentImpl) builder.A03).iconRes = (icon);
      ((ShareButtonComponentImpl) builder.A03).isActive = (true);
      message = R.string.lasso_sharesheet_message_send_button;
      break;
    // FAILED has no case of its own and lands here, getting the caution icon with a RED_40_FIX_ME
    // tint. The button stays active because dispatchOnEvent treats a tap in FAILED like one in
    // CAN_SEND and starts a new send.
    default:
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.CARD_BACKGROUND_FLAT), 0);
      builder.AD0(ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.SECONDARY_BUTTON_BACKGROUND_FIX_ME), 1);
      ((ShareButtonComponentImpl) builder.A03).iconRes = (R.drawable.fb_ic_caution_triangle_outline_16);
      ((ShareButtonComponentImpl) builder.A03).isActive = (true);
      ((ShareButtonComponentImpl) builder.A03).iconTint = (ColorResolver3.resolve(
            c.androidContext,
            ColorUsage.RED_40_FIX_ME));
      ((BitSet) builder.A00).set(5);
      message = R.string.lasso_sharesheet_message_fail_button;
    }
    // The string resource picked by the state switch goes in at index 8, after every branch has
    // assigned it.
    builder.AD0(message, 8);

    // Runs after all assignments, so the BitSet holds both the common props and those set by the
    // state branch.
    ComponentUtils2.validateProps(
        7,
        (BitSet) builder.A00,
        (String[]) builder.A01);
    return (ShareButtonComponentImpl) builder.A03;
  }

  /**
   * Copying undoRunnable keeps the very instance that was posted, because
   * MAIN_HANDLER.removeCallbacks removes only posts of that same Runnable object.
   */
  @Override
  public final void transferState(
      StateContainer2 oldState,
      StateContainer2 newState) {
    ShareButtonState previousState = (ShareButtonState) oldState;
    ShareButtonState nextState = (ShareButtonState) newState;
    nextState.undoRunnable = previousState.undoRunnable;
    nextState.sendState = previousState.sendState;
  }

  /**
   * Reads the props once, at this point, and passes iconType to ShareMessageRunnable as its send
   * mode, so the icon switch and the send path follow the same value. transferState copies the
   * runnable forward and does not rebuild it.
   */
  @Override
  public final void createInitialState(ComponentContext2 c) {
    StateHolder2 undoRunnableRef = new SimpleStateHolder();

    StateHolder2 sendStateRef =
        new SimpleStateHolder();

    Integer type = this.iconType;
    String linkId = this.linkId;
    String recipientId = this.recipientId;
    ShareCancelCallback shareInfo = this.shareModel;
    String containerId = this.containerId;
    ShareContext shareContext = (ShareContext) ServiceLocator2
        .getService(2, 41626, scopedContext);
    ErrorReporter2 logger = (ErrorReporter2) ServiceLocator2
        .getService(0, 41602, scopedContext);

    // With CAN_SEND as the starting state, the first layout shows the send button with its icon.
    sendStateRef.set(ShareSendState.CAN_SEND);
    // All three result runnables share context c, so their updateSendState calls land on this
    // component's state.
    SentStateRunnable onSent =
        new SentStateRunnable(c);
    FailedStateRunnable onFailedRunnable =
        new FailedStateRunnable(c);
    RateLimitedFailureRunnable onRateLimitedRunnable =
        new RateLimitedFailureRunnable(c);
    // The constructor takes the sent, failed and rate-limited runnables in that order; shareModel
    // is passed as shareInfo, the object the runnable asks for the link.
    ShareMessageRunnable share =
        new ShareMessageRunnable(
            type,
            shareContext,
            onSent,
            onFailedRunnable,
            onRateLimitedRunnable,
            linkId,
            shareInfo,
            recipientId,
            logger,
            c,
            containerId);
    undoRunnableRef.set(share);

    stateHolder.undoRunnable = (Runnable) undoRunnableRef.value;
    stateHolder.sendState = (ShareSendState) sendStateRef.value;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    ShareButtonComponent copy = (ShareButtonComponent) super.makeShallowCopy();
    // Gives the copy its own ShareButtonState, whose fields start null, so the copy and this
    // instance do not share a state container.
    copy.stateHolder = new ShareButtonState();
    return copy;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return stateHolder;
  }

  @Override
  public final Object dispatchOnEvent(EventHandlerInfo eventHandler, Object eventState) {
    // Only the id from createStateKey runs send logic; -1048037474 is passed on to
    // ComponentEventDispatcher.handleEvent, and any other id returns null.
    switch (eventHandler.id) {
    case -1306401257:
      ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
      ShareButtonComponent component =
          (ShareButtonComponent) eventHandler.component;
      // Props and state come from eventHandler.component, while the three services below are
      // looked up through this instance's scopedContext.
      String shareId = component.shareId;
      String containerId = component.containerId;
      SharingGraphQLUtils sharingUtils = component.sharingUtils;
      ShareSuccessCallback shareTarget = component.shareTarget;
      AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator2
          .getService(3, 8610, scopedContext);
      ProfileStore profileStore =
          (ProfileStore) ServiceLocator2.getService(1, 41792, scopedContext);
      ErrorReporter2 logger = (ErrorReporter2) ServiceLocator2
          .getService(0, 41602, scopedContext);
      ShareButtonState stateHolder = component.stateHolder;
      Runnable r = stateHolder.undoRunnable;
      ShareSendState sendState = stateHolder.sendState;
      // FAILED is handled like CAN_SEND, so a tap on the failed button starts a new undoable send
      // with the same runnable. Taps in SENDING, SENT or FAILED_RATE_LIMITED match neither branch
      // and do nothing.
      if (sendState.equals(ShareSendState.CAN_SEND)
          || sendState.equals(ShareSendState.FAILED)) {
        // The send goes out after a delay unless it is undone first
        updateSendState(c, ShareSendState.CAN_UNDO_SEND);
        // Example: a tap at 0 ms posts r for 2000 ms; a second tap at 1500 ms finds CAN_UNDO_SEND
        // and removes r, so r never runs. With no second tap, r runs at about 2000 ms and sets
        // SENDING.
        MAIN_HANDLER.postDelayed(r, 2000L);
        // onShare and the analytics event fire at tap time, before the delay, so they happen even
        // when the send is undone afterwards.
        if (sharingUtils != null) {
          sharingUtils.onShare(containerId, shareId, shareTarget);
        }
        // A null containerId skips the analytics event and reports a message instead. Otherwise
        // shareId, the current user id from ProfileStore and containerId are attached and logged
        // only inside the event check.
        if (containerId != null) {
          USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03(analyticsLogger, 40);

          if (event.A0B()) {
            USLEBaseShape0S0000000 loggedEvent = event.A0G(shareId, 383);
            loggedEvent.A0G(profileStore.getUserId(), 386);
            loggedEvent.A0G(containerId, 384);
            loggedEvent.A00();
          }
        } else {
          logger.reportMessage("KototoroShareButtonComponentSpec",
              "Container id should not be null");
        }
      } else if (sendState.equals(ShareSendState.CAN_UNDO_SEND)) {
        // Removing r cancels the send only while it is still queued; a run that has already
        // started is not undone.
        updateSendState(c, ShareSendState.CAN_SEND);
        MAIN_HANDLER.removeCallbacks(r);
      }
      return null;
    case -1048037474:
      ComponentEventDispatcher.handleEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) eventState);
    return null;
    }
    return null;
  }

  /**
   * Reports that this component keeps state, in its ShareButtonState.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
