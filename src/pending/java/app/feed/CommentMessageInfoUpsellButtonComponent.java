/*
 * Renders a tappable row with an icon and call-to-action text inside a span builder. Its colors
 * follow a message-sent status kept in component state, which starts at PENDING. A click sets the
 * status to SENT and shows a "sending" snackbar through the shared manager when none exists. It
 * then checks the comment and page ids from commentProps and queues a GraphQL mutation, and
 * MessageSentStatusCallback settles the outcome. Becoming visible logs an impression. Both
 * handlers stop early once the status is SENT. onEvent resolves its services from the scoped
 * provider.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputVariant;
import com.facebook.graphql.enums.GraphQLMessageSentStatusType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableMap;

public final class CommentMessageInfoUpsellButtonComponent extends Component {
    @Comparable(type = 13)
    public StoryHolder commentProps;
    public ScopedProvider2 scope;
    @Comparable(type = 14)
    public MessageSentStatusState state = new MessageSentStatusState();

    public CommentMessageInfoUpsellButtonComponent(Context context) {
        super("CommentMessageInfoUpsellButtonComponent");
        // onEvent later resolves the manager, the dependencies, the error reporter and the request
        // queue through this provider.
        this.scope = new ScopedProvider2(4, ServiceLocator2.get(context));
    }

    /**
     * Reads the id from the parent props' model, cast to GraphQLComment. It returns null when
     * there is no parent, no model or an empty id, so callers need only an emptiness check.
     */
    public static String getCommentId(StoryHolder feedProps) {
        StoryHolder feedProps2 = feedProps.parent;
        return (feedProps2 == null || feedProps2.model == null || StringUtil.isEmpty(((GraphQLComment) feedProps2.model).getId())) ? null : ((GraphQLComment) feedProps2.model).getId();
    }

    /**
     * Converts the props through AttachmentConverter and takes the id of the first actor. It
     * returns null when the conversion yields null, the model is missing or the actor list is
     * empty.
     */
    public static String getPageId(StoryHolder feedProps) {
        feedProps = AttachmentConverter.convert(feedProps);
        return (feedProps == null || feedProps.model == null || ListUtils.isEmpty(((GraphQLStory) feedProps.model).getActors())) ? null : ((GraphQLActor) ((GraphQLStory) feedProps.model).getActors().get(0)).getId();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // i is a color resource: gray once the status is SENT, the link color otherwise. It is
        // passed to the icon builder and the text builder and resolved for the span color, so a
        // status change recolors all three.
        int i = GraphQLMessageSentStatusType.SENT.equals(this.state.messageSentStatus) ? R.color.fds_gray_85 : R.color.fbui_text_link;
        RowBuilder create = Row.create(componentContext);
        create.setFlexGrow(0.0f);
        create.setAlignItems(Alignment2.FLEX_START);
        create.setMarginRes(Edge.VERTICAL, R.dimen.bubbleless_comment_ufi_top_padding);
        create.setPaddingRes(Edge.VERTICAL, R.dimen.abc_edit_text_inset_bottom_material);
        create.setJustifyContent(Alignment2.CENTER);
        create.setAlignContent(Alignment2.CENTER);
        ComponentBuilderCBuilderShape1_0S0200000 create2 = AdminIconComponent.create(componentContext);
        create2.ACb(R.drawable.fb_ic_app_messenger_filled_24, 9);
        create2.ACb(i, 6);
        create2.setElevationRes(R.dimen.abc_floating_window_z);
        create2.setBorderRes(R.dimen.abc_floating_window_z);
        create2.setMarginRes(Edge.RIGHT, R.dimen.abc_button_inset_vertical_material);
        create2.setFlexGrow(0.0f);
        create.addChild((ComponentBuilder) create2);
        ComponentBuilderCBuilderShape0_0S0400000 create4 = TextComponentFactory.create(componentContext);
        create4.AD4(false, 1);
        create4.ACk(i, 16);
        create4.ACk(R.string.comment_message_info_message_cta_text, 17);
        create4.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        create4.ACm(FontLoader.load(componentContext.context, FontFamily.ROBOTO, FontStyle.MEDIUM, null));
        create.addChild((ComponentBuilder) create4);
        // The two handler ids are the case labels that onEvent switches on. componentContext
        // travels as params[0], which the click handler reads back.
        create.setClickHandler(EventHandlerFactory.create(CommentMessageInfoUpsellButtonComponent.class, componentContext, 283167861, new Object[]{componentContext}));
        create.setVisibleHandler(EventHandlerFactory.create(CommentMessageInfoUpsellButtonComponent.class, componentContext, -958174009, new Object[]{componentContext}));
        // The row built above is handed to the span builder. The span's color is resolved from the
        // same resource i, and the span's result is what this layout returns.
        ComponentBuilderCBuilderShape1_0S0400000 create3 = SpanBuilder.create(componentContext);
        create3.ADJ(create, 2);
        create3.AD4(R.dimen.abc_action_bar_elevation_material, 15);
        create3.AD4(ColorResolver.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND), 8);
        create3.AD4(15, 30);
        ((SpanBuilder) create3.A00).color = ((ComponentBuilder) create3).resourceResolver.resolveColorRes(i);
        create3.AD4(R.dimen.address_type_ahead_text_view_border_stroke, 4);
        return create3.ACX();
    }

    @Override
    public final void onCreateInitialState(ComponentContext componentContext) {
        // The status is set to PENDING through a holder and copied only when non-null, so a fresh
        // component renders with the link color.
        StateHolder stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.set(GraphQLMessageSentStatusType.PENDING);
        if (stateHolderImpl.value != null) {
            this.state.messageSentStatus = (GraphQLMessageSentStatusType) stateHolderImpl.value;
        }
    }

    /**
     * Status is the only state field, so copying it carries all state from one container to the
     * next.
     */
    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((MessageSentStatusState) stateContainer2).messageSentStatus = ((MessageSentStatusState) stateContainer).messageSentStatus;
    }

    @Override
    public final Component makeShallowCopy() {
        // A fresh state container keeps the copy and the original from mutating one shared status
        // object.
        CommentMessageInfoUpsellButtonComponent copy = (CommentMessageInfoUpsellButtonComponent) super.makeShallowCopy();
        copy.state = new MessageSentStatusState();
        return copy;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        // This is the same object whose status onCreateLayout and both event handlers read.
        return this.state;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        ComponentContext componentContext;
        ViewEvent viewEvent;
        ComponentInstance componentInstance;
        ErrorReporter2 errorReporter;
        ScopedDependencies2 scopedDependencies2;
        StoryHolder feedProps;
        CommentMessageInfoManager commentMessageInfoManager;
        View view;
        ScopedProvider2 scopedProvider;
        String pageId;
        String commentId;
        NetworkRequestQueue networkRequestQueue;
        String str;
        GraphQLMessageSentStatusType graphQLMessageSentStatusType;
        // Dispatch by handler id: the error id forwards to error dispatch, 283167861 is the click
        // handler set in onCreateLayout, and -958174009 is the visible handler. Any other id
        // returns null.
        switch (eventHandler.id) {
            case -1048037474:
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 283167861:
                // Click on the button: marks the message as sent and runs the mutation.
                viewEvent = (ViewEvent) obj;
                componentInstance = eventHandler.component;
                componentContext = (ComponentContext) eventHandler.params[0];
                view = viewEvent.view;
                // Props and status are read from the handler's component instance, while services
                // are resolved through this component's scope.
                feedProps = ((CommentMessageInfoUpsellButtonComponent) componentInstance).commentProps;
                scopedProvider = this.scope;
                commentMessageInfoManager = (CommentMessageInfoManager) ServiceLocator2.getScoped(1, 34174, scopedProvider);
                scopedDependencies2 = (ScopedDependencies2) ServiceLocator2.getScoped(0, 34172, scopedProvider);
                errorReporter = (ErrorReporter2) ServiceLocator2.getScoped(2, 41602, scopedProvider);
                networkRequestQueue = (NetworkRequestQueue) ServiceLocator2.getScoped(3, 8893, scopedProvider);
                graphQLMessageSentStatusType = ((CommentMessageInfoUpsellButtonComponent) componentInstance).state.messageSentStatus;
                // Once the status is SENT, repeat taps do nothing: no snackbar and no second
                // mutation.
                if (GraphQLMessageSentStatusType.SENT.equals(graphQLMessageSentStatusType)) {
                    return null;
                }
                if (componentContext.componentScope != null) {
                    // The status moves to SENT right away and asynchronously, which grays out the
                    // button. MessageSentStatusCallback.onFailure sets it back to PENDING.
                    componentContext.updateStateAsync(new Update(0, GraphQLMessageSentStatusType.SENT), "updateState:CommentMessageInfoUpsellButtonComponent.updateMessageSentStatus");
                }
                // A sending snackbar is built only when the manager holds none. It is stored on
                // the manager so the callback can dismiss it later.
                if (commentMessageInfoManager.snackbar == null && view != null) {
                    try {
                        Snackbar snackbar = Snackbar.make(view, R.string.comment_message_info_message_sending_text, -2);
                        snackbar.setBackgroundTint(ColorResolver.resolve(commentMessageInfoManager.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                        snackbar.setAction(R.string.comment_message_info_message_sending_dismiss_text, new DismissClickListener(commentMessageInfoManager));
                        snackbar.setBehavior();
                        snackbar.setActionTextColor(ColorResolver.resolve(commentMessageInfoManager.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                        commentMessageInfoManager.snackbar = snackbar;
                        snackbar.show();
                    } catch (IllegalArgumentException e) {
                        // The failure is soft-reported, not rethrown, and the click goes on to the
                        // id checks.
                        commentMessageInfoManager.reporter.softReport("CommentMessageInfoManager", e);
                    }
                }
                commentId = getCommentId(feedProps);
                // Returning here leaves the status at SENT and any sending snackbar in place,
                // because only the mutation callback reverts the status or dismisses the snackbar.
                if (StringUtil.isEmpty(commentId)) {
                    errorReporter.softReport("CommentMessageInfoUpsellButtonComponent", "Unable to send message due to null or empty comment id");
                    Toast.makeText(commentMessageInfoManager.context, R.string.generic_something_went_wrong_and_try_again, 1).show();
                    return null;
                }
                pageId = getPageId(feedProps);
                if (StringUtil.isEmpty(pageId)) {
                    errorReporter.softReport("CommentMessageInfoUpsellButtonComponent", "Unable to show snack bar due to null or empty page id");
                    Toast.makeText(commentMessageInfoManager.context, R.string.generic_something_went_wrong_and_try_again, 1).show();
                    return null;
                }
                MutationDependencies mutationDependencies = commentMessageInfoManager.mutationDeps;
                // The input carries the comment id and the current viewer id from the manager's
                // mutation dependencies, wrapped under the variable name "input".
                GQLCallInputVariant gQLCallInput = new GQLCallInputVariant(34);
                gQLCallInput.setString(commentId, 24);
                gQLCallInput.setString((String) mutationDependencies.viewerIdProvider.get(), 3);
                MutationVariables mutationVariables = new MutationVariables();
                mutationVariables.put("input", gQLCallInput);
                // The request is queued under a fixed key. The callback receives the manager,
                // view, pageId and context so it can dismiss the sending snackbar, show the result
                // and revert state on failure.
                networkRequestQueue.add("update_message_sent_status_mutation", mutationDependencies.graphService.submit(GraphQLRequest2.create(mutationVariables)), new MessageSentStatusCallback(commentMessageInfoManager, view, pageId, componentContext, errorReporter));
                try {
                    // Parsing works as a numeric check on pageId. For "12345" the analytics log
                    // runs. For "p12" a NumberFormatException skips the log and is soft-reported
                    // instead. The mutation is already queued in both cases.
                    Long.parseLong(pageId);
                    AnalyticsLogger.log(ImmutableMap.of("comment_id", commentId));
                } catch (NumberFormatException e) {
                    scopedDependencies2.logger.softReport("CommentMessageInfoAnalytics", e);
                }
                return null;
            case -958174009:
                // The button became visible: logs an impression.
                componentInstance = eventHandler.component;
                feedProps = ((CommentMessageInfoUpsellButtonComponent) componentInstance).commentProps;
                scopedProvider = this.scope;
                errorReporter = (ErrorReporter2) ServiceLocator2.getScoped(2, 41602, scopedProvider);
                scopedDependencies2 = (ScopedDependencies2) ServiceLocator2.getScoped(0, 34172, scopedProvider);
                // Impressions are logged only while the status is not SENT.
                if (GraphQLMessageSentStatusType.SENT.equals(((CommentMessageInfoUpsellButtonComponent) componentInstance).state.messageSentStatus)) {
                    return null;
                }
                str = "Unable to log impression due to null or empty comment id";
                commentId = getCommentId(feedProps);
                if (StringUtil.isEmpty(commentId)) {
                    errorReporter.softReport("CommentMessageInfoUpsellButtonComponent", str);
                    return null;
                }
                pageId = getPageId(feedProps);
                // Unlike the click path, failures here are only soft-reported and show no toast.
                if (StringUtil.isEmpty(pageId)) {
                    errorReporter.softReport("CommentMessageInfoUpsellButtonComponent", "Unable to get log impression due to null or empty page id");
                    return null;
                }
                try {
                    // Same numeric page-id check as on click: a non-numeric id skips the log and
                    // is soft-reported.
                    Long.parseLong(pageId);
                    AnalyticsLogger.log(ImmutableMap.of("comment_id", commentId));
                } catch (NumberFormatException e3) {
                    scopedDependencies2.logger.softReport("CommentMessageInfoAnalytics", e3);
                }
                return null;
            default:
                return null;
        }
    }
}
