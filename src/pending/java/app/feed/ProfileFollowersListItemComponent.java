/*
 * Builds one row of a profile followers list: an avatar, the user's name as the accessibility
 * label, a row tap that opens the user's page, and an action area chosen by how many action items
 * there are. With no items the area holds nothing. With one item a friend or follow button is
 * built from that item's status, and with several a three-dots button opens a batch action sheet
 * over all of them. Row taps come back through onEvent under the event id set on the click
 * handler, which reads the page id and attribution from the user model and dispatches a page
 * action.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLProfileActionType;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class ProfileFollowersListItemComponent extends Component {
    /**
     * Caller context passed to build for the list item container.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ProfileFollowersListItemComponentSpec");

    @Comparable(type = 13)
    public GSTModelShape1S0000000 user;

    /**
     * Its size picks the action area, and it must not be null because isEmpty is called on it
     * directly.
     */
    @Comparable(type = 5)
    public ImmutableList actionItems;

    public ScopedProvider2 injector;

    public ProfileFollowersListItemComponent(Context serviceLocatorProvider) {
        super("ProfileFollowersListItemComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(serviceLocatorProvider);
        // Service lookups for the follow helper, and in onEvent for the followers module, go
        // through this scope.
        this.injector = new ScopedProvider2(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        ImmutableList<FollowerNode> actionItems = this.actionItems;
        GSTModelShape1S0000000 user = this.user;

        // The helper supplies its own injector for the single-button path and is handed to the
        // action-sheet path.
        ProfileFollowersHelper followButtonHelper = (ProfileFollowersHelper) ServiceLocator2.getService(0, 42494, injector);

        // Check for empty user name.
        String name = null;
        if (user != null) {
            name = user.getString(283);
        }
        // A null user or an empty name at key 283 yields no row, which also guarantees that user
        // is non-null below.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        String userId = ProfileIdHelper.getProfileId(user);

        // Create the builder for the ProfileImage.
        ProfileImageBuilder avatarComponent = ButtonFactory2.create(c).setProfileId(userId).setActorMode(ActorMode.ACTOR).setSize(ButtonSize2.SIZE_60);

        ComponentLayoutBuilder2 listItemContainerBuilder = ListItemContainer.create(c);
        listItemContainerBuilder.setLevel(TextLevel.LEVEL_3);
        listItemContainerBuilder.setFriendsUnit(FriendsUnitFactory.wrap(avatarComponent));
        // The id 1478157404 is matched in onEvent, and c travels as the event's only parameter.
        listItemContainerBuilder.setClickHandler(ComponentEventDispatcher.create(ProfileFollowersListItemComponent.class, c, 1478157404, new Object[]{c}));

        AccessibilityBuilder builder = AccessibilityBuilders.create();
        builder.setLabel(name);
        listItemContainerBuilder.setAccessibility(builder);

        // Key 199 is the page id passed to every action, and the title is the same string used as
        // the name.
        String pageId = user.getString(199);
        String pageTitle = user.getString(283);

        ComponentHolder7 actionComponentHolder;

        if (actionItems.isEmpty()) {
            actionComponentHolder = null;
        } else if (actionItems.size() == 1) {
            ButtonComponentBuilder button;
            // With exactly one item, its user type and its friendship or subscription state decide
            // the label and style.
            final FollowerNode followerNode = (FollowerNode) actionItems.get(0);
            FollowActionProvider actionProvider = (FollowActionProvider) ServiceLocator2.getService(0, 42493, followButtonHelper.injector);
            GSTModelShape1S0000000 followUser = followerNode.getUserModel();
            GraphQLProfileActionType actionType = followUser.getType();
            // A missing type yields a null button, and a holder wrapping null is still set on the
            // row.
            if (actionType == null) {
                button = null;
            } else {
                actionSwitch:
                switch (followUser.getType().ordinal()) {
                    case 1: {
                        GSTModelShape1S0000000 friendshipStatus = followerNode.getFriendshipModel();
                        // Missing friendship data, or a status outside the four mapped ordinals,
                        // leaves the button null.
                        if (friendshipStatus == null || friendshipStatus.getModel(1435) == null) {
                            button = null;
                            break;
                        }

                        GraphQLFriendshipStatus friendStatus = friendshipStatus.getModel(1435).getStatus();
                        if (friendStatus == null) {
                            button = null;
                            break;
                        }

                        // See friendship based logic to derive the status.
                        boolean highlighted = false;
                        int labelId;
                        ButtonStyle buttonStyle;

                        // Example: ordinal 3 gives a highlighted Respond button, while ordinals 2,
                        // 4 and 5 give Friends, Cancel request and Add friend, all secondary and
                        // unhighlighted.
                        switch (friendStatus.ordinal()) {
                            case 2:
                                labelId = R.string.friends;
                                buttonStyle = ButtonStyle.SECONDARY;
                                break;

                            case 3:
                                labelId = R.string.respond;
                                buttonStyle = ButtonStyle.SECONDARY;
                                highlighted = true;
                                break;

                            case 4:
                                labelId = R.string.cancel_request_short;
                                buttonStyle = ButtonStyle.SECONDARY;
                                break;

                            case 5:
                                labelId = R.string.add_friend;
                                buttonStyle = ButtonStyle.SECONDARY;
                                break;

                            default:
                                button = null;
                                break actionSwitch;
                        }

                        // Reached only for the four mapped statuses, because the default case
                        // leaves the whole type switch.
                        button = ButtonBuilders.create(c);
                        button.setTextRes(labelId);
                        button.setStyle(buttonStyle);
                        button.highlighted = highlighted;
                        break;
                    }

                    // Types 16 and 44 both take the subscription path, and without a subscribe
                    // action the code falls through to a null button.
                    case 16:
                    case 44:
                        if (followerNode.getUserModel().getType() != null) {
                            GSTModelShape1S0000000 subscribeAction = ProfileSubscriptionHelper.getSubscribeAction(followerNode);
                            if (subscribeAction != null) {
                                GraphQLSubscribeStatus subscribeStatus = subscribeAction.getSubscribeStatus();
                                boolean followingStatus = subscribeStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED;
                                // See-first needs both a subscribed status and the secondary
                                // status SEE_FIRST; an unknown secondary value maps to the unset
                                // value and so counts as not see-first.
                                boolean isSeeFirst = subscribeAction.getSubscribeStatus() == GraphQLSubscribeStatus.IS_SUBSCRIBED &&
                                                     subscribeAction.getEnum(749850610, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                                     ) == GraphQLSecondarySubscribeStatus.SEE_FIRST;

                                String text;
                                ButtonStyle buttonStyle;

                                // Example: subscribed with SEE_FIRST shows Favorites or See first
                                // depending on the feature flag, subscribed without it shows
                                // Following, and anything else shows Follow.
                                if (followingStatus) {
                                    int textResId = R.string.timeline_actionbar_following;
                                    if (isSeeFirst) {
                                        FeatureFlags featureFlags = (FeatureFlags) ServiceLocator2.getService(1, 32906, actionProvider.injector);
                                        textResId = featureFlags.isEnabled() ? R.string.timeline_favorites : R.string.timeline_see_first;
                                    }
                                    text = c.getString(textResId);
                                    buttonStyle = ButtonStyle.PRIMARY_DEEMPHASIZED;
                                } else {
                                    text = c.getString(R.string.timeline_actionbar_follow);
                                    buttonStyle = ButtonStyle.SECONDARY;
                                }

                                button = ButtonBuilders.create(c);
                                button.setText(text);
                                button.setStyle(buttonStyle);
                                break;
                            }
                        }

                        // Reached only when no subscribe action exists, because the successful
                        // path breaks out before this.
                        button = null;
                        break;

                    default:
                        button = null;
                        break;
                }
            }

            // Attach the click handler only when a button was built.
            if (button != null) {
                // The click handler wraps a follow action that holds the page id and the original
                // item.
                ProfileFollowAction followAction = new ProfileFollowAction(actionProvider, c, pageId, followerNode);
                ProfileFollowActionClickHandler followClickHandler = new ProfileFollowActionClickHandler(actionProvider, followAction);
                button.setClickHandler(new ComponentEvent(followClickHandler, -1, null));
            }
            // The holder is created even for a null button.
            actionComponentHolder = new ComponentHolder7(button);
        } else {
            // With several items, a horizontal-dots button is built whose tap hands the full list,
            // page id and title to the list action.
            ActionSheetBatchClickEvent batchEvent = new ActionSheetBatchClickEvent(c).setIcon(IconName.DOTS_3_HORIZONTAL).setAccessibilityLabel(
                    R.string.profile_list_bottom_sheet_accessibility_label);

            ProfileListAction action = new ProfileListAction(followButtonHelper, c, pageId, pageTitle, actionItems);
            ProfileListActionClickHandler clickHandler = new ProfileListActionClickHandler(followButtonHelper, action);
            actionComponentHolder = ComponentHolder7.of(
                    batchEvent.setOnClick(new ComponentEvent(clickHandler, -1, null)));
        }

        // A null holder, which comes from an empty list, is passed through as it is.
        listItemContainerBuilder.setActionHolder(actionComponentHolder);
        return listItemContainerBuilder.build(CALLER_CONTEXT);
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object attributesResult) {
        // Events are told apart by id, unknown ids do nothing, and every path returns null.
        switch (componentEvent.id) {
            // Forwards the payload to the dispatcher, with the context stored as the first
            // parameter.
            case -1048037474:
                ComponentContext2 c = (ComponentContext2) componentEvent.params[0];
                ComponentEventDispatcher.dispatch(c, (EventPayload) attributesResult);
                break;
            case 1478157404:
                // The user comes from the event target, so the clicked row's data is used rather
                // than this instance's.
                ProfileFollowersListItemComponent component = (ProfileFollowersListItemComponent) componentEvent.target;
                GSTModelShape1S0000000 user = component.user;
                ProfileFollowersModule followersModule = (ProfileFollowersModule) ServiceLocator2.getService(1, 42081, injector);
                // Without a page id the tap does nothing.
                if (user.getString(199) != null) {
                    // Attribution is read from nested model 54 when it is present, and otherwise
                    // null is bundled.
                    String pageAttributionId = user.getNestedModel(54) != null
                            ? GSTModelShape1S0000000.readString((GraphQLTreeNode) user.getNestedModel(54).getObject(1), 56)
                            : null;
                    String pageId = user.getString(199);
                    String pageTitle = user.getString(283);
                    Bundle bundle = new Bundle();
                    // The bundle gets the attribution id and the page title before the page id is
                    // dispatched with a context from the same provider scope.
                    PageActionBundleUtil.populate(bundle, pageAttributionId, pageTitle);
                    ScopedProvider2 provider = followersModule.provider;
                    ((ActionDispatcher2) ServiceLocator2.getService(1, 42483, provider)).dispatch((Context) ServiceLocator2.getService(0, 8222, provider), pageId, bundle);
                }
                break;
        }
        return null;
    }
}
