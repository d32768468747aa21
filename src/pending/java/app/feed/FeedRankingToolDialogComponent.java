/*
 * Builds a dialog component that shows an entity (User, Page or Group) and lets the user pick how
 * it appears in their feed: see first (or favorites), following, or unfollowed. render reads the
 * props and the status held in followState, which createInitialState seeds from
 * initialFollowState. handleEvent routes clicks. A header tap opens the entity's uri. An option
 * tap updates the local status, notifies updateHandle, starts the matching follow request with a
 * result callback, and dismisses the dialog.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

public final class FeedRankingToolDialogComponent extends UiComponent {
    /**
     * Container for the selected status. render and the option handler read it, and makeCopy gives
     * each copy a fresh one.
     */
    @Comparable(type = 14)
    public FollowState followState;
    /**
     * Starting status, read only by createInitialState.
     */
    @Comparable(type = 13)
    public FollowStatus initialFollowState;
    @Comparable(type = 13)
    public String uri;
    @Comparable(type = 13)
    public String entityId;
    @Comparable(type = 13)
    public String entityType;
    @Comparable(type = 13)
    public String displayName;
    @Comparable(type = 13)
    public String imageUri;
    /**
     * Dismissed after every option tap, even when the choice is unchanged.
     */
    @Comparable(type = 13)
    public ControlDialog dialog;
    /**
     * When set, dispatchFollowStateUpdate sends it a ControlStateUpdate with the new status. When
     * null, only local state changes.
     */
    public ComponentEvent updateHandle;
    /**
     * Scoped provider through which render and handleEvent fetch, by index, the image builder,
     * feature flags, follow clients, outcome handler, executor and intent factory.
     */
    public ScopedProvider2 injector;

    public FeedRankingToolDialogComponent(Context context) {
        super("FeedRankingToolControlDialogComponent");
        // The component owns its scoped provider, built over the injector found from the context.
        InjectorContext appInjector = ServiceLocator2.get(context);
        injector = new ScopedProvider2(7, appInjector);
        followState = new FollowState();
    }

    /**
     * Builds one option row: an icon, a column with title and subtitle, and a badge at the far
     * end. When selected is true, the active title and subtitle replace the plain ones. Tapping
     * the row raises event 675808851 with the context and this row's status.
     */
    public static UiComponent buildFollowOption(UiComponentContext componentContext, FollowStatus status, int iconRes, int titleRes, int activeTitleRes, int subtitleRes, int activeSubtitleRes, boolean selected) {
        RowLayoutBuilder option = RowLayout.create(componentContext);
        option.setPadding(Edge.VERTICAL, 12.0f);
        option.setPadding(Edge.HORIZONTAL, 16.0f);
        // SPACE_BETWEEN keeps the icon and texts at the start and the badge at the end.
        option.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        RowLayoutBuilder content = RowLayout.create(componentContext);
        content.setAlignItems(Alignment2.FLEX_START);
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconComponent.create(componentContext);
        iconBuilder.ACb(iconRes, 9);
        Context context = componentContext.mContext;
        ColorUsage primaryIcon = ColorUsage.PRIMARY_ICON;
        iconBuilder.ACb(ColorResolver.resolve(context, primaryIcon), 2);
        iconBuilder.A0k(0.0f);
        iconBuilder.A1f(Edge.END, 12.0f);
        // The icon gets the resource, the primary icon color and a 12dp end margin.
        content.addChild((IconComponent) iconBuilder.A01);
        ContainerBuilder texts = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponent.create(componentContext);
        // The title is activeTitleRes for the selected row and titleRes otherwise. The subtitle
        // below follows the same rule.
        textBuilder.ACk(selected ? activeTitleRes : titleRes, 17);
        textBuilder.ACk(ColorResolver.resolve(componentContext.mContext, ColorUsage.PRIMARY_TEXT), 14);
        textBuilder.ACj(17.0f, 11);
        textBuilder.ACj(3.0f, 5);
        texts.addChildBuilder(textBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder2 = TextComponent.create(componentContext);
        textBuilder2.ACk(selected ? activeSubtitleRes : subtitleRes, 17);
        textBuilder2.ACk(ColorResolver.resolve(componentContext.mContext, ColorUsage.SECONDARY_TEXT), 14);
        textBuilder2.ACj(15.0f, 11);
        textBuilder2.ACj(5.0f, 5);
        texts.addChildBuilder(textBuilder2);
        texts.setMargin(Edge.END, 12.0f);
        content.addChild(texts.mComponent);
        option.addChild(content.mComponent);
        ComponentBuilderCBuilderShape1_0S0400000 badgeBuilder = BadgeComponent.create(componentContext);
        // The badge gets the primary icon color, the accent color and the selected flag.
        int color = ColorResolver.resolve(componentContext.mContext, primaryIcon);
        ((BadgeComponent) badgeBuilder.A03).color = color;
        ((BitSet) badgeBuilder.A00).set(0);
        int accentColor = ColorResolver.resolve(componentContext.mContext, ColorUsage.ACCENT);
        BadgeComponent badgeComponent = (BadgeComponent) badgeBuilder.A03;
        badgeComponent.accentColor = accentColor;
        badgeComponent.selected = selected;
        option.addChild(badgeBuilder.ACb());
        // The status travels in the handler's args, so one event id serves all rows and
        // handleEvent reads it from args[1].
        option.setEventHandler(ComponentEventDispatcher.newEventHandler(FeedRankingToolDialogComponent.class, componentContext, 675808851, new Object[]{componentContext, status}));
        return option.mComponent;
    }

    /**
     * Applies a new status in two steps. First comes a state update without debounce or lock.
     * Then, if the component has an updateHandle, a ControlStateUpdate goes to the handle's
     * target. With no component in the context, neither step runs.
     */
    public static void dispatchFollowStateUpdate(UiComponentContext componentContext, FollowStatus status) {
        ComponentEvent componentEvent = null;
        if (componentContext.mComponent != null) {
            // The update is keyed 0 and carries the new status; the string labels the update.
            componentContext.updateStateNoDebounceWithoutLock(new StateUpdate(0, status), "updateState:FeedRankingToolControlDialogComponent.updateControlState");
        }
        UiComponent component = componentContext.mComponent;
        if (component != null) {
            componentEvent = ((FeedRankingToolDialogComponent) component).updateHandle;
        }
        if (componentEvent != null) {
            ControlStateUpdate controlStateUpdate = new ControlStateUpdate();
            controlStateUpdate.status = status;
            componentEvent.target.getComponent().handleEvent(componentEvent, controlStateUpdate);
        }
    }

    @Override
    public final UiComponent render(UiComponentContext componentContext) {
        int labelRes;
        String displayName = this.displayName;
        String imageUri = this.imageUri;
        String entityType = this.entityType;
        ScopedProvider2 injector = this.injector;
        ImageControllerBuilder controllerBuilder = (ImageControllerBuilder) ServiceLocator2.getInstance(0, 9116, injector);
        FeatureFlags featureFlags = (FeatureFlags) ServiceLocator2.getInstance(3, 32906, injector);
        FollowStatus status = this.followState.status;
        // With favorites enabled, the see-first row switches to favorites wording.
        boolean isFavoritesEnabled = featureFlags.isFavoritesEnabled();
        ContainerBuilder root = ContainerFactory.create(componentContext);
        root.setAlignItems(Alignment2.STRETCH);
        root.setBackgroundColor(ColorResolver.resolve(componentContext.mContext, ColorUsage.SURFACE_BACKGROUND));
        root.setMinHeight(100.0f);
        RowLayoutBuilder header = RowLayout.create(componentContext);
        header.setPadding(Edge.HORIZONTAL, 16.0f);
        header.setPadding(Edge.TOP, 22.0f);
        header.setPadding(Edge.BOTTOM, 18.0f);
        header.setAlignItems(Alignment2.CENTER);
        header.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        RowLayoutBuilder profile = RowLayout.create(componentContext);
        profile.setAlignItems(Alignment2.CENTER);
        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(componentContext);
        controllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolControlDialogComponentSpec"));
        controllerBuilder.setImageUri(imageUri);
        imageBuilder.ADF(controllerBuilder.build());
        ImageBorder border = ImageBorder.create();
        // The border width is 1dp converted to pixels for this context.
        border.setBorderColor(ColorResolver.resolve(componentContext.mContext, ColorUsage.BLACK_ALPHA10_FIX_ME), DimensionUtil.dpToPx(componentContext.mContext, 1.0f));
        imageBuilder.ADD(border);
        imageBuilder.ADC(ScaleTypes.CENTER_CROP);
        imageBuilder.A0z(40.0f);
        imageBuilder.A0l(40.0f);
        imageBuilder.A1f(Edge.END, 12.0f);
        profile.addChild(imageBuilder.ACo());
        ContainerBuilder texts = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponent.create(componentContext);
        textBuilder.AD1(displayName);
        textBuilder.ACk(ColorResolver.resolve(componentContext.mContext, ColorUsage.PRIMARY_TEXT), 14);
        textBuilder.ACj(20.0f, 11);
        textBuilder.ACj(4.0f, 5);
        textBuilder.ACm(Typeface.DEFAULT_BOLD);
        texts.addChildBuilder(textBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder2 = TextComponent.create(componentContext);
        // For any other type, c stays 65535, outside cases 0 to 2, so labelRes becomes 0.
        char c = 65535;
        // entityType must be non-null here. The hash is compared first and equals confirms it, so
        // a different string with the same hash still leaves c unchanged.
        int hashCode = entityType.hashCode();
        if (hashCode != 2479791) {
            if (hashCode != 2645995) {
                if (hashCode == 69076575 && entityType.equals("Group")) {
                    c = 2;
                }
            } else if (entityType.equals("User")) {
                c = 0;
            }
        } else if (entityType.equals("Page")) {
            c = 1;
        }
        switch (c) {
            case 0:
                labelRes = R.string.control_dialog_friend_label;
                break;
            case 1:
                labelRes = R.string.control_dialog_page_label;
                break;
            case 2:
                labelRes = R.string.control_dialog_group_label;
                break;
            default:
                labelRes = 0;
                break;
        }
        textBuilder2.ACk(labelRes, 17);
        textBuilder2.ACk(ColorResolver.resolve(componentContext.mContext, ColorUsage.SECONDARY_TEXT), 14);
        textBuilder2.ACj(15.0f, 11);
        textBuilder2.ACj(5.0f, 5);
        texts.addChildBuilder(textBuilder2);
        profile.addChild(texts.mComponent);
        header.addChild(profile.mComponent);
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconComponent.create(componentContext);
        iconBuilder.ACb(R.drawable.fb_ic_chevron_right_filled_24, 9);
        iconBuilder.ACb(R.attr.fds_usage_placeholder_icon, 4);
        header.addChild((IconComponent) iconBuilder.A01);
        // The header's handler carries only the context; handleEvent reads the uri from the target
        // component.
        header.setEventHandler(ComponentEventDispatcher.newEventHandler(FeedRankingToolDialogComponent.class, componentContext, 1350607163, new Object[]{componentContext}));
        root.addChildBuilder(header);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder3 = TextComponent.create(componentContext);
        textBuilder3.ACk(R.string.in_your_feed_label, 17);
        textBuilder3.ACj(12.0f, 11);
        textBuilder3.ACj(4.0f, 5);
        textBuilder3.ACk(ColorResolver.resolve(componentContext.mContext, ColorUsage.SECONDARY_TEXT), 14);
        // The caption uses Roboto medium and horizontal padding matching the header's 16dp.
        textBuilder3.ACm(FontLoader.getTypeface(componentContext.mContext, FontFamily.ROBOTO, FontStyle.MEDIUM, null));
        textBuilder3.A1g(Edge.HORIZONTAL, 16.0f);
        textBuilder3.A1g(Edge.TOP, 9.0f);
        textBuilder3.A1g(Edge.BOTTOM, 4.5f);
        root.addChild(textBuilder3.ACd());
        boolean isGroup = entityType.equals("Group");
        // For a Group, seeFirstOption stays null and is passed to addChild as is, so only two
        // option rows are built.
        UiComponent seeFirstOption = null;
        // Groups have no "see first" option
        if (!isGroup) {
            FollowStatus seeFirst = FollowStatus.SEE_FIRST;
            int iconRes = R.drawable.fb_ic_star_outline_24;
            int titleRes = isFavoritesEnabled ? R.string.timeline_favorites : R.string.timeline_see_first;
            int activeTitleRes = isFavoritesEnabled ? R.string.control_item_favorites : R.string.control_item_seeing_first;
            int subtitleRes = isFavoritesEnabled ? R.string.favorites_notice : R.string.see_first_notice;
            seeFirstOption = buildFollowOption(componentContext, seeFirst, iconRes, titleRes, activeTitleRes, subtitleRes, isFavoritesEnabled ? R.string.control_dialog_favorites_active_subtitle : R.string.control_dialog_see_first_active_subtitle, seeFirst.equals(status));
        }
        root.addChild(seeFirstOption);
        FollowStatus following = FollowStatus.FOLLOWING;
        // The following row's plain title is timeline_default while the status is SEE_FIRST, and
        // timeline_following otherwise. Its active title is always timeline_following.
        root.addChild(buildFollowOption(componentContext, following, R.drawable.fb_ic_following_outline_24, FollowStatus.SEE_FIRST.equals(status) ? R.string.timeline_default : R.string.timeline_following, R.string.timeline_following, R.string.follow_notice, R.string.control_dialog_follow_active_subtitle, following.equals(status)));
        FollowStatus unfollowed = FollowStatus.UNFOLLOWED;
        int unfollowNoticeRes;
        // Friend text for User, group text for Group, and page text for every other type, Page
        // included.
        if (entityType.equals("User")) {
            unfollowNoticeRes = R.string.friend_unfollow_notice;
        } else {
            unfollowNoticeRes = R.string.page_unfollow_notice;
            if (isGroup) {
                unfollowNoticeRes = R.string.group_unfollow_notice;
            }
        }
        root.addChild(buildFollowOption(componentContext, unfollowed, R.drawable.fb_ic_unfollow_outline_24, R.string.timeline_unsubscribe, R.string.timeline_unsubscribed, unfollowNoticeRes, R.string.control_dialog_unfollow_active_subtitle, unfollowed.equals(status)));
        return root.mComponent;
    }

    @Override
    public final void createInitialState(UiComponentContext componentContext) {
        // initialFollowState passes through a fresh StateHolder, and the value it holds becomes
        // the starting status.
        StateHolder stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.setState(this.initialFollowState);
        this.followState.status = (FollowStatus) stateHolderImpl.state;
    }

    @Override
    public final void copyState(UiStateContainer sourceContainer, UiStateContainer targetContainer) {
        ((FollowState) targetContainer).status = ((FollowState) sourceContainer).status;
    }

    @Override
    public final UiComponent makeCopy() {
        FeedRankingToolDialogComponent feedRankingToolDialogComponent = (FeedRankingToolDialogComponent) super.makeCopy();
        // A fresh container keeps the copy's status separate from the original's.
        feedRankingToolDialogComponent.followState = new FollowState();
        return feedRankingToolDialogComponent;
    }

    @Override
    public final UiStateContainer getStateContainer() {
        return this.followState;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Three event ids are handled: -1048037474 forwards an ErrorEvent, 1350607163 is a header
        // tap and 675808851 is an option tap. Any other id returns null.
        switch (componentEvent.eventId) {
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((UiComponentContext) componentEvent.args[0], (ErrorEvent) obj);
                return null;
            case 1350607163: {
                // Header click: open the profile
                ComponentKind componentKind = componentEvent.target;
                UiComponentContext componentContext = (UiComponentContext) componentEvent.args[0];
                // The uri comes from the event's target component, and the context comes from
                // args[0].
                String profileUri = ((FeedRankingToolDialogComponent) componentKind).uri;
                Intent intentForUri = ((IntentFactory) ServiceLocator2.getInstance(6, 41987, this.injector)).getIntentForUri(componentContext.mContext, profileUri);
                // When no intent is found for the uri, nothing is launched.
                if (intentForUri != null) {
                    IntentLauncher.launch(intentForUri, componentContext.mContext);
                }
                return null;
            }
            case 675808851: {
                // Option click: change the follow status
                ComponentKind componentKind = componentEvent.target;
                UiComponentContext componentContext = (UiComponentContext) componentEvent.args[0];
                FollowStatus status = (FollowStatus) componentEvent.args[1];
                FeedRankingToolDialogComponent feedRankingToolDialogComponent = (FeedRankingToolDialogComponent) componentKind;
                Dialog dialog = feedRankingToolDialogComponent.dialog;
                String targetId = feedRankingToolDialogComponent.entityId;
                String targetType = feedRankingToolDialogComponent.entityType;
                String targetName = feedRankingToolDialogComponent.displayName;
                ScopedProvider2 scopedInjector = this.injector;
                ProfileFollowClient followClient = (ProfileFollowClient) ServiceLocator2.getInstance(1, 25502, scopedInjector);
                GroupFollowClient groupFollowClient = (GroupFollowClient) ServiceLocator2.getInstance(2, 32867, scopedInjector);
                FollowOutcomeHandler outcomeHandler = (FollowOutcomeHandler) ServiceLocator2.getInstance(4, 8977, scopedInjector);
                ExecutorService executorService = (ExecutorService) ServiceLocator2.getInstance(5, 8293, scopedInjector);
                FeatureFlags featureFlags = (FeatureFlags) ServiceLocator2.getInstance(3, 32906, scopedInjector);
                // The previous status is read before any update, so the comparison and the
                // callback see the value shown when the row was tapped.
                FollowStatus currentStatus = feedRankingToolDialogComponent.followState.status;
                // Tapping the already selected row sends no request; the dialog is still dismissed
                // below.
                if (!currentStatus.equals(status)) {
                    // Local state and updateHandle change before the request starts.
                    // FollowResultCallback gets both the previous and new status, along with the
                    // entity's type and name.
                    dispatchFollowStateUpdate(componentContext, status);
                    FollowResultCallback futureCallback = new FollowResultCallback(outcomeHandler, targetType, targetName, currentStatus, status, featureFlags, componentContext);
                    FollowStatus unfollowed = FollowStatus.UNFOLLOWED;
                    ListenableFuture follow;
                    // The request depends on the case. UNFOLLOWED unfollows a group or a profile.
                    // Any other choice for a group calls followGroup. A profile leaving UNFOLLOWED
                    // first calls follow, whose result goes to FollowSubscribeCallback with the
                    // target status. A profile moving between followed states calls
                    // setFollowStatus. Example: a User going from UNFOLLOWED to SEE_FIRST takes
                    // the follow path.
                    if (unfollowed.equals(status)) {
                        if (targetType.equals("Group")) {
                            follow = groupFollowClient.unfollowGroup(targetId, "FEED_X_MENU");
                        } else {
                            follow = followClient.unfollow(targetId, "FEED_X_MENU");
                        }
                        // Callbacks run on the executor fetched from the provider.
                        FutureCallbacks.addCallback(follow, futureCallback, executorService);
                    } else if (targetType.equals("Group")) {
                        follow = groupFollowClient.followGroup(targetId, "FEED_X_MENU");
                        FutureCallbacks.addCallback(follow, futureCallback, executorService);
                    } else if (unfollowed.equals(currentStatus)) {
                        FutureCallbacks.addCallback(followClient.follow(targetId, "FEED_X_MENU", null), new FollowSubscribeCallback(componentContext, followClient, futureCallback, executorService, targetId, status, outcomeHandler, currentStatus), executorService);
                    } else {
                        // Example: FOLLOWING to SEE_FIRST sends "SEE_FIRST", and SEE_FIRST to
                        // FOLLOWING sends "REGULAR_FOLLOW". Every request in this handler is
                        // tagged "FEED_X_MENU".
                        follow = followClient.setFollowStatus(targetId, FollowStatus.SEE_FIRST.equals(status) ? "SEE_FIRST" : "REGULAR_FOLLOW", "FEED_X_MENU");
                        FutureCallbacks.addCallback(follow, futureCallback, executorService);
                    }
                }
                // The dialog closes right away, without waiting for the request's result.
                dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
