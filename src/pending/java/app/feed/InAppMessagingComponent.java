/*
 * Renders a message composer for an event: an optional header about the recipient, a strip of
 * suggested-message buttons, and a bottom bar with a text field and a send button. Layout reads
 * the props eventParams, userId and threadId, plus the state fields text, messageKey and
 * sendButtonEnabled. dispatchAction routes the handler ids created in onCreateLayout to code that
 * updates that state or sends. Tapping a suggestion fills the text and stores its key. Sending
 * either submits a GraphQL request or creates a thread, and callbacks on both paths finish the
 * activity, unless an experiment check stops the send first.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.inappmessaging.api.InAppMessagingEventParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class InAppMessagingComponent extends Component {
   /**
    * Shared caller context passed to the build calls for the header, the suggestion buttons and
    * the send button.
    */
   public static final CallerContext callerContext = CallerContext.A09("InAppMessagingComponentSpec");

   /**
    * Layout accepts null eventParams and then shows neither a header nor any suggestions.
    */
   @Comparable(type = 13)
   public InAppMessagingEventParams eventParams;

   @Comparable(type = 13)
   public String threadId;

   @Comparable(type = 13)
   public String userId;

   /**
    * Built with 7 from the context's locator. The getService calls in this class use first
    * arguments 0 through 6 against it.
    */
   public ScopedProvider2 injector;

   @Comparable(type = 14)
   public InAppMessagingState state;

   /**
    * Creates a state object up front, so getStateContainer has one to return before initState
    * runs.
    */
   public InAppMessagingComponent(Context context) {
      super("InAppMessagingComponent");
      InjectorContext locator = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(7, locator);
      this.state = new InAppMessagingState();
   }

   @Override
   public final Component onCreateLayout(ComponentContext2 c) {
      InAppMessagingEventParams params = this.eventParams;
      // Picks the send icon further down: true selects the work-chat icon, false the messenger
      // icon.
      Boolean isWorkChat = (Boolean) ServiceLocator2.getService(3, 8240, this.injector);
      String text = this.state.text;
      boolean sendButtonEnabled = this.state.sendButtonEnabled;
      ContainerBuilder root = ContainerFactory.create(c);
      root.setBackgroundColor(R.attr.fds_usage_surface_background);
      Component header;
      String title;
      String subtitle;
      // The header needs both A02 and A04. If either is missing or params is null, header stays
      // null and that null is passed to addChildComponent.
      if (params != null) {
         title = params.A02;
         subtitle = params.A04;
         if (title != null && subtitle != null) {
            ComponentLayoutBuilder2 headerBuilder = ListItemContainer.create(c);
            AccessibilityBuilder titleBuilder = AccessibilityBuilders.create();
            titleBuilder.setText(title);
            headerBuilder.setTitle(titleBuilder);
            TextSpecBuilder subtitleBuilder = TextSpec.create();
            subtitleBuilder.setText(subtitle);
            headerBuilder.setSubtitle(subtitleBuilder);
            TextBlockBuilder bodyBuilder = new TextBlockBuilder();
            bodyBuilder.setText(params.A01);
            headerBuilder.setBody(bodyBuilder);
            // The avatar is a size-60 button in non-actor mode for the user id in A03.
            headerBuilder.setAvatar(FriendsUnitFactory.create(ButtonFactory2.create(c).setUserId(params.A03).setActorMode(ActorMode.NON_ACTOR).setSize(ButtonSize2.SIZE_60)));
            headerBuilder.setMargin(Edge.VERTICAL, 8.0F);
            header = headerBuilder.build(callerContext);
         } else {
            header = null;
         }
      } else {
         header = null;
      }

      root.addChildComponent(header);
      // promptBuilder stays null when there are no suggestions, and that null is still passed to
      // addChild.
      ComponentBuilderCBuilderShape0_0S0400000 promptBuilder = null;
      ContainerBuilder suggestions = ContainerFactory.create(c);
      // The prompt text appears only when params holds at least one suggested message in A00.
      if (params != null && !params.A00.isEmpty()) {
         promptBuilder = TextComponentBuilder.create(c);
         promptBuilder.setMargin(Edge.VERTICAL, 12.0F);
         promptBuilder.AD1(c.getResources().getString(R.string.events_inappmessaging_select_message_or_type_your_own));
         promptBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
         promptBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
         promptBuilder.ACk(R.dimen.fbui_text_size_large, 19);
         promptBuilder.setPadding(Edge.ALL, 12.0F);
      }

      suggestions.addChild(promptBuilder);
      // Null params yields an empty iterator, so the loop is skipped.
      Iterator iterator = params != null ? params.A00.iterator() : ImmutableList.of().iterator();

      while(iterator.hasNext()) {
         SuggestedMessage suggestion = (SuggestedMessage)iterator.next();
         String message = suggestion.getMessage();
         String messageKey = suggestion.getMessageKey();
         // Each button's click handler carries the context, message text and key as args.
         // dispatchAction reads them back by position in the -256033247 case.
         suggestions.addChildComponent((new MessageButtonBuilder(c)).setOnClick(ComponentEventDispatcher.createEventHandler(InAppMessagingComponent.class, c, -256033247, new Object[]{c, message, messageKey})).setText(message).build(callerContext));
         // An 8-wide spacer follows every button, including the last.
         ComponentUtils2 spacer = ContainerFactory.create(c);
         spacer.setWidth(8.0F);
         suggestions.addChild(spacer);
      }

      ComponentBuilderCBuilderShape0_0S0400000 wrapper = ComponentWrapper.create(c);
      wrapper.ACu(suggestions, 0);
      wrapper.setBackgroundColor(R.attr.fds_usage_background_deemphasized);
      wrapper.setFlexShrink(1.0F);
      root.addChild(wrapper);
      ColumnBuilder inputBar = RowComponent.create(c);
      inputBar.setBackgroundColor(R.attr.fds_usage_surface_background);
      inputBar.setPadding(Edge.HORIZONTAL, 16.0F);
      inputBar.setPadding(Edge.VERTICAL, 16.0F);
      inputBar.setFlexGrow(0.0F);
      // Absolute positioning with zero offsets on bottom, left and right pins the input bar to the
      // bottom edge, outside the column's normal flow.
      inputBar.setPositionType(PositionType.ABSOLUTE);
      inputBar.setPositionOffset(Edge.BOTTOM, 0);
      inputBar.setPositionOffset(Edge.LEFT, 0);
      inputBar.setPositionOffset(Edge.RIGHT, 0);
      inputBar.setAlignItems(Alignment2.CENTER);
      ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(c);
      ComponentBuilderCBuilderShape0_0S0200000 inputBuilder = TextInput.create(c);
      // Some props are written straight onto the TextInput taken from the builder's A01; the
      // builder's own setters handle the rest.
      TextInput textInput = (TextInput)inputBuilder.A01;
      // The field shows the state text, so typed or suggested text is kept across re-layouts.
      textInput.text = text;
      textInput.singleLine = true;
      textInput.inputType = 131073;
      textInput.enabled = true;
      textInput.maxLines = 5;
      inputBuilder.ACg(R.dimen.abc_text_size_menu_header_material, 5);
      ColorStateList colors = ColorStateList.valueOf(ColorResolver3.resolve(c.androidContext, ColorUsage.PRIMARY_TEXT));
      ((TextInput)inputBuilder.A01).textColors = colors;
      inputBuilder.setPadding(Edge.HORIZONTAL, 12.0F);
      // Text-change handler. Its id matches the typed-text case in dispatchAction, which copies
      // the new text into state.
      inputBuilder.ACl(ComponentEventDispatcher.createEventHandler(InAppMessagingComponent.class, c, -1913725844, new Object[]{c}));
      inputBuilder.A1x(text);
      String hint = c.getResources().getString(R.string.events_inappmessaging_edit_text_hint);
      ((TextInput)inputBuilder.A01).hint = hint;
      colors = ColorStateList.valueOf(ColorResolver3.resolve(c.androidContext, ColorUsage.PLACEHOLDER_TEXT));
      ((TextInput)inputBuilder.A01).hintColors = colors;
      inputBuilder.setBackgroundColor(R.attr.fds_usage_text_input_bar_background);
      inputBuilder.setFlexGrow(1.0F);
      inputBuilder.setFlexShrink(1.0F);
      card.ADK(inputBuilder.ACb(), 1);
      card.AD2(18.0F, 7);
      card.setMargin(Edge.RIGHT, 12.0F);
      card.AD4(R.attr.fds_usage_divider, 3);
      card.AD2(1.0F, 2);
      card.AD4(15, 30);
      card.AD4(R.attr.fds_usage_surface_background, 12);
      inputBar.addChildComponent(card.ACf());
      ButtonBuilder sendButton = ButtonBuilders.create(c);
      IconName icon;
      if (isWorkChat) {
         icon = IconName.APP_WORK_CHAT;
      } else {
         icon = IconName.APP_MESSENGER;
      }

      sendButton.setIcon(icon);
      sendButton.setStyle(ButtonStyle.PRIMARY);
      sendButton.setSize(ButtonSize.MEDIUM);
      sendButton.setWidth(ButtonWidth.CONSTRAINED);
      sendButton.setText(R.string.events_inappmessaging_send);
      // Send handler. Only the context is passed; the handler reads text, key and props from the
      // event's instance.
      sendButton.setOnClick(ComponentEventDispatcher.createEventHandler(InAppMessagingComponent.class, c, 1848282472, new Object[]{c}));
      // Set false after thread creation is requested, so later taps hit a disabled button. The
      // GraphQL path leaves it enabled.
      sendButton.enabled = sendButtonEnabled;
      inputBar.addChildComponent(sendButton.build(callerContext));
      root.addChild(inputBar);
      return root.component;
   }

   @Override
   public final void initState(ComponentContext2 c) {
      // Seeds state with empty text, a null message key and the send button enabled.
      StateProvider textProvider = new SimpleStateProvider();
      StateProvider messageKeyProvider = new SimpleStateProvider();
      StateProvider sendButtonProvider = new SimpleStateProvider();
      textProvider.set("");
      messageKeyProvider.set(null);
      sendButtonProvider.set(true);
      Object textValue = textProvider.value;
      // Each provider value is copied into state only when non-null, so messageKey keeps the state
      // object's default when its provider holds null.
      if (textValue != null) {
         this.state.text = (String)textValue;
      }

      Object messageKeyValue = messageKeyProvider.value;
      if (messageKeyValue != null) {
         this.state.messageKey = (String)messageKeyValue;
      }

      Object sendButtonValue = sendButtonProvider.value;
      if (sendButtonValue != null) {
         this.state.sendButtonEnabled = (Boolean)sendButtonValue;
      }

   }

   @Override
   public final void transferState(StateContainer2 previous, StateContainer2 next) {
      // Copies text, key and send-button flag from the previous container, so user input survives
      // a new component instance.
      InAppMessagingState previousState = (InAppMessagingState)previous;
      InAppMessagingState nextState = (InAppMessagingState)next;
      nextState.messageKey = previousState.messageKey;
      nextState.text = previousState.text;
      nextState.sendButtonEnabled = previousState.sendButtonEnabled;
   }

   @Override
   public final Component makeShallowCopy() {
      // The copy gets its own empty state object instead of sharing the original's, so updates on
      // one can't change the other.
      InAppMessagingComponent copy = (InAppMessagingComponent)super.makeShallowCopy();
      copy.state = new InAppMessagingState();
      return copy;
   }

   @Override
   public final boolean shouldCompareState() {
      return true;
   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchAction(ComponentEvent event, Object payload) {
      // Each case id matches one passed to createEventHandler in onCreateLayout, except
      // -1048037474, which forwards the payload to ComponentEventDispatcher.dispatch.
      switch(event.id) {
      // Text typed into the input field
      case -1913725844:
         ComponentContext2 inputContext = (ComponentContext2)event.args[0];
         String typedMessage = ((Event3)payload).message;
         if (inputContext.stateContainer != null) {
            // Update kind 0 carries the new text, labelled updateMessage. Without a state
            // container the case breaks out and returns null with nothing changed.
            inputContext.updateState(new StateUpdate(0, typedMessage), "updateState:InAppMessagingComponent.updateMessage");
            return null;
         }
         break;
      case -1048037474:
         ComponentEventDispatcher.dispatch((ComponentContext2)event.args[0], (ComponentEvent2)payload);
         return null;
      // Suggested message tapped
      case -256033247:
         Object[] args = event.args;
         ComponentContext2 suggestionContext = (ComponentContext2)args[0];
         String suggestedMessage = (String)args[1];
         String suggestedMessageKey = (String)args[2];
         // Text (kind 0) and key (kind 1) are updated separately, each behind its own guard, so
         // the field shows the suggestion and a later send includes its key.
         if (suggestionContext.stateContainer != null) {
            suggestionContext.updateState(new StateUpdate(0, suggestedMessage), "updateState:InAppMessagingComponent.updateMessage");
         }

         if (suggestionContext.stateContainer != null) {
            suggestionContext.updateState(new StateUpdate(1, suggestedMessageKey), "updateState:InAppMessagingComponent.updateMessageKey");
            return null;
         }
         break;
      // Send button tapped
      case 1848282472:
         ComponentContext2 sendContext = (ComponentContext2)event.args[0];
         // Props and state are read from event.instance, the component the handler was created on,
         // not from this.
         InAppMessagingComponent component = (InAppMessagingComponent)event.instance;
         InAppMessagingEventParams params = component.eventParams;
         String targetUserId = component.userId;
         String targetThreadId = component.threadId;
         ScopedProvider2 provider = this.injector;
         // Services are fetched from this instance's injector by position. The experiments gate,
         // at position 1, is checked before anything is sent.
         ThreadCreator threadCreator = (ThreadCreator)ServiceLocator2.getService(5, 26155, provider);
         EventActionLogger actionLogger = (EventActionLogger)ServiceLocator2.getService(0, 41096, provider);
         GraphQLService2 graphQLService = (GraphQLService2)ServiceLocator2.getService(2, 8766, provider);
         TaskRunner3 taskRunner = (TaskRunner3)ServiceLocator2.getService(6, 8893, provider);
         String currentUserId = (String)ServiceLocator2.getService(4, 8855, provider);
         MessagingExperiments experiments = (MessagingExperiments)ServiceLocator2.getService(1, 25668, provider);
         InAppMessagingState sendState = component.state;
         String messageText = sendState.text;
         String selectedMessageKey = sendState.messageKey;
         // With the experiment on, only exposure is logged: no send action is logged, nothing is
         // sent and state is unchanged.
         if (experiments.isEnabled(MessagingProduct.MessagingInBlue, "individual_in_app_messaging")) {
            experiments.logExposure(sendContext.androidContext, MessagingProduct.MessagingInBlue, "EVENTS", "individual_in_app_messaging");
            return null;
         }

         // Logged for every send that passes the experiment gate, before the branch on params.A05.
         actionLogger.logAction(targetThreadId, GraphQLEventsLoggerActionTarget.SEND_BUTTON, GraphQLEventsLoggerActionMechanism.MESSAGE_BAR);
         // When A05 is false, a GraphQL request carries the current user id, thread id, typed text
         // and message key, and FinishActivityCallback closes the activity. The task key joins a
         // prefix and the thread id: "send_ice_breaker_message" plus "42" gives
         // "send_ice_breaker_message42".
         if (!params.A05) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(97);
            input.A0G(currentUserId, 3);
            input.A0G(targetThreadId, 52);
            input.A0G(messageText, 82);
            input.A0A("message_key", selectedMessageKey);
            GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
            queryParams.put("input", input);
            ListenableFuture future = graphQLService.submit(GraphQLRequest2.create(queryParams));
            FinishActivityCallback callback = new FinishActivityCallback(sendContext);
            taskRunner.submit("send_ice_breaker_message" + targetThreadId, future, callback);
            return null;
         } else {
            // When A05 is true, a thread is created with the target user as sole participant, the
            // given thread id, the typed text as first message and a trigger extra.
            // ThreadResultCallback then finishes the activity with the new thread id.
            ThreadCreateParamsBuilder paramsBuilder = new ThreadCreateParamsBuilder();
            paramsBuilder.setParticipantIds(ImmutableList.of(targetUserId));
            paramsBuilder.threadId = targetThreadId;
            paramsBuilder.initialMessage = messageText;
            paramsBuilder.extras.put("trigger", "fb_event_inapp_message");
            threadCreator.createThread(false, new ThreadResultCallback(sendContext), paramsBuilder.build(), null);
            // Disables send through update kind 2 once creation has been requested. Only this path
            // changes the button state.
            if (sendContext.stateContainer != null) {
               sendContext.updateState(new StateUpdate(2, false), "updateState:InAppMessagingComponent.updateSendButtonEnabledState");
               return null;
            }
         }
      }

      return null;
   }
}
