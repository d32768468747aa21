/*
 * Builds one row of a reactions list and handles that row's events. createLayout reads the reactor
 * edge's profile and reaction and fills a ReactorsListProfileItemProps with picture, name, status
 * text and reaction, plus optional friend, invite and bio preview parts. It then registers a click
 * handler and a visibility handler by id. onEvent receives those ids later: a click opens the
 * profile, either inside a group or by its URI, and logs the click, while a visibility event
 * reports the row position to the listener. Services come from the injector scope made in the
 * constructor and are looked up again on each build or event.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.constants.MemberBioFragmentParams;
import com.facebook.ipc.feed.ViewPermalinkParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class ReactorsListProfileItemComponent extends ComponentBase {
    /**
     * Built in the constructor from the injector with a size of 4. createLayout and onEvent
     * resolve the experiment checker, reactions ordering store and profile helper through it by
     * slot index.
     */
    public ScopedProvider2 $ul_mInjectorContext;
    /**
     * When true, neither the friend request action nor the invite button state is built, whatever
     * showFriendButton and showInviteButton say.
     */
    @Comparable(type = 3)
    public boolean hideActions;
    /**
     * Used only when building the friend request action.
     */
    @Comparable(type = 13)
    public ViewPermalinkParams permalinkParams;
    /**
     * Passed to the friend request action. A profile click also logs through its eventLogger, so
     * it must be set before clicks arrive.
     */
    @Comparable(type = 13)
    public ReactorsListLogger logger;
    /**
     * Passed to InviteButtonState as the invite target, next to the profile id as the invitee.
     */
    @Comparable(type = 13)
    public String inviteTargetId;
    /**
     * Chooses the click route in onEvent: non-null opens the contextual member profile in this
     * group, and null opens the profile URI.
     */
    @Comparable(type = 13)
    public String groupId;
    /**
     * Copied only into the friend request action builder.
     */
    @Comparable(type = 13)
    public FriendingContext friendingContext;
    /**
     * Must hold both a profile at AHd(1087) and a reaction at AHd(497) for the row to render or
     * for a click to act.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 reactorEdge;
    /**
     * Called with the row position on the visibility event. While it is null, that event does
     * nothing.
     */
    @Comparable(type = 13)
    public ItemVisibilityListener visibilityListener = null;
    /**
     * -1 means no position. Visibility callbacks fire only for positions of 0 or more.
     */
    @Comparable(type = 3)
    public int position = -1;
    /**
     * Only has an effect together with hideActions being false.
     */
    @Comparable(type = 3)
    public boolean showFriendButton;
    @Comparable(type = 3)
    public boolean showInviteButton;
    /**
     * Copied only into the friend request action builder.
     */
    @Comparable(type = 3)
    public boolean friendButtonFlag;
    /**
     * Copied unchanged into the props.
     */
    @Comparable(type = 3)
    public boolean highlighted;
    /**
     * Handed to InviteButtonState, so it applies only when the invite state is built.
     */
    @Comparable(type = 13)
    public View.OnClickListener inviteClickListener;

    /**
     * The context is used only to reach the injector and is not kept. Layout and events use the
     * BuildContext they are given.
     */
    public ReactorsListProfileItemComponent(Context context) {
        super("ReactorsListProfileItemComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.$ul_mInjectorContext = new ScopedProvider2(4, injector);
    }

    /**
     * Copies every field into a local first, then resolves three services. The props object is
     * itself the returned component, so the row renders nothing whenever the method returns null.
     */
    @Override
    public final ComponentBase createLayout(BuildContext buildContext) {
        // Returns null, so the row renders nothing, unless the reactor edge holds both a profile
        // and a reaction.
        GSTModelShape1S0000000 reactor = this.reactorEdge;
        FriendingContext friending = this.friendingContext;
        ViewPermalinkParams viewPermalinkParams = this.permalinkParams;
        ReactorsListLogger reactorsListLogger = this.logger;
        String inviteTarget = this.inviteTargetId;
        boolean friendButtonShown = this.showFriendButton;
        boolean inviteButtonShown = this.showInviteButton;
        boolean friendFlag = this.friendButtonFlag;
        boolean highlightedItem = this.highlighted;
        boolean actionsHidden = this.hideActions;
        InviteButtonState inviteButtonState = null;
        View.OnClickListener onClickListener = this.inviteClickListener;
        ScopedProvider2 injectionContext = this.$ul_mInjectorContext;
        // These three lookups run on every layout, including calls where the edge is incomplete
        // and null is returned.
        ReactorsExperimentChecker reactorsExperimentChecker = (ReactorsExperimentChecker) ServiceLocator2.getInstance(1, 25673, injectionContext);
        ReactionsOrderingStore reactionsOrderingStore = (ReactionsOrderingStore) ServiceLocator2.getInstance(0, 25461, injectionContext);
        ReactorsProfileHelper profileHelper = (ReactorsProfileHelper) ServiceLocator2.getInstance(2, 33421, injectionContext);
        BioPreview bioPreview = null;
        ReactorsListProfileItemProps reactorsListProfileItemProps = null;
        // Past this check both profile and reaction are non-null, because the same lookups are
        // repeated on the next two lines.
        if (reactor != null && reactor.AHd(1087) != null && reactor.AHd(497) != null) {
            GSTModelShape1S0000000 profile = reactor.AHd(1087);
            GSTModelShape1S0000000 reaction = reactor.AHd(497);
            TreeJNI treeJNI;
            if (profile == null) {
                treeJNI = null;
            } else {
                // A valid tree is cast directly. Otherwise a copy is made through a tree builder
                // and reinterpreted to the same shape. The result feeds
                // FriendRequestActionBuilder.
                boolean isTree = profile instanceof Tree;
                if (isTree && profile.isValid()) {
                    treeJNI = TreeCast.cast(profile, GSTModelShape1S0000000.class, -1840001930);
                } else {
                    String typeName;
                    TreeBuilderJNI treeBuilder;
                    if (profile != null && (typeName = profile.getTypeName()) != null) {
                        treeBuilder = (GSMBuilderShape0S0000000) GraphServiceFactory.getInstance()
                                .newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, 218518679, profile);
                    } else {
                        treeBuilder = null;
                    }
                    treeJNI = ((GSTModelShape1S0000000) treeBuilder.getResult(GSTModelShape1S0000000.class, 218518679))
                            .reinterpret(GSTModelShape1S0000000.class, -1840001930);
                }
            }
            // Read once here. It decides later whether bioPreview is built or stays null.
            boolean bioPreviewEnabled = reactorsExperimentChecker.isBioPreviewEnabled();
            // The builder keeps the props in A03 and a BitSet of required props in A00. Bit 1
            // marks the picture URI and bit 0 the display name, and the check at the end reads
            // both bits.
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(335);
            ComponentBuilderCBuilderShape3_0S0400000.A5Q(builder, buildContext, new ReactorsListProfileItemProps(buildContext.androidContext));
            // The URI is null when the profile has no image model at AHr(130). Bit 1 is still set,
            // so a missing picture does not fail the required-prop check.
            String profilePictureUri = profile != null && profile.AHr(130) != null ? GSTModelShape1S0000000.A3C((ImageModel) profile.AHr(130)) : null;
            ((ReactorsListProfileItemProps) builder.A03).profilePictureUri = profilePictureUri;
            ((BitSet) builder.A00).set(1);
            String displayName = profile != null ? profile.AHs(283) : null;
            ((ReactorsListProfileItemProps) builder.A03).displayName = displayName;
            ((BitSet) builder.A00).set(0);
            // This friendship status chooses which branch builds the status text.
            GraphQLFriendshipStatus friendshipStatus = profile.A4E();
            int mutualFriendsCount;
            // The mutual friends count is 0 when the nested model is absent.
            if (profile.AHd(1013) != null) {
                // For example, if the nested model's A3k(15) returns 3, the status text later
                // shows the mutual friends plural for 3.
                mutualFriendsCount = profile.AHd(1013).A3k(15);
            } else {
                mutualFriendsCount = 0;
            }
            // Compared with the viewer id, so the viewer's own row never shows a mutual friends
            // count.
            String profileId = profile != null ? profile.AHs(199) : null;
            String statusText;
            // Unset and cannot-request statuses give empty text, and an outgoing request shows the
            // request-sent string. Otherwise the mutual friends plural is shown for anyone but the
            // viewer with at least one mutual friend, e.g. 3 gives the string for 3. Everyone else
            // gets empty text.
            if (friendshipStatus != GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    && friendshipStatus != GraphQLFriendshipStatus.CANNOT_REQUEST) {
                if (friendshipStatus == GraphQLFriendshipStatus.OUTGOING_REQUEST) {
                    statusText = profileHelper.context.getResources().getString(R.string.request_sent);
                } else if (!TextUtil.isEmpty(null)) {
                    statusText = null;
                } else {
                    // profileId may be null. String.equals(null) returns false, so a missing id
                    // never counts as the viewer.
                    boolean isViewer = ((String) profileHelper.viewerIdProvider.get()).equals(profileId);
                    statusText = "";
                    if (!isViewer && mutualFriendsCount > 0) {
                        statusText = profileHelper.context.getResources().getQuantityString(R.plurals.mutual_friends, mutualFriendsCount, Integer.valueOf(mutualFriendsCount));
                    }
                }
            } else {
                statusText = "";
            }
            // The text is wrapped even when it is empty. An empty status is still a
            // ReactorStatusText object, not a null prop.
            ReactorStatusText reactorStatusText = new ReactorStatusText(statusText);
            ((ReactorsListProfileItemProps) builder.A03).statusText = reactorStatusText;
            // The displayed reaction is looked up in the ordering store by the reaction model's
            // A3k(45) value, not taken from the edge directly.
            ReactionNode reactionNode = reactionsOrderingStore.getReaction(reaction.A3k(45));
            ReactorsListProfileItemProps props = (ReactorsListProfileItemProps) builder.A03;
            props.reaction = reactionNode;
            FriendRequestAction friendRequestAction;
            // The friend action is built only when the button is shown and actions are not hidden.
            // It uses the recast tree, not the raw profile.
            if (friendButtonShown && !actionsHidden) {
                // Built from treeJNI, the copy typed to the action's shape, with the four
                // caller-supplied settings applied before the action is created.
                FriendRequestActionBuilder actionBuilder = new FriendRequestActionBuilder(treeJNI);
                actionBuilder.friendingContext = friending;
                actionBuilder.friendButtonFlag = friendFlag;
                actionBuilder.logger = reactorsListLogger;
                actionBuilder.permalinkParams = viewPermalinkParams;
                friendRequestAction = new FriendRequestAction(actionBuilder);
            } else {
                friendRequestAction = null;
            }
            props.friendRequestAction = friendRequestAction;
            // An absent invitee status falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Without the
            // invite button, inviteButtonState stays null.
            if (inviteButtonShown && !actionsHidden) {
                // The invitee id on the next line is the same AHs(199) value used as profileId
                // above.
                GraphQLPageInviteeStatus inviteeStatus = (GraphQLPageInviteeStatus) profile.A06(-1841095288,
                        GraphQLPageInviteeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                String inviteeId = profile.AHs(199);
                inviteButtonState = new InviteButtonState(inviteeStatus, inviteeId, inviteTarget, onClickListener);
            }
            // highlighted is copied whether or not any action was built.
            ReactorsListProfileItemProps itemProps = (ReactorsListProfileItemProps) builder.A03;
            itemProps.inviteButtonState = inviteButtonState;
            itemProps.highlighted = highlightedItem;
            // Bio preview is built only when the experiment is enabled. Otherwise the prop is set
            // to null.
            if (bioPreviewEnabled) {
                // The name and id are read again from the profile rather than reusing displayName
                // and profileId.
                boolean booleanValue = profile.getBooleanValue(662896582);
                String bioProfileId = profile.AHs(199);
                String bioName = profile.AHs(283);
                bioPreview = new BioPreview(booleanValue, bioProfileId, bioName);
            }
            ((ReactorsListProfileItemProps) builder.A03).bioPreview = bioPreview;
            builder.A0k(0.0f);
            builder.A1o(LayoutEdge.VERTICAL, R.dimen.abc_action_bar_elevation_material);
            // The click and visibility handlers are registered by id. onEvent switches on the same
            // ids, so both places must change together.
            builder.ACU(EventHandlerFactory.newEventHandler(ReactorsListProfileItemComponent.class, buildContext, -1386035961, new Object[]{buildContext}));
            // Both handlers carry the BuildContext as params[0]. onEvent reads the row state from
            // the owner component, not from these params.
            builder.A1b(EventHandlerFactory.newEventHandler(ReactorsListProfileItemComponent.class, buildContext, -417373543, new Object[]{buildContext}));
            // Checks that both required props (bits 0 and 1) were set before the props are
            // returned.
            RequiredPropsChecker.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
            // Reached only after the required-prop check has passed, so the returned props have
            // both the picture URI and the name bits set.
            reactorsListProfileItemProps = (ReactorsListProfileItemProps) builder.A03;
        }
        return reactorsListProfileItemProps;
    }

    /**
     * Dispatches on the handler id, and every case returns null. Unknown ids fall through to the
     * default case and are ignored.
     */
    @Override
    public final Object onEvent(EventHandler eventHandle, Object payload) {
        switch (eventHandle.id) {
            case -1386035961: {
                // State is read from the owner, the component that registered the handler.
                // Services come from this instance's injector scope.
                EventOwner owner = eventHandle.owner;
                BuildContext buildContext = (BuildContext) eventHandle.params[0];
                ReactorsListProfileItemComponent component = (ReactorsListProfileItemComponent) owner;
                GSTModelShape1S0000000 reactor = component.reactorEdge;
                ReactorsListLogger reactorsListLogger = component.logger;
                String memberGroupId = component.groupId;
                ScopedProvider2 injectionContext = this.$ul_mInjectorContext;
                ReactionsOrderingStore reactionsOrderingStore = (ReactionsOrderingStore) ServiceLocator2.getInstance(0, 25461, injectionContext);
                ReactorsProfileHelper profileHelper = (ReactorsProfileHelper) ServiceLocator2.getInstance(2, 33421, injectionContext);
                // A click is ignored unless the reactor has a profile with a type name and a
                // reaction.
                if (reactor != null && reactor.AHd(1087) != null && reactor.AHd(1087).getTypeName() != null && reactor.AHd(497) != null) {
                    GSTModelShape1S0000000 profile = reactor.AHd(1087);
                    // Anonymous group author profiles are neither opened nor logged.
                    if (!"GroupAnonAuthorProfile".equals(profile.getTypeName())) {
                        // The reaction node is used only to build the logged event name.
                        ReactionNode reactionNode = reactionsOrderingStore.getReaction(reactor.AHd(497).A3k(45));
                        String typeName = profile.getTypeName();
                        String profileId;
                        if (profile != null) {
                            profileId = profile.AHs(199);
                        } else {
                            profileId = null;
                        }
                        // Picture and name are used only for the extras on the URI route, and only
                        // for "User" profiles.
                        String profilePictureUri = profile != null && profile.AHr(130) != null ? GSTModelShape1S0000000.A3C((ImageModel) profile.AHr(130))
                                : null;
                        String displayName = profile != null ? profile.AHs(283) : null;
                        Context context = buildContext.androidContext;
                        // With a group id, the contextual member profile opens inside the group.
                        // Without one, the profile URI opens instead.
                        if (memberGroupId != null) {
                            // Walks the context chain to find an Activity, because the contextual
                            // profile holder and the intent need one.
                            Activity activity = (Activity) ContextUtil.findContextOfType(context, Activity.class);
                            // With no enclosing Activity nothing is launched, but the click below
                            // is still logged.
                            if (activity != null) {
                                MemberBioFragmentParamsBuilder paramsBuilder = new MemberBioFragmentParamsBuilder();
                                paramsBuilder.groupId = memberGroupId;
                                paramsBuilder.memberId = profileId;
                                paramsBuilder.entryPoint = GroupEntryPoint.FEED_GROUP_REACTION_LIST.getEntryPoint();
                                MemberBioFragmentParams memberBioParams = new MemberBioFragmentParams(paramsBuilder);
                                // These two gatekeeper values are copied into the contextual
                                // profile props as experimentEnabled and experimentValue.
                                boolean experimentEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, profileHelper.$ul_mInjectorContext)).getBoolean(282565898470834L);
                                long experimentValue = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, profileHelper.$ul_mInjectorContext)).getLong(564040875246229L);
                                ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, profileHelper.$ul_mInjectorContext)).getBoolean(286616052569897L);
                                ComponentContextHolder contextHolder = new ComponentContextHolder(activity);
                                ContextualProfileBuilder profileBuilder = new ContextualProfileBuilder();
                                ContextualProfileBuilder.init(profileBuilder, contextHolder, new IMContextualProfileProps());
                                // The same profileId fills both profileId and viewedUserId.
                                profileBuilder.props.profileId = profileId;
                                // Each required prop sets one of six bits (0 to 5). validate
                                // checks all six before the intent is built.
                                profileBuilder.requiredProps.set(5);
                                profileBuilder.props.associatedEntityId = memberGroupId;
                                profileBuilder.requiredProps.set(2);
                                profileBuilder.props.viewedUserId = profileId;
                                profileBuilder.requiredProps.set(4);
                                profileBuilder.props.isMemberProfile = true;
                                profileBuilder.requiredProps.set(1);
                                IMContextualProfileProps contextualProfileProps = profileBuilder.props;
                                contextualProfileProps.experimentEnabled = experimentEnabled;
                                contextualProfileProps.experimentValue = experimentValue;
                                contextualProfileProps.surfaceSection = "MEMBER_PROFILE_HEADER";
                                profileBuilder.requiredProps.set(3);
                                profileBuilder.props.associatedEntityType = "GROUP";
                                profileBuilder.requiredProps.set(0);
                                IMContextualProfileProps contextualProfileProps2 = profileBuilder.props;
                                contextualProfileProps2.rendererSource = "ANDROID_CONTEXTUAL_PROFILE";
                                contextualProfileProps2.surfaceType = "SINGLE_SURFACE";
                                // Bits 5, 2, 4, 1, 3 and 0 are all set above, so all six required
                                // props pass. Removing any set call makes this validation fail.
                                PropsValidator.validate(6, profileBuilder.requiredProps, profileBuilder.requiredPropNames);
                                // The intent is built from the finished props, then gets the
                                // member bio params as an extra. It is launched with the original
                                // context, not the Activity.
                                Intent intent = FetchHandleFactory.createIntent(activity, profileBuilder.props);
                                intent.putExtra("group_member_bio_params", memberBioParams);
                                IntentLauncher.launch(intent, context);
                            }
                        } else {
                            // The URI is built from the profile's type name and id, with null as
                            // the third argument.
                            String profileUri = profileHelper.profileUriBuilder.buildProfileUri(typeName, profileId, null);
                            Bundle bundle = new Bundle();
                            // Every URI launch gets these two extras, whatever the profile type.
                            bundle.putBoolean("extra_force_scroll_to_first_story", false);
                            bundle.putSerializable("timeline_friend_request_ref", FriendRequestMakeRef.PROFILE_BROWSER);
                            // Picture and name extras are added only for "User" profiles.
                            if ("User".equals(typeName)) {
                                BundleExtras.putProfileExtras(bundle, profilePictureUri, displayName);
                            }
                            profileHelper.uriLauncher.launch(context, profileUri, bundle, null);
                        }
                        // Logging runs after either route, including a group click with no
                        // Activity, where nothing was launched.
                        AnalyticsParams analyticsParams = AnalyticsParams.create();
                        // Friends with a count above 0 log "unread_count". Otherwise mutual
                        // friends above 0 log "mutual_friends_count", and anything else logs
                        // "none".
                        analyticsParams.putString("reactor_subtitle",
                                GraphQLFriendshipStatus.ARE_FRIENDS.equals(profile.A4E()) && profile.A3k(99) > 0 ? "unread_count"
                                : profile.AHd(1013) != null && profile.AHd(1013).A3k(15) > 0 ? "mutual_friends_count" : "none");
                        // True only for ARE_FRIENDS. Outgoing requests and other statuses log
                        // false.
                        analyticsParams.putBoolean("reactor_is_friend", GraphQLFriendshipStatus.ARE_FRIENDS.equals(profile.A4E()));
                        // The event name is "reaction_" plus the reaction's name.
                        reactorsListLogger.eventLogger.log(ReactorsListLogger.EVENT_SOURCE, "profile_click", new StringBuilder("reaction_").append(reactionNode.mName).toString(),
                                analyticsParams);
                        return null;
                    }
                }
                return null;
            }
            case -1048037474:
                // Forwards the payload unchanged to the build context.
                EventHandlerFactory.dispatchEvent((BuildContext) eventHandle.params[0], (EventPayload) payload);
                return null;
            case -417373543: {
                // Reads position and listener from the owner at event time, so changes made after
                // layout are seen.
                ReactorsListProfileItemComponent component = (ReactorsListProfileItemComponent) eventHandle.owner;
                int itemPosition = component.position;
                ItemVisibilityListener itemVisibilityListener = component.visibilityListener;
                // Fires only when a listener is set and the position is 0 or more, so the default
                // -1 never fires.
                if (itemVisibilityListener != null && itemPosition >= 0) {
                    itemVisibilityListener.onItemVisible(itemPosition, null, null);
                }
                return null;
            }
            // Ids that no case matches produce no action.
            default:
                return null;
        }
    }
}
