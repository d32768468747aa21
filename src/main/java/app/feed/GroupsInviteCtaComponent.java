/*
 * Renders a feed call-to-action that invites the viewer into a group shown on a story, with a
 * status line and a join button, and handles its events. render decides whether to show it from
 * the props, the joinFlag state and a gatekeeper. A button click sends a join mutation or a re-add
 * request. The join result goes to InviteResultCallback, which on confirmed membership raises
 * state update 0, so joinFlag turns true and the next render returns nothing. A visibility handler
 * logs impressions, and each user action is logged through logInviteAction to the
 * groups_invitee_actions event.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsInviteCtaComponent extends Component {

    /**
     * Built once from the spec name, the same string GroupInviteClickListener passes when it
     * launches a group.
     */
    public static final CallerContext callerContext = CallerContext.A09("GroupsInviteCTAComponentSpec");

    /**
     * Service scope for this component; the six services it fetches use indices 0 through 5 with
     * ServiceLocator2.getInstance.
     */
    public ScopedProvider2 injector;
    /**
     * Holds inFlight and joinFlag; it is replaced by a fresh instance on each shallow copy and
     * filled by populateState or copyState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GroupsInviteCtaState state;
    /**
     * Feed listeners whose list type decides the source tag sent with each request and whether the
     * gatekeeper can suppress the unit on the main feed.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventListeners source;
    /**
     * Holder whose story supplies the profile, the group action link and the story id; a null
     * holder makes render return nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;

    /**
     * The state container starts empty, so its fields stay null until populateState or copyState
     * fills them.
     */
    public GroupsInviteCtaComponent(Context context) {
        super("GroupsInviteCTAComponent");
        InjectorContext injectorThatWillProvideServices = ServiceLocator2.get(context);
        injector = new ScopedProvider2(6, injectorThatWillProvideServices);
        state = new GroupsInviteCtaState();
    }

    /**
     * Maps the feed type to the source string sent with join, re-add and launch calls. A source
     * whose list type is CROSS_GROUP_FEED gives cross_group_feed; a null source, a null list type
     * or any other feed type gives newsfeed.
     */
    public static String sourceTag(VideoPlayerEventListeners source) {
        boolean z = false;
        FeedType4 feedType = FeedType4.CROSS_GROUP_FEED;
        if (source != null) {
            AdStoryState listState = source.getFeedListType();
            if (listState != null && listState.getFeedType() == feedType) {
                z = true;
            }
        }
        if (z) {
            return "cross_group_feed";
        }
        return "newsfeed";
    }

    /**
     * Acquires a groups_invitee_actions event. Only when A0B() on the wrapper returns true does it
     * set the action and group id fields and finish with A00(); otherwise nothing is logged.
     * Callers here pass VISIT_GROUP, CLICK, CANCEL or IMPRESSION.
     */
    public static void logInviteAction(AnalyticsLogger6 eventLogger, String action, String groupId) {
        AnalyticsEvent5 event = eventLogger.acquireEvent("groups_invitee_actions");
        USLEBaseShape0S0000000 uSBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (uSBaseShape0S0000000.A0B()) {
            uSBaseShape0S0000000.A0G(action, 6).A0G(groupId, 182).A00();
        }
    }

    /**
     * Builds the CTA only when all of these hold: joinFlag is still false, the story and its
     * profile exist, the gatekeeper does not suppress it on the main feed, the profile's boolean
     * value is true, and the group action link has a group model whose join state is CAN_JOIN,
     * CAN_REQUEST, REQUESTED or MEMBER. Any failed check returns null, so the unit renders
     * nothing; this is how the unit hides after a confirmed join.
     */
    @Override
    public final Component render(ComponentContext2 componentContext2) {
        GraphQLStory graphQLStory;
        StoryHolder storyProps = this.storyProps;
        VideoPlayerEventListeners videoPlayerEventListeners = this.source;
        GatekeeperStore gatekeeperStoreImpl = (GatekeeperStoreImpl) ServiceLocator2.getInstance(4, 41690, this.injector);
        // Unboxing relies on joinFlag having been set by populateState or copyState; it becomes
        // true only through state update 0.
        boolean booleanValue = this.state.joinFlag.booleanValue();
        if (storyProps != null) {
            graphQLStory = (GraphQLStory) storyProps.story;
        } else {
            graphQLStory = null;
        }
        if (!booleanValue && graphQLStory != null && graphQLStory.getProfile() != null) {
            boolean z = false;
            // z is true only for the main FEED type, where the gatekeeper flag can hide the unit.
            // In CROSS_GROUP_FEED, for example, z stays false, so the first half of the condition
            // passes whatever the gatekeeper returns.
            if (videoPlayerEventListeners != null) {
                AdStoryState listState = videoPlayerEventListeners.getFeedListType();
                if (listState != null && listState.getFeedType() == FeedType4.FEED) {
                    z = true;
                }
            }
            if ((!z || !gatekeeperStoreImpl.getBoolean(286573102896909L)) && graphQLStory.getProfile().getBooleanValue(-811842773, 108)) {
                GraphQLStoryActionLink actionLink = AttachmentUtils3.getGroupActionLink(graphQLStory);
                if (actionLink != null && actionLink.AEZ() != null) {
                    GraphQLGroupJoinState joinState = actionLink.AEZ().ADw();
                    // Any other join state renders nothing, so the button never appears outside
                    // these four states.
                    if (joinState == GraphQLGroupJoinState.CAN_JOIN || joinState == GraphQLGroupJoinState.CAN_REQUEST || joinState == GraphQLGroupJoinState.REQUESTED || joinState == GraphQLGroupJoinState.MEMBER) {
                        ContainerBuilder container = ContainerFactory.create(componentContext2);
                        container.flexGrow(1.0f);
                        RowBuilder row = RowComponent.create(componentContext2);
                        row.flexGrow(1.0f);
                        row.alignItems(Alignment2.CENTER);
                        ComponentBuilderCBuilderShape1_0S0400000 text = TextBuilderFactory.create(componentContext2);
                        text.A0g(1.0f);
                        text.AD4(2, 22);
                        text.AD9(TextUtils.TruncateAt.END);
                        GQLTypeModelWTreeShape1S0000000 groupModel = actionLink.AEZ();
                        // REQUESTED shows the requested text; CAN_JOIN, CAN_REQUEST and MEMBER
                        // show the not-a-member text.
                        text.ADX(groupModel == null ? null
                                : componentContext2.getString(groupModel.ADw() == GraphQLGroupJoinState.REQUESTED
                                ? R.string.groups_join_to_comment_requested_text
                                : R.string.groups_invite_membership_status_not_a_member), 5);
                        text.AD4(174, 45);
                        text.A1f(Edge.END, 8.0f);
                        text.A1f(Edge.VERTICAL, 8.0f);
                        row.child(text.ACn());
                        ComponentBuilderCBuilderShape1_0S0400000 button = ButtonBuilder.create(componentContext2);
                        // The button style is derived from the current join state by
                        // JoinStateMapper.
                        button.AD4(JoinStateMapper.toButtonStyle(joinState), 37);
                        button.AD4(8194, 43);
                        button.A1f(Edge.VERTICAL, 12.0f);
                        button.A0k(0.0f);
                        button.A0g(1.0f);
                        // Handler id -1996140621 routes taps to the join branch of dispatchEvent;
                        // the context is packed into params so the handler can read it back.
                        button.ADL(EventHandlerFactory.newEventHandler(GroupsInviteCtaComponent.class, componentContext2, -1996140621, new Object[]{componentContext2}));
                        row.child(button.ACk());
                        container.childBuilder(row);
                        ComponentBuilderCBuilderShape1_0S0400000 spacer = SpacerFactory.create(componentContext2);
                        spacer.AD4(0, 25);
                        container.child(spacer.ACl());
                        // Impression logging when the unit becomes visible.
                        container.visibleHandler(EventHandlerFactory.newEventHandler(GroupsInviteCtaComponent.class, componentContext2, -315481926, new Object[]{componentContext2}));
                        return container.component;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Initial state: inFlight is a new AtomicBoolean(false) and joinFlag is false, so a newly
     * mounted unit shows if the other render checks pass.
     */
    @Override
    public final void populateState(ComponentContext2 componentContext2) {
        StateHolder2 stateHolder2 = new StateHolderImpl();
        StateHolder2 stateHolder22 = new StateHolderImpl();
        stateHolder2.set(new AtomicBoolean(false));
        stateHolder22.set(false);
        GroupsInviteCtaState groupsInviteCtaState = this.state;
        groupsInviteCtaState.inFlight = (AtomicBoolean) stateHolder2.value;
        groupsInviteCtaState.joinFlag = (Boolean) stateHolder22.value;
    }

    /**
     * Carries state from the previous container, the first argument, into the new one, the second.
     * joinFlag is kept, so a hidden unit stays hidden across updates, and the same AtomicBoolean
     * reference is carried over.
     */
    @Override
    public final void copyState(
            StateContainer2 stateContainer,
            StateContainer2 stateContainer2) {
        GroupsInviteCtaState groupsInviteCtaState = (GroupsInviteCtaState) stateContainer2;
        GroupsInviteCtaState groupsInviteCtaState2 = (GroupsInviteCtaState) stateContainer;
        groupsInviteCtaState.inFlight = groupsInviteCtaState2.inFlight;
        groupsInviteCtaState.joinFlag = groupsInviteCtaState2.joinFlag;
    }

    /**
     * Gives the copy its own empty state container so it shares no state fields with this
     * instance; its values come back through copyState or populateState.
     */
    @Override
    public final Component makeShallowCopy() {
        GroupsInviteCtaComponent groupsInviteCtaComponent = (GroupsInviteCtaComponent) super.makeShallowCopy();
        groupsInviteCtaComponent.state = new GroupsInviteCtaState();
        return groupsInviteCtaComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    /**
     * Routes events by handler id: -1996140621 is the button click, -315481926 is the visibility
     * impression and -1048037474 forwards errors. Any other id returns null with no action.
     */
    @Override
    public final Object dispatchEvent(
            ComponentEvent component,
            Object obj) {
        ComponentInstance componentInstance;
        ComponentContext2 componentContext22;
        View view;
        StoryHolder storyProps;
        VideoPlayerEventListeners videoPlayerEventListeners;
        GraphQLQueryRunner graphQLQueryRunner;
        ClickTracker clickTracker;
        ExecutorService executorService;
        Toaster2 toaster2;
        AnalyticsLogger6 analyticsLogger6;
        GraphQLStory graphQLStory;
        GraphQLStoryActionLink actionLink;
        GraphQLGroupJoinState joinState;
        GraphQLNativeTemplateScreenIntent graphQLNativeTemplateScreenIntent;
        boolean joinOption;
        String groupId;
        String storyId;
        GraphQLGroupJoinState graphQLGroupJoinState;
        ListenableFuture future;
        switch (component.id) {
            case -1996140621:
                // Props are read from the dispatching instance, while services come from this
                // component's injector.
                ViewEvent viewEvent = (ViewEvent) obj;
                componentInstance = component.dispatcher;
                componentContext22 = (ComponentContext2) component.params[0];
                view = viewEvent.view;
                storyProps = ((GroupsInviteCtaComponent) componentInstance).storyProps;
                videoPlayerEventListeners = ((GroupsInviteCtaComponent) componentInstance).source;
                graphQLQueryRunner = (GraphQLQueryRunner) ServiceLocator2.getInstance(1, 32850, this.injector);
                clickTracker = (ClickTracker) ServiceLocator2.getInstance(2, 41261, this.injector);
                executorService = (ExecutorService) ServiceLocator2.getInstance(0, 8293, this.injector);
                toaster2 = (Toaster2) ServiceLocator2.getInstance(5, 8977, this.injector);
                analyticsLogger6 = (AnalyticsLogger6) ServiceLocator2.getInstance(3, 8610, this.injector);
                graphQLNativeTemplateScreenIntent = null;
                graphQLStory = null;
                // A missing story, action link or group model skips both the logging and the
                // request.
                if (storyProps != null) {
                    graphQLStory = (GraphQLStory) storyProps.story;
                }
                if (graphQLStory != null && (actionLink = AttachmentUtils3.getGroupActionLink(graphQLStory)) != null && actionLink.AEZ() != null) {
                    joinState = actionLink.AEZ().ADw();
                    // Logs CANCEL when the current state is REQUESTED and CLICK otherwise. This
                    // happens before the ordinal switch, so ordinals without a branch still log.
                    logInviteAction(analyticsLogger6, joinState == GraphQLGroupJoinState.REQUESTED ? "CANCEL" : "CLICK", actionLink.AEZ().AFN(491));
                    // Branches on the enum ordinal: ordinals 1 and 2 send a join mutation, ordinal
                    // 4 asks for a re-add, and any other ordinal does nothing after logging.
                    switch (joinState.ordinal()) {
                        case 1:
                        case 2:
                            // The native template screen intent is passed only when AFK(256)
                            // exists; otherwise null goes to the mutation.
                            if (actionLink.AEZ().AFK(256) != null) {
                                graphQLNativeTemplateScreenIntent = actionLink.AEZ().AFK(256).AF2(13);
                            }
                            joinOption = actionLink.AEZ().AFO(583);
                            groupId = actionLink.AEZ().AFN(491);
                            String sourceTag = sourceTag(videoPlayerEventListeners);
                            storyId = graphQLStory.getStoryId();
                            // Optimistic state sent with the mutation: CAN_JOIN expects MEMBER,
                            // and any other state reaching this branch expects REQUESTED.
                            if (joinState == GraphQLGroupJoinState.CAN_JOIN) {
                                graphQLGroupJoinState = GraphQLGroupJoinState.MEMBER;
                            } else {
                                graphQLGroupJoinState = GraphQLGroupJoinState.REQUESTED;
                            }
                            // Of these checks only groupId can be null here, since sourceTag
                            // always returns a literal and the optimistic state is assigned in
                            // both branches.
                            Preconditions6.checkNotNull(groupId, "groupId");
                            Preconditions6.checkNotNull(sourceTag, "source");
                            Preconditions6.checkNotNull(graphQLGroupJoinState, "optimisticJoinState");
                            future = graphQLQueryRunner.getJoinMutator().joinGroup(graphQLQueryRunner.getViewerContext(), groupId, false, sourceTag, storyId, graphQLGroupJoinState, graphQLNativeTemplateScreenIntent, joinOption);
                            // With a null future no callback is attached, so no snackbar, error
                            // message or hide update follows. Otherwise the result callback runs
                            // on the injected executor with the context and view it needs.
                            if (future != null) {
                                FutureCallbacks.addCallback(future, new InviteResultCallback(componentContext22, view, videoPlayerEventListeners, clickTracker, analyticsLogger6, actionLink, toaster2), executorService);
                            }
                            break;
                        // Re-add sends the group id and source tag with ALLOW_READD. Success is
                        // ignored, and only a failure shows the generic error through
                        // InviteErrorCallback.
                        case 4:
                            FutureCallbacks.addCallback(graphQLQueryRunner.requestReadd(actionLink.AEZ().AFN(491), sourceTag(videoPlayerEventListeners), "ALLOW_READD"), new InviteErrorCallback(toaster2), executorService);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case -1048037474:
                EventHandlerFactory.handleErrorEvent((ComponentContext2) component.params[0], (ComponentEvent2) obj);
                return null;
            // Impression logging uses the profile alias as the id, and logs only when the story,
            // its profile and a non-empty alias exist; otherwise it leaves the switch without
            // logging.
            case -315481926:
                storyProps = ((GroupsInviteCtaComponent) component.dispatcher).storyProps;
                analyticsLogger6 = (AnalyticsLogger6) ServiceLocator2.getInstance(3, 8610, this.injector);
                if ((storyProps != null ? (GraphQLStory) storyProps.story : null) != null && ((GraphQLStory) storyProps.story).getProfile() != null && !StringUtil.isNullOrEmpty(((GraphQLStory) storyProps.story).getProfile().getAlias())) {
                    logInviteAction(analyticsLogger6, "IMPRESSION", ((GraphQLStory) storyProps.story).getProfile().getAlias());
                    break;
                }
        }
        return null;
    }

    /**
     * Marks the component as stateful, so the framework uses populateState and copyState.
     */
    @Override
    public final boolean hasState() {
        return true;
    }
}
