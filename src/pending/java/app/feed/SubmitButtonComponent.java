/*
 * Renders the bottom-sheet action buttons for a communication-channel feedback form and handles
 * their clicks. render pulls a feature gate and a logger from the scoped provider. When any of
 * three gate checks on formConfig is true, it shows a secondary and a primary button side by side;
 * otherwise it shows a single submit button. Each click handler carries the context, event bus,
 * logger and pager controller, and onEvent posts the matching event on the bus and logs the
 * selected channels joined by underscores.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;

public final class SubmitButtonComponent extends ComponentBase {
  public static final CallerContext CALLER_CONTEXT = CallerContext.A09("LeadGenCommunicationChannelSubmitButtonComponentSpec");

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public LeadGenEventBus eventBus;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public LeadGenFormPagerController channelModel;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public String secondaryText;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public String submitText;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public ActionLinkEvent formConfig;

  /**
   * Channels chosen by the user; each click branch reads this set from the component at click
   * time, not from the handler params.
   */
  @com.facebook.litho.annotations.Comparable(
      type = 5
  )
  public HashSet selectedChannels;

  /**
   * Applied to the submit button in both layouts; the not-now button is not given this flag.
   */
  @com.facebook.litho.annotations.Comparable(
      type = 3
  )
  public boolean isSubmitEnabled;

  public ScopedProvider2 injector;

  /**
   * render passes the provider created here to getOnDemand to get the gate and the logger.
   */
  public SubmitButtonComponent(Context context) {
    super("LeadGenCommunicationChannelSubmitButtonComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(2, locator);
  }

  /**
   * Both form-id slots in the event params use the controller's form id, and channels is the
   * underscore-joined selection.
   */
  public static void logFeedbackClick(String eventName, LeadGenLogger logger, LeadGenFormPagerController controller, String channels) {
    logger.logFeedbackEvent(eventName, LeadGenEventParams.create(LeadGenLogger.formIdOf(controller), "navigate_form", "click", LeadGenLogger.formIdOf(controller), null, channels, null));
  }

  @Override
  public final ComponentBase render(RenderContext context) {
    String submit = this.submitText;
    boolean enabled = this.isSubmitEnabled;
    LeadGenEventBus bus = this.eventBus;
    String secondary = this.secondaryText;
    LeadGenFormPagerController controller = this.channelModel;
    ActionLinkEvent config = this.formConfig;
    ScopedProvider2 scope = this.injector;
    FeatureGate gate = (FeatureGate)ServiceLocator2.getOnDemand(0, 33279, scope);
    LeadGenLogger logger = (LeadGenLogger)ServiceLocator2.getOnDemand(1, 33294, scope);
    // If any gate check is true, the two-button layout needs both texts, and nothing renders when
    // either is null; otherwise only submitText is needed.
    if (gate.isSubmitBlocked(config) || gate.isFeedbackHidden(config) || gate.isNotEligible(config)) {
      if (submit != null && secondary != null) {
        // "Not now" and "submit" side by side.
        ButtonGroupBuilder group = new ButtonGroupBuilder(context);
        ButtonSpec2 notNowButton = new ButtonSpec2(context);
        notNowButton.setText(secondary);
        notNowButton.setContentDescription("not submit feedback now");
        // Handler ids tie each button to a branch of onEvent: 1823083860 for not now, 1598897496
        // for the paired submit and -1755229903 for the single submit, all with params [context,
        // bus, logger, controller].
        notNowButton.setClickHandler(ComponentEvents.newEventHandler(SubmitButtonComponent.class, context, 1823083860, new Object[]{context, bus, logger, controller}));
        notNowButton.setStyle(ButtonStyle.SECONDARY);
        ButtonGroupBuilder groupWithFirst = group.withFirstButton(notNowButton);
        ButtonSpec2 submitButton = new ButtonSpec2(context);
        submitButton.setText(submit);
        submitButton.setEnabled(enabled);
        submitButton.setContentDescription("submit feedback");
        submitButton.setClickHandler(ComponentEvents.newEventHandler(SubmitButtonComponent.class, context, 1598897496, new Object[]{context, bus, logger, controller}));
        submitButton.setStyle(ButtonStyle.PRIMARY_DEEMPHASIZED);
        groupWithFirst.withSecondButton(submitButton);
        groupWithFirst.setPadding(Edge.HORIZONTAL, 10.0F);
        groupWithFirst.setPadding(Edge.VERTICAL, 20.0F);
        return groupWithFirst.build(CALLER_CONTEXT);
      } else {
        return null;
      }
    } else if (submit != null) {
      ButtonSpecBuilder button = ButtonFactory.create(context);
      button.setText(submit);
      button.setContentDescription("text on submit button");
      button.enabled = enabled;
      button.setStyle(ButtonStyle.PRIMARY_DEEMPHASIZED);
      button.setSize(ButtonSize.MEDIUM);
      button.setPadding(Edge.HORIZONTAL, 20.0F);
      button.setPadding(Edge.VERTICAL, 20.0F);
      button.setClickHandler(ComponentEvents.newEventHandler(SubmitButtonComponent.class, context, -1755229903, new Object[]{context, bus, logger, controller}));
      return button.build(CALLER_CONTEXT);
    } else {
      return null;
    }
  }

  @Override
  public final Object onEvent(EventHandler handle, Object payload) {
    // -1048037474 forwards an error event to the context in params[0]; unknown ids return null and
    // do nothing.
    int id = handle.id;
    if (id != -1755229903) {
      if (id != -1048037474) {
        if (id == 1598897496) {
          SubmitButtonComponent component = (SubmitButtonComponent)handle.component;
          Object[] params = handle.params;
          LeadGenEventBus bus = (LeadGenEventBus)params[1];
          LeadGenLogger logger = (LeadGenLogger)params[2];
          LeadGenFormPagerController controller = (LeadGenFormPagerController)params[3];
          HashSet channels = component.selectedChannels;
          // The paired submit posts SubmitFeedbackEvent instead of the channel list, then logs and
          // flushes the logger.
          bus.post(new SubmitFeedbackEvent());
          StringBuilder builder = new StringBuilder();

          // Each channel is followed by an underscore, so {email, sms} gives a string such as
          // "email_sms_"; HashSet iteration order is unspecified, so the order of names can vary.
          for (String channel : (HashSet<String>)channels) {
            builder.append(channel);
            builder.append("_");
          }

          logFeedbackClick("submit_clicked_in_feedback_bottom_sheet", logger, controller, builder.toString());
          logger.flush();
        } else if (id == 1823083860) {
          SubmitButtonComponent component = (SubmitButtonComponent)handle.component;
          Object[] params = handle.params;
          LeadGenEventBus bus = (LeadGenEventBus)params[1];
          LeadGenLogger logger = (LeadGenLogger)params[2];
          LeadGenFormPagerController controller = (LeadGenFormPagerController)params[3];
          HashSet channels = component.selectedChannels;
          // Not now posts NotNowEvent and logs the same channel string under a different event
          // name, then flushes the logger.
          bus.post(new NotNowEvent());
          StringBuilder builder = new StringBuilder();

          for (String channel : (HashSet<String>)channels) {
            builder.append(channel);
            builder.append("_");
          }

          logFeedbackClick("not_now_clicked_in_feedback_bottom_sheet", logger, controller, builder.toString());
          logger.flush();
        }
      } else {
        Object[] params = handle.params;
        ComponentEvents.dispatchError((RenderContext)params[0], (ComponentEvent)payload);
      }

      return null;
    } else {
      SubmitButtonComponent component = (SubmitButtonComponent)handle.component;
      Object[] params = handle.params;
      LeadGenEventBus bus = (LeadGenEventBus)params[1];
      LeadGenLogger logger = (LeadGenLogger)params[2];
      LeadGenFormPagerController controller = (LeadGenFormPagerController)params[3];
      HashSet channels = component.selectedChannels;
      // The single submit posts an immutable copy of the selected channels, so later changes to
      // the set do not reach listeners, and it logs without calling flush.
      ImmutableList channelList = ImmutableList.copyOf(channels);
      bus.post(new ChannelsSelectedEvent(channelList));
      StringBuilder builder = new StringBuilder();

      for (String channel : (HashSet<String>)channels) {
        builder.append(channel);
        builder.append("_");
      }

      logFeedbackClick("submit_clicked_in_feedback_bottom_sheet", logger, controller, builder.toString());
      return null;
    }
  }
}
