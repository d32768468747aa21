/*
 * Lays out a reply composer, a divider above a row holding a text input and a circular send
 * button, and handles the input and send events. Each text change queues a state update that
 * carries the text and whether it is non-empty. The state's creatorMessageVisible flag sets the
 * send icon's color and whether the button has a click handler, and creatorMessage is the text
 * that gets sent. On send, the text, followed by the story's share text in some cases, goes to the
 * draft's message sender, and the input is cleared through an event trigger found by the input's
 * key.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.ExecutorService;

public final class MessagingComposerComponent extends Component {
    /**
     * Shared caller context passed when building the send button's content.
     */
    public static final CallerContext callerContext = CallerContext.forName("LightWeightMessagingComposerComponentSpec");
    /**
     * Its creatorMessageVisible flag gates the send button, and creatorMessage supplies the text
     * that is sent.
     */
    @Comparable(type = 14)
    public AdBreakFooterStateUpdate composerState;
    /**
     * Supplies the story, recipient, sender, attachStory flag and injector used on send.
     */
    @Comparable(type = 13)
    public DraftState composerModel;
    @Comparable(type = 13)
    public String userName;

    public MessagingComposerComponent() {
        super("LightWeightMessagingPostRepliesComposerComponent");
        // Each instance starts with its own empty state; makeShallowCopy does the same so a copy
        // never shares this object.
        this.composerState = new AdBreakFooterStateUpdate();
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        AdBreakFooterStateUpdate adBreakFooterStateUpdate = this.composerState;
        String userNameComponent = this.userName;
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        containerBuilder.justifyContent(JustifyContent.FLEX_END);
        ComponentBuilderCBuilderShape1_0S0400000 dividerBuilder = DividerComponentBuilder.create(c);
        dividerBuilder.AD4(-3355444, 7);
        ((DividerComponentBuilder) dividerBuilder.A03).thickness = 1;
        dividerBuilder.AD4(0, 24);
        dividerBuilder.A1g(Edge.HORIZONTAL, (float) 12);
        containerBuilder.addChild(dividerBuilder.ACd());
        ColumnBuilder rowBuilder = RowComponent.create(c);
        Alignment2 centerAlignment = Alignment2.CENTER;
        rowBuilder.alignItems(centerAlignment);
        float margin = (float) 12;
        rowBuilder.alignContent(centerAlignment);
        rowBuilder.paddingDip(Edge.HORIZONTAL, margin);
        rowBuilder.paddingDip(Edge.VERTICAL, (float) 8);
        // The hint is the messaging_hint string with the user name as its format argument.
        String format = c.getString(R.string.messaging_hint, userNameComponent);
        ComponentBuilderCBuilderShape3_0S0200000 builder = new ComponentBuilderCBuilderShape3_0S0200000(26);
        ComponentBuilderCBuilderShape3_0S0200000.A0Q(builder, c, new ComposerInputModel(c.androidContext));
        // Must match the key onEvent uses to find the input's event trigger when it clears the
        // text after a send.
        String key = "light_weight_messaging_composer_input_key";
        builder.A1x(key);
        ((ComposerInputModel) builder.A01).hint = format;
        // Text changes fire this event id; onEvent handles it by queuing a state update.
        ComponentEvent event = ComponentEventDispatcher.newEventHandler(MessagingComposerComponent.class, c, 1840947730, new Object[]{c});
        ((ComposerInputModel) builder.A01).textChangedHandler = event;
        rowBuilder.addChild(builder.ACZ());
        ButtonContainer clickable = ClickableBuilder.create(c);
        IconBuilder2 icon = Icon.create(c).icon(IconName.SEND).style(IconStyle.FILLED).size(IconSize.SIZE_20);
        BaseComponent builder2;
        // The active icon color is used when creatorMessageVisible is set, and the disabled color
        // otherwise.
        if (adBreakFooterStateUpdate.creatorMessageVisible) {
            builder2 = icon.withColor(ColorResolver3.getColor(c.androidContext, ColorUsage.TOGGLE_ACTIVE_ICON));
        } else {
            builder2 = icon.withColor(ColorResolver3.getColor(c.androidContext, ColorUsage.DISABLED_ICON));
        }
        builder2.flexShrink(0.0f);
        builder2.margin(Edge.LEFT, (float) 12);
        // The send button only gets a click handler while there is text to send
        rowBuilder.addChild(((EnabledComponent) clickable.content(builder2.build(callerContext))
                .clickHandler(adBreakFooterStateUpdate.creatorMessageVisible ? ComponentEventDispatcher.newEventHandler(MessagingComposerComponent.class, c, 1076156448, new Object[]{c}) : null)
                .longClickHandler(null).background(Background.create(c).shape(ShapeType2.CIRCULAR))).build());
        containerBuilder.addChildBuilder(rowBuilder);
        return containerBuilder.result;
    }

    /**
     * Both the flag and the message text are carried to the new state, so typed text is not lost
     * when the component is recreated.
     */
    @Override
    public final void transferState(StateContainer2 r, StateContainer2 r2) {
        AdBreakFooterStateUpdate what = (AdBreakFooterStateUpdate) r2;
        what.creatorMessageVisible = ((AdBreakFooterStateUpdate) r).creatorMessageVisible;
        what.creatorMessage = ((AdBreakFooterStateUpdate) r).creatorMessage;
    }

    @Override
    public final Component makeShallowCopy() {
        MessagingComposerComponent messagingComposerComponent = (MessagingComposerComponent) super.makeShallowCopy();
        messagingComposerComponent.composerState = new AdBreakFooterStateUpdate();
        return messagingComposerComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.composerState;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object data) {
        String key;
        switch (event.id) {
            case -1048037474:
                ComponentEventDispatcher.handleCommonEvent((ComponentContext2) event.params[0], (ComponentEvent2) data);
                return null;
            // Send button clicked
            case 1076156448:
                DraftState draftState = (DraftState) ((MessagingComposerComponent) event.component).composerModel;
                // The message text is read from state, not from the input view.
                String str = ((AdBreakFooterStateUpdate) ((MessagingComposerComponent) event.component).composerState).creatorMessage;
                GraphQLStory graphQLStory = (GraphQLStory) draftState.story.data;
                long currentTimeMillis = ClockSource.now();
                String actorFromGraphQL = null;
                GraphQLActor actor = ActorResolver.getActor(graphQLStory);
                if (actor != null) {
                    actorFromGraphQL = actor.getId();
                }
                String resolvedStoryId = StoryIdResolver.resolveId(graphQLStory);
                boolean sponsoredStory = StoryIdResolver.isSponsored(graphQLStory);
                BlockUserRequest blockUserRequest = draftState.messageSender;
                // Share text is appended only when the draft attaches a story that is not
                // sponsored. For example, "hi" with share text "link" becomes "hi\n\nlink" after
                // trimming; sponsored or unattached stories send the text alone.
                if (!draftState.attachStory || sponsoredStory) {
                    key = str;
                } else {
                    key = new StringBuilder().append(str).append("\n\n").append(StoryCheck.getShareText(draftState.story)).toString().trim();
                }
                ShareRequestBuilder shareRequestBuilder = new ShareRequestBuilder();
                shareRequestBuilder.recipient = draftState.recipient;
                shareRequestBuilder.setTimestamp(currentTimeMillis);
                // An attached sponsored story is referenced by its resolved id instead of through
                // its share text.
                shareRequestBuilder.storyId = (draftState.attachStory && sponsoredStory) ? resolvedStoryId : null;
                shareRequestBuilder.productType = "FEED";
                Preconditions6.checkNotNull("FEED", "productType");
                String resolve = TagResolver.resolve(Constants.DEFAULT_VALUE);
                shareRequestBuilder.entryPointTag = resolve;
                Preconditions6.checkNotNull(resolve, "entryPointTag");
                // The send result is handled by ComposerSendCallback on an executor taken from the
                // draft's injector.
                FutureCallbacks.addCallback(blockUserRequest.send(key, new ShareParams(shareRequestBuilder)),
                        new ComposerSendCallback(draftState, actorFromGraphQL),
                        (ExecutorService) ServiceLocator2.getService(1, 8293, draftState.injector));
                ComponentContext2 context = (ComponentContext2) event.params[0];
                // The input is cleared right after the send starts, not when it completes, and
                // only if the trigger for the input's key is found.
                BridgeHolder bridge = ComponentEventDispatcher.getEventTrigger(context, 830725585, "light_weight_messaging_composer_input_key");
                if (bridge != null) {
                    ComposerTextState composerTextState = new ComposerTextState();
                    composerTextState.text = "";
                    bridge.dispatch(composerTextState, new Object[0]);
                }
                return null;
            // Input text changed
            case 1840947730:
                Event3 event32 = (Event3) data;
                ComponentContext2 componentContext2 = (ComponentContext2) event.params[0];
                String str2 = event32.text;
                // z is true for any non-null, non-empty text.
                boolean z = !StringUtil.isNullOrEmpty(str2);
                // The update is queued only when the context has a state container; otherwise the
                // change is dropped.
                if (componentContext2.stateContainer != null) {
                    componentContext2.updateState(new StateUpdate(0, str2, z), "updateState:LightWeightMessagingPostRepliesComposerComponent.updateSendButtonAndTextState");
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public final boolean canDefer() {
        return true;
    }
}
