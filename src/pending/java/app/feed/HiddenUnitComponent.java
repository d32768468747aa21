/*
 * Draws what takes the place of a hidden feed story: nothing, a fixed-height placeholder, a
 * wrapped sub component, or a tombstone. The tombstone holds the cached message texts, an icon, an
 * optional undo button and one clickable row per negative feedback action in the cached result.
 * buildLayout chooses among these from three sources: shared services keyed by story id (the hide
 * result cache and the fetch state tracker), the per-unit VisibilityState in the visibility store,
 * and this component's own animation status. Clicks come back through dispatchOnEvent, keyed by
 * event id. Action clicks either navigate or submit a hide mutation, and undo clicks store the
 * measured height and submit an undo. Each of these changes the status or the shared entries, and
 * so the branch the next layout takes.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feedplugins.hidden.FeedUnitVisibilityKey;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackTargetType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * Draws the tombstone for a hidden feed unit, its feedback actions and undo. It draws nothing when
 * the unit is GONE and a fixed-height placeholder while a curation fetch is pending.
 */
public final class HiddenUnitComponent extends Component {
    /**
     * Used only by the action click for ordinal 129, and only when that action carries no link of
     * its own.
     */
    public static final String AD_PREFERENCES_URL = "fb://" + "faceweb/f?href=/ads/preferences/?entry_product=tombstone";
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProgressSinkImpl visibilityStore;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component subComponent;
    /**
     * Holds the services that buildLayout, createInitialState and dispatchOnEvent fetch by slot.
     * The same slot and id pairs are used at each call site, so the handlers and the layout share
     * the same cache and tracker.
     */
    public LazyInstances injections;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public HiddenUnitStateContainer state;

    /**
     * The Injector.getInstance calls in this class use slots 0 to 11, so the size 12 must grow if
     * a slot is added.
     */
    public HiddenUnitComponent(Context context) {
        // The same string is used as the tag in the soft report and in the labels of the async
        // state updates below.
        super("CurationFlowHiddenUnitComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        injections = new LazyInstances(12, injector);
        // Starts empty. Its fields stay null until createInitialState or transferState fills them,
        // and buildLayout dereferences both ref holders.
        state = new HiddenUnitStateContainer();
    }

    // Picks the icon by action type ordinal first, then by target type ordinal.
    public static int getIconRes(GraphQLNegativeFeedbackActionType actionType, GraphQLNegativeFeedbackTargetType targetType, boolean showFilledIcon) {
        // A null action type, or an ordinal with no case below, falls through to the target type
        // check. Each case returns the filled or outline variant of one drawable, chosen only by
        // showFilledIcon.
        if (actionType != null) {
            switch (actionType.ordinal()) {
                case 9:
                    return showFilledIcon ? R.drawable.fb_ic_friend_block_filled_24 : R.drawable.fb_ic_friend_block_outline_24;
                case 14:
                case 31:
                case 116:
                case 129:
                case 176:
                    return showFilledIcon ? R.drawable.fb_ic_settings_filled_24 : R.drawable.fb_ic_settings_outline_24;
                case 54:
                case 55:
                case 56:
                case 59:
                case 62:
                case 67:
                case 68:
                case 69:
                    return showFilledIcon ? R.drawable.fb_ic_hide_filled_24 : R.drawable.fb_ic_hide_outline_24;
                case 57:
                case 183:
                case 184:
                case 185:
                case 187:
                case 189:
                case 190:
                    return showFilledIcon ? R.drawable.fb_ic_unfollow_filled_24 : R.drawable.fb_ic_unfollow_outline_24;
                case 60:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                    return showFilledIcon ? R.drawable.fb_ic_clock_filled_24 : R.drawable.fb_ic_clock_outline_24;
                case 78:
                    return showFilledIcon ? R.drawable.fb_ic_on_this_day_filled_24 : R.drawable.fb_ic_on_this_day_outline_24;
                case 152:
                    return showFilledIcon ? R.drawable.fb_ic_flag_filled_24 : R.drawable.fb_ic_flag_outline_24;
                default:
                    break;
            }
        }
        // An action ordinal matched above wins even when a target type is also given. For example,
        // action ordinal 200 with target ordinal 2 matches no action case and returns the group
        // icon.
        if (targetType != null) {
            switch (targetType.ordinal()) {
                case 1:
                    return showFilledIcon ? R.drawable.fb_ic_app_pages_filled_24 : R.drawable.fb_ic_app_pages_outline_24;
                case 2:
                    return showFilledIcon ? R.drawable.fb_ic_group_filled_24 : R.drawable.fb_ic_group_outline_24;
                case 3:
                    return showFilledIcon ? R.drawable.fb_ic_friend_neutral_filled_24 : R.drawable.fb_ic_friend_neutral_outline_24;
                case 4:
                    return showFilledIcon ? R.drawable.fb_ic_calendar_filled_24 : R.drawable.fb_ic_calendar_outline_24;
                case 5:
                    return showFilledIcon ? R.drawable.fb_ic_apps_filled_24 : R.drawable.fb_ic_apps_outline_24;
                default:
                    break;
            }
        }
        // Reached when both types are null or unmatched, so every input yields some drawable.
        return showFilledIcon ? R.drawable.fb_ic_tag_filled_24 : R.drawable.fb_ic_tag_outline_24;
    }

    /**
     * The feed unit must be both a HideableUnit and a FeedUnit, or the casts throw.
     */
    public static VisibilityState getUnitVisibility(
            StoryHolder feedUnit, ProgressSinkImpl visibilityStore) {
        // Each caller mutates the returned object in place. buildLayout sets hasSubComponent, and
        // the undo click sets height and then stores the object back.
        return (VisibilityState) visibilityStore.getVisibilityState(new FeedUnitVisibilityKey((HideableUnit) feedUnit.feedUnit), (FeedUnit) feedUnit.feedUnit);
    }

    /**
     * Only a transition to VISIBLE with a view given is announced for accessibility. The story
     * update is always posted before the feed refresh.
     */
    public static void dispatchVisibilityAction(
            StoryVisibility visibility,
            NegativeFeedbackActionsUnit unit,
            View hiddenUnitView,
            EventBus6 eventBus) {
        if (hiddenUnitView != null
                && visibility == StoryVisibility.VISIBLE) {
            // The search starts at the hidden unit's view. If no story root is found inside it,
            // the events are still posted but nothing is announced.
            View storyRootView = ViewFinder2.findChildById(
                    hiddenUnitView,
                    R.id.story_definition_root_view);
            if (storyRootView != null) {
                ViewUtil.announceForAccessibility(storyRootView);
            }
        }
        // The event carries only the unit id and the new visibility, and its other two fields are
        // null.
        eventBus.post(
                new StoryUpdateEvent(
                        unit.getUnitId(),
                        null,
                        null,
                        visibility));
        eventBus.post(new FeedRefreshEvent());
    }

    /**
     * Applied synchronously, unlike the async updates made in the click handlers. Without a
     * component scope there is nothing to update, so this returns.
     */
    public static void updateAnimationStatus(ComponentContext c, AnimationStatus val) {
        // The status is applied at once, so later reads of the state container see it. A local
        // copy taken earlier in buildLayout keeps the old value.
        if (c.componentScope == null) {
            return;
        }
        // Uses the id Integer.MIN_VALUE, while the click handlers queue their async updates with
        // id 0. Both carry the new AnimationStatus as the value.
        c.applyStateUpdate(new StateUpdate(Integer.MIN_VALUE, val));
    }

    /**
     * Two transitions, each 150 ms on the primary properties, keyed by the wrapper and by the
     * hideable unit.
     */
    @Override
    public final TransitionSpec getTrackedProps(ComponentContext c) {
        TransitionUnit[] units = new TransitionUnit[2];
        // Both units use the same type id and differ only in their key strings.
        TransitionUnit wrapperUnit = TransitionSpec.create(Constants.TYPE_ID, "FeedTreePropsWrapper");
        wrapperUnit.animate(AnimatedProperties.PRIMARY);
        wrapperUnit.animator = TransitionSpec.timing(150);
        units[0] = wrapperUnit;
        TransitionUnit hideableUnit = TransitionSpec.create(Constants.TYPE_ID, "hideable");
        hideableUnit.animate(AnimatedProperties.PRIMARY);
        hideableUnit.animator = TransitionSpec.timing(150);
        units[1] = hideableUnit;
        return TransitionSpec.createSpec(units);
    }

    /**
     * Branches in a fixed order. A GONE unit returns null. While the tracker reports FETCHING, the
     * result is a placeholder or the wrapped sub component. UNDOING returns a placeholder, and
     * STEPPING_BACK is reset to STATIC and falls through. A missing cache entry or a missing text
     * returns null. Only after all of these is the full tombstone built.
     */
    @Override
    public final Component buildLayout(ComponentContext c) {
        StoryHolder feedUnit = this.feedUnit;
        ProgressSinkImpl visibilityStore = this.visibilityStore;
        Component subComponent = this.subComponent;
        LazyInstances injections = this.injections;
        // These are the cache, the error reporter, the tracker and the analytics logger, from
        // slots 0, 2, 5 and 8.
        HideStoryResultCache hideStoryResultCache = (HideStoryResultCache) ServiceLocator2.getInstance(0, 34573, injections);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(2, 41602, injections);
        FetchStateTracker fetchStateTracker = (FetchStateTracker) ServiceLocator2.getInstance(5, 33512, injections);
        AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator2.getInstance(8, 8610, injections);
        HiddenUnitStateContainer state = this.state;
        // These are snapshots. A synchronous status update later in this method does not change
        // these locals, so the remaining checks still use the value the layout started with.
        AnimationStatus curationStatus = state.curationStatus;
        FetchState2 curationStatusRight = state.curationStatusRight;
        CurationRefHolder curationRefHolderLeft = state.curationRefHolderLeft;
        CurationRefHolder2 curationRefHolderRight = state.curationRefHolderRight;
        // Refreshed on every layout, so the holders reach the latest context through weak
        // references and never keep it alive.
        curationRefHolderLeft.componentRef = new WeakReference<>(c);
        curationRefHolderRight.componentRef = new WeakReference<>(c);

        // A feed unit of another type makes this cast throw before any branch runs.
        NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
        // A GONE unit renders nothing.
        if (unit.getVisibility() == StoryVisibility.GONE) {
            return null;
        }

        // The cached result may be null here. Nothing checks it until the tombstone branch, so the
        // FETCHING and UNDOING placeholders draw without it.
        GSTModelShape1S0000000 unitForCache = hideStoryResultCache.getCachedStory(((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId());
        VisibilityState visibilityState = getUnitVisibility(feedUnit, visibilityStore);
        // Written into the shared VisibilityState on every layout, so the value reflects the
        // latest props.
        visibilityState.hasSubComponent = subComponent != null;

        String unitId = unit.getStoryId();
        // Null when the tracker has no entry for this story id. For example, if the tracker holds
        // FETCHING and the state snapshot holds null, the mismatch is reported and the FETCHING
        // branch is still taken.
        FetchState2 expectedStatus = (FetchState2) fetchStateTracker.statusById.get(unitId);
        // A mismatch is only soft-reported. The branches below follow the tracker's value, not the
        // state snapshot.
        if (expectedStatus != curationStatusRight) {
            errorReporter.softReport("CurationFlowHiddenUnitComponent", "Curation state " + curationStatusRight + " differs from expected " + expectedStatus);
        }

        // While a fetch is pending, only a placeholder or the wrapped sub component is shown.
        // Stepping back reuses the height stored by the undo click. Otherwise the cached height is
        // used and the status is reset to STATIC.
        if (expectedStatus == FetchState2.FETCHING) {
            int cachedHeight;
            if (curationStatus == AnimationStatus.STEPPING_BACK) {
                // The undo click stored this height just before it set STEPPING_BACK and marked
                // the story FETCHING.
                cachedHeight = visibilityState.height;
            } else {
                // The cached height is logged only when there is no sub component to wrap.
                if (!visibilityState.hasSubComponent) {
                    AnalyticsEvent5 analyticsEvent = analyticsLogger.newEvent("curation_flow_cached_height");
                    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
                    if (event.shouldLog()) {
                        // Falls back to "unknown" when the store has no story state or the state
                        // has no feed type.
                        String feedListName = "unknown";
                        AdStoryState storyState = visibilityStore.getStoryState();
                        if (storyState != null) {
                            FeedType4 feedType = storyState.getFeedType();
                            if (feedType != null) {
                                feedListName = feedType.toString();
                            }
                        }
                        NegativeFeedbackActionsUnit story = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
                        // A unit that is not a GraphQLStory sends an empty tag, and so does a
                        // story whose tag is null.
                        String loggingTag = story instanceof GraphQLStory ? ((GraphQLStory) story).getLoggingTag() : "";
                        event.withInt("cached_story_height", visibilityState.cachedHeight);
                        event.withText("feed_list_name", feedListName);
                        event.withString(loggingTag != null ? loggingTag : "", 397).log();
                    }
                }
                cachedHeight = visibilityState.cachedHeight;
                // Outside stepping back, a fetch resets the status to STATIC. The local
                // curationStatus is unchanged, so the sub component check below behaves the same.
                updateAnimationStatus(c, AnimationStatus.STATIC);
            }
            // The placeholder is never shorter than 48dp. At density 3, 48dp is 144px, so a cached
            // height of 100px becomes 144px.
            int adjustedHeight = Math.max(cachedHeight, DimensionUtil.dpToPx(c.getAndroidContext(), 48.0f));
            // The sub component is drawn through a shallow copy, except while stepping back, when
            // the height placeholder is shown instead.
            if (subComponent != null && curationStatus != AnimationStatus.STEPPING_BACK) {
                ContainerBuilder containerBuilderCreate = ContainerFactory.create(c);
                ComponentBuilderCBuilderShape3_0S0400000 curationDelegateComponentBuilderCreate = new ComponentBuilderCBuilderShape3_0S0400000(291);
                ComponentBuilderCBuilderShape3_0S0400000.A4i(curationDelegateComponentBuilderCreate, c, new CurationDelegate());
                ((CurationDelegate) curationDelegateComponentBuilderCreate.A03).target = subComponent == null ? null : subComponent.makeShallowCopy();
                ((BitSet) curationDelegateComponentBuilderCreate.A00).set(0);
                containerBuilderCreate.childBuilder(curationDelegateComponentBuilderCreate);
                return containerBuilderCreate.component;
            }
            // The placeholder keeps the tombstone's space with the pixel height computed above.
            ComponentBuilderCBuilderShape1_0S0200000 emptyStateBuilder = EmptyStateComponent.create(c);
            emptyStateBuilder.ACa(48.0F, 9);
            emptyStateBuilder.heightPx(adjustedHeight);
            return (EmptyStateComponent) emptyStateBuilder.A01;
        }
        // During undo a placeholder holds the height measured at the click, with the same 48dp
        // minimum.
        if (curationStatus == AnimationStatus.UNDOING) {
            // For example, a stored height of 0 at density 2 gives max(0, 96) = 96px.
            int adjustedHeight = Math.max(visibilityState.height, DimensionUtil.dpToPx(c.getAndroidContext(), 48.0f));
            ComponentBuilderCBuilderShape1_0S0200000 emptyStateBuilder = EmptyStateComponent.create(c);
            emptyStateBuilder.ACa(48.0F, 9);
            emptyStateBuilder.heightPx(adjustedHeight);
            return (EmptyStateComponent) emptyStateBuilder.A01;
        } else if (curationStatus == AnimationStatus.STEPPING_BACK) {
            // With no fetch pending, stepping back ends here. The status returns to STATIC and the
            // same pass goes on to build the full tombstone.
            updateAnimationStatus(c, AnimationStatus.STATIC);
        }

        // Without a cached result that has tree model 341, nothing is rendered.
        if (unitForCache == null || unitForCache.getTreeModel(341) == null) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0200000 mRowBuilder = MemberRowComponent.create(c);
        // Both texts come from the same story id lookup as unitForCache. Each text is string 461
        // of a different nested tree model, and either may be missing.
        GSTModelShape1S0000000 cachedNode = hideStoryResultCache.getCachedStory(((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId());
        String pendingTombstone = null;
        GSTModelShape1S0000000 pillTombstone = cachedNode == null ? null : (GSTModelShape1S0000000) cachedNode.getTypedTreeModel(-176915366, GSTModelShape1S0000000.class, 222731729);
        if (pillTombstone != null) {
            pendingTombstone = pillTombstone.getStringValue(461);
        }

        GSTModelShape1S0000000 cachedNode2 = hideStoryResultCache.getCachedStory(((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId());
        String feedTombstone = null;
        GSTModelShape1S0000000 headerTombstone = cachedNode2 == null ? null : (GSTModelShape1S0000000) cachedNode2.getTypedTreeModel(-1949663833, GSTModelShape1S0000000.class, -1916930719);
        if (headerTombstone != null) {
            feedTombstone = headerTombstone.getStringValue(461);
        }
        // At least one of the two texts is needed, otherwise nothing is rendered.
        if (pendingTombstone == null && feedTombstone == null) {
            return null;
        }
        // Pending text may take up to 10 lines and feed text up to 3.
        if (pendingTombstone != null) {
            // The pending text fills the message slot, which the line after it limits to 10 lines.
            // The feed text below fills the body slot, limited to 3 lines.
            mRowBuilder.ACm(pendingTombstone, 2);
            ((MemberRowComponent) mRowBuilder.A01).messageMaxLines = 10;
        }
        if (feedTombstone != null) {
            mRowBuilder.ACm(feedTombstone, 0);
            ((MemberRowComponent) mRowBuilder.A01).bodyMaxLines = 3;
        }
        RowBuilder builder = RowFactory.create(c);
        // The undo click searches from the clicked view for this key to measure the tombstone
        // before it is replaced.
        builder.testKey("FEED_HIDDEN_UNIT_TAG");
        ContainerBuilder tombstoneBuilder = ContainerFactory.create(c);
        tombstoneBuilder.flexShrink(1.0f);
        tombstoneBuilder.paddingRes(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
        tombstoneBuilder.backgroundRes(R.drawable.feed_hidden_story_background);
        // The header icon is always filled. Each action row below asks getIconRes for the outline
        // variant.
        boolean showFilledIcon = true;
        ComponentBuilderCBuilderShape1_0S0200000 adminIconComponentBuilder = AdminIconComponent.create(c);
        // The header icon comes from the type and target type of tree model 341, whose presence
        // was checked above. A missing target value is passed as UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        // not null.
        adminIconComponentBuilder.ACb(getIconRes(unitForCache.getTreeModel(341).getType(), (GraphQLNegativeFeedbackTargetType) unitForCache.getTreeModel(341).getEnumValue(-1813686168, GraphQLNegativeFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), showFilledIcon), 9);
        adminIconComponentBuilder.ACb(R.attr.fds_usage_accent, 4);
        adminIconComponentBuilder.A1m(Edge.TOP, R.dimen.abc_floating_window_z);
        mRowBuilder.ACl((AdminIconComponent) adminIconComponentBuilder.A01, 4);
        int wrapWidth = 4;
        mRowBuilder.ACb(wrapWidth, 17);
        Component buttonComponent = null;
        // Without the flag no undo button is built, and a null button is passed.
        if (unitForCache.getBooleanValue(-440050626)) {
            ComponentBuilderCBuilderShape1_0S0400000 buttonBuilder = ButtonComponent2.create(c);
            buttonBuilder.AD4(R.string.generic_undo, 37);
            // This event id routes the click to the undo branch of dispatchOnEvent, which reads
            // the context from params[0].
            buttonBuilder.ADL(EventHandlers.newEventHandler(HiddenUnitComponent.class, c, -814864411, new Object[]{c}));
            buttonBuilder.AD4(8194, 43);
            buttonBuilder.A1f(Edge.END, 12.0F);
            buttonComponent = buttonBuilder.ACk();
        }
        // Passed whether or not the flag built a button.
        mRowBuilder.ACl(buttonComponent, 0);
        MemberRowComponent memberRow = (MemberRowComponent) mRowBuilder.A01;
        memberRow.actionsGravity = 7;
        tombstoneBuilder.child(memberRow);

        // The divider separates the message row from the list of action rows.
        ComponentBuilderCBuilderShape0_0S0400000 dividerBuilder = DividerBuilder.create(c);
        dividerBuilder.ACk(R.attr.fds_usage_divider, 2);
        dividerBuilder.A19(R.dimen.address_type_ahead_text_view_border_stroke);
        tombstoneBuilder.childBuilder(dividerBuilder);
        ContainerBuilder containerActionsBuilder = ContainerFactory.create(c);
        // With an empty list the first hasNext check fails, and actionsResult becomes the empty
        // container, so the tombstone shows the header and divider only.
        Iterator it = unitForCache.getTreeList(1826847209, GSTModelShape1S0000000.class, 1075159975).iterator();
        // Stays null when an action without a type or label stops the loop.
        ContainerBuilder actionsResult;
        while (true) {
            if (!it.hasNext()) {
                actionsResult = containerActionsBuilder;
                break;
            }
            GSTModelShape1S0000000 action = (GSTModelShape1S0000000) it.next();
            GraphQLNegativeFeedbackActionType actionType = action.getType();
            GSTModelShape1S0000000 actionCTA = action.getTreeModel(1865);
            // Reset to null on every pass, so a break leaves it null. It is set to the builder
            // only when the iterator runs out.
            actionsResult = null;
            // The visible label needs tree model 1865. The confirm label is read only for the stop
            // check and is never shown.
            String actionLabel = actionCTA != null ? action.getTreeModel(1865).getStringValue(461) : null;
            String confirmLabel = action.getTreeModel(1762) != null ? action.getTreeModel(1762).getStringValue(461) : null;
            // An action with no type, or with neither label, stops the loop.
            if (actionType == null || (actionLabel == null && confirmLabel == null)) {
                break;
            }
            // The target type comes from the action itself, not from the cached result's header
            // model.
            int iconRes = getIconRes(actionType, (GraphQLNegativeFeedbackTargetType) action.getEnumValue(-1813686168, GraphQLNegativeFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), false);
            // May be null. It travels in the click params and is used only by the ordinal 129 and
            // 176 branches.
            String link = action.getStringValue(501);
            ContainerBuilder actionBuilder = ContainerFactory.create(c);
            // The event id and the order of the params array must match dispatchOnEvent, which
            // reads params[0], [2], [3] and [4] and never reads params[1].
            actionBuilder.clickHandler(EventHandlers.newEventHandler(HiddenUnitComponent.class, c, -1351902487, new Object[]{c, unitForCache, action, actionType, link}));
            actionBuilder.clickable(true);
            actionBuilder.backgroundRes(R.drawable.feed_hidden_story_item_background);
            RowBuilder actionRowBuilder = RowFactory.create(c);
            // TOMBSTONE_IN_CONTEXT rows get no padding and no icon, and show an item component in
            // place of a text label.
            actionRowBuilder.paddingRes(Edge.HORIZONTAL, actionType == GraphQLNegativeFeedbackActionType.TOMBSTONE_IN_CONTEXT ? 0 : R.dimen.action_button_optional_padding_right);
            Component actionIcon;
            if (actionType == GraphQLNegativeFeedbackActionType.TOMBSTONE_IN_CONTEXT) {
                actionIcon = null;
            } else {
                String storyId = ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId();
                // A pending action of this type shows a loading indicator instead of its icon.
                if (hideStoryResultCache.actionTypesById.containsKey(storyId) && hideStoryResultCache.actionTypesById.get(storyId) == actionType) {
                    ContainerBuilder loadingBuilder = ContainerFactory.create(c);
                    loadingBuilder.justifyContent(Justify.CENTER);
                    loadingBuilder.alignItems(Alignment2.CENTER);
                    ComponentBuilderCBuilderShape0_0S0200000 indicatorBuilder = LoadingIndicatorComponent.create(c);
                    indicatorBuilder.A1J(R.dimen.abc_floating_window_z);
                    indicatorBuilder.A19(R.dimen.abc_floating_window_z);
                    loadingBuilder.child((LoadingIndicatorComponent) indicatorBuilder.A01);
                    loadingBuilder.widthRes(R.dimen.abc_dialog_padding_material);
                    loadingBuilder.heightRes(R.dimen.abc_dialog_padding_material);
                    actionIcon = loadingBuilder.component;
                } else {
                    ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = AdminIconComponent.create(c);
                    iconBuilder.ACb(iconRes, 9);
                    iconBuilder.ACb(R.attr.fds_usage_placeholder_icon, 4);
                    actionIcon = (AdminIconComponent) iconBuilder.A01;
                }
            }
            // For TOMBSTONE_IN_CONTEXT this child is null, so the row holds only its label
            // container.
            actionRowBuilder.child(actionIcon);
            ContainerBuilder labelContainer = ContainerFactory.create(c);
            labelContainer.paddingRes(Edge.START, actionType == GraphQLNegativeFeedbackActionType.TOMBSTONE_IN_CONTEXT ? 0 : R.dimen.action_button_optional_padding_right);
            labelContainer.alignSelf(Alignment2.CENTER);
            ComponentBuilderBase labelBuilder;
            if (actionType == GraphQLNegativeFeedbackActionType.TOMBSTONE_IN_CONTEXT) {
                ComponentBuilderCBuilderShape1_0S0400000 itemBuilder = ItemComponentFactory.create(c);
                labelBuilder = itemBuilder;
                itemBuilder.ADY(action.getObjectValue(76));
            } else {
                ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.createWithText(c, 0, TextStyles.forId(174));
                labelBuilder = textBuilder;
                textBuilder.AD4(false, 1);
                textBuilder.AD1(actionLabel);
                textBuilder.ACz(GravityType.CENTER);
            }
            labelContainer.childBuilder(labelBuilder);
            actionRowBuilder.childBuilder(labelContainer);
            actionRowBuilder.paddingRes(Edge.VERTICAL, actionType == GraphQLNegativeFeedbackActionType.TOMBSTONE_IN_CONTEXT ? 0 : R.dimen.action_button_optional_padding_right);
            actionBuilder.childBuilder(actionRowBuilder);
            // Each finished row is added at once. A later break discards the whole container
            // through actionsResult.
            containerActionsBuilder.addChild(actionBuilder.component);
        }
        // After a break this is null, so every action row already added is dropped, not only the
        // one that stopped the loop.
        tombstoneBuilder.childBuilder(actionsResult);
        builder.childBuilder(tombstoneBuilder);
        return builder.component;
    }

    /**
     * Starts the status at STATIC and creates both ref holders with this context. It also copies
     * the tracker's current status, so buildLayout's first comparison matches unless the tracker
     * changes before then.
     */
    @Override
    public final void createInitialState(ComponentContext c) {
        StateValue curationStatus = new SimpleStateValue();
        StateValue curationStatusRight = new SimpleStateValue();
        StateValue curationRefHolderLeft = new SimpleStateValue();
        StateValue curationRefHolderRight = new SimpleStateValue();
        StoryHolder feedUnit = this.feedUnit;
        FetchStateTracker fetchStateTracker = (FetchStateTracker) ServiceLocator2.getInstance(5, 33512, injections);
        curationStatus.set(AnimationStatus.STATIC);
        curationRefHolderLeft.set(new CurationRefHolder(c));
        curationRefHolderRight.set(new CurationRefHolder2(c));
        String storyId = ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId();
        CurationRefHolder refHolder = (CurationRefHolder) curationRefHolderLeft.value;
        // Only the left holder is registered with the tracker under the story id, and only through
        // a weak reference. Another component for the same story id writes under the same key.
        fetchStateTracker.refs.put(storyId, new WeakReference<>(refHolder));
        String storyId1 = ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId();
        // Null when the tracker has no status for this story yet.
        curationStatusRight.set((FetchState2) fetchStateTracker.statusById.get(storyId1));
        HiddenUnitStateContainer state = this.state;
        state.curationStatus = (AnimationStatus) curationStatus.value;
        state.curationStatusRight = (FetchState2) curationStatusRight.value;
        state.curationRefHolderLeft = (CurationRefHolder) curationRefHolderLeft.value;
        state.curationRefHolderRight = (CurationRefHolder2) curationRefHolderRight.value;
    }

    /**
     * All four fields move across. The ref holders stay the same objects, so the tracker's weak
     * reference and the callbacks' holder keep pointing at live state across rebuilds.
     */
    @Override
    public final void transferState(ComponentState previous, ComponentState next) {
        HiddenUnitStateContainer previousState = (HiddenUnitStateContainer) previous;
        HiddenUnitStateContainer nextState = (HiddenUnitStateContainer) next;
        nextState.curationStatus = previousState.curationStatus;
        nextState.curationRefHolderLeft = previousState.curationRefHolderLeft;
        nextState.curationStatusRight = previousState.curationStatusRight;
        nextState.curationRefHolderRight = previousState.curationRefHolderRight;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own sub component copy and a new empty state container. Its state then
        // arrives only through transferState or createInitialState.
        HiddenUnitComponent copy = (HiddenUnitComponent) super.makeShallowCopy();
        Component subComponent = copy.subComponent;
        copy.subComponent = subComponent != null ? subComponent.makeShallowCopy() : null;
        copy.state = new HiddenUnitStateContainer();
        return copy;
    }

    @Override
    public final ComponentState getStateContainer() {
        return state;
    }

    /**
     * Handles the action click, the error event and the undo click, by event id. Any other id
     * falls through and returns null.
     */
    @Override
    public final Object dispatchOnEvent(ComponentEventHandler eventHandle, Object event) {
        int id = eventHandle.id;
        if (id == -1351902487) {
            // Click on one of the negative feedback actions.
            EventTarget dispatcher = eventHandle.dispatcher;
            Object[] params = eventHandle.params;
            ComponentContext context = (ComponentContext) params[0];
            // Index 2 is the action model that buildLayout put in the params. It is handed on to
            // HideActionCallback.
            GSTModelShape1S0000000 hideableUnit = (GSTModelShape1S0000000) params[2];
            GraphQLNegativeFeedbackActionType actionType = (GraphQLNegativeFeedbackActionType) params[3];
            String link = (String) params[4];
            // Props come from the dispatching component, while the services come from this
            // component's injections.
            HiddenUnitComponent component = (HiddenUnitComponent) dispatcher;
            ProgressSinkImpl progressSink = component.visibilityStore;
            StoryHolder feedUnit = component.feedUnit;
            LazyInstances injections = this.injections;
            HideStoryResultCache hideStoryResultCache = (HideStoryResultCache) ServiceLocator2.getInstance(0, 34573, injections);
            IFeedIntentBuilder feedIntentBuilder = (IFeedIntentBuilder) ServiceLocator2.getInstance(6, 24983, injections);
            FragmentActivity activity = (FragmentActivity) ServiceLocator2.getInstance(4, 8309, injections);
            IntentRouter intentRouter = (IntentRouter) ServiceLocator2.getInstance(9, 25556, injections);
            SensitiveContentNavigator feedRouter = (SensitiveContentNavigator) ServiceLocator2.getInstance(10, 25687, injections);
            EventBus6 eventBus = (EventBus6) ServiceLocator2.getInstance(3, 24761, injections);
            ReportHandler reportHandler = (ReportHandler) ServiceLocator2.getInstance(11, 33331, injections);
            Boolean reportFlowEnabled = (Boolean) ServiceLocator2.getInstance(7, 8240, injections);
            // The callbacks get the right holder, whose weak reference buildLayout refreshes on
            // each layout, so they reach the latest context.
            CurationRefHolder2 curationRefHolderRight = component.state.curationRefHolderRight;

            NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
            AnimationStatus val = AnimationStatus.CONTRACTING;
            // The status becomes CONTRACTING before any navigation or mutation. Without a
            // component scope the update is skipped and the action still runs.
            if (context.componentScope != null) {
                context.applyStateUpdateAsync(new StateUpdate(0, val), "updateState:CurationFlowHiddenUnitComponent.onUpdateAnimationStatus");
            }

            Context launchContext;
            String uri;
            // Cases 14 and 116 navigate and then mark the unit GONE. The other listed cases return
            // without changing visibility. Every other type submits a hide mutation.
            switch (actionType.ordinal()) {
                case 14:
                    launchContext = progressSink.getContext();
                    uri = "fb://privacy_blocking/";
                    break;
                case 31: {
                    ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId();
                    String location = ActionLocation.FEED.stringValueOf();
                    UriBuilder uriBuilder = (UriBuilder) feedRouter.uriBuilderProvider.get();
                    // Only the location is filled in. The category and content id are passed as
                    // null.
                    Object[] args = {null, null, location};
                    String settingsUrl = uriBuilder.build(activity,
                            new UriTemplate("ocfiltersettings2?category=%s&contentID=%s&location=%s", args));
                    feedRouter.launcher.launch(activity, settingsUrl);
                    return null;
                }
                case 116:
                    launchContext = progressSink.getContext();
                    uri = "fb://feed_awesomizer";
                    break;
                case 129:
                    // Uses the click's base context, not the visibility store's context used by
                    // ordinals 14, 116 and 176.
                    feedIntentBuilder.canHandleUri(context.baseContext, link == null ? AD_PREFERENCES_URL : link);
                    return null;
                case 152:
                    // Reporting needs a story id. Without one the click does nothing.
                    if (unit == null || ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId() == null) {
                        return null;
                    }
                    // The flag chooses the reporting route. Both routes send the same story id and
                    // return without changing visibility.
                    if (reportFlowEnabled) {
                        reportHandler.reportStory(((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId(), "feed", "REPORT_BUTTON");
                        return null;
                    } else {
                        intentRouter.handleAction(activity, ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId(), ActionLocation.FEED.stringValueOf(), "TOMBSTONE", null, null);
                        return null;
                    }
                case 176:
                    // The action's link is passed as it is, even when null, with no fallback
                    // constant.
                    feedIntentBuilder.canHandleUri(progressSink.getContext(), link);
                    return null;
                default: {
                    NegativeFeedbackActionsUnit actionUnit = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
                    String storyId = actionUnit.getStoryId();
                    // The pending type is recorded before submitting, so the next layout can show
                    // a loading indicator on this action's row.
                    hideStoryResultCache.actionTypesById.put(storyId, actionType);
                    GQLTypeModelMBuilderShape0S0000000 actionModelBuilder = GQLTypeModelWTreeShape1S0000000.createBuilder(7);
                    actionModelBuilder.setActionType(actionType);
                    GQLTypeModelWTreeShape1S0000000 actionModel = actionModelBuilder.build(20);
                    // A missing tracking token is sent as an empty string.
                    String trackingToken = (String) hideStoryResultCache.trackingById.get(storyId);
                    if (trackingToken == null) {
                        trackingToken = "";
                    }
                    // Snooze types send their expiration in seconds. Extras are passed as null
                    // when empty.
                    Map extras = MapUtil.create();
                    if (SnoozeActions.getTypes().contains(actionType)) {
                        // Only action types in the snooze set add this entry. For any other type
                        // the map stays empty and null is submitted.
                        extras.put("snooze_sec_till_expiration", Long.toString(SnoozeConfig.DURATION_SECONDS));
                    }
                    ListenableFuture future = hideStoryResultCache.mutator.submit(feedUnit, actionModel, ActionLocation.FEED.stringValueOf(), trackingToken,
                            extras.isEmpty() ? null : extras);
                    // The callback gets the token after the empty string was substituted, so it
                    // matches what was submitted.
                    HideActionCallback callback = new HideActionCallback(hideStoryResultCache, curationRefHolderRight, actionUnit, actionType, hideableUnit, feedUnit, trackingToken);
                    // Both callbacks run on the cache's executor.
                    FutureCallbacks.addCallback(future, new HideFutureCallback(hideStoryResultCache, storyId, actionType, callback, curationRefHolderRight), hideStoryResultCache.executor);
                    return null;
                }
            }
            // Only ordinals 14 and 116 reach this point, each with its own context and uri.
            feedIntentBuilder.canHandleUri(launchContext, uri);
            StoryVisibility visibility = StoryVisibility.GONE;
            getUnitVisibility(feedUnit, progressSink);
            // No view is passed, so nothing is announced. Only the story update to GONE and the
            // feed refresh are posted.
            dispatchVisibilityAction(visibility, unit, null, eventBus);
            return null;
        }
        if (id == -1048037474) {
            // The context in params[0] receives the error event, and nothing else in this
            // component is changed.
            EventHandlers.dispatchErrorEvent((ComponentContext) eventHandle.params[0], (ErrorEvent) event);
            return null;
        }
        // Undo click. The view height is stored first, so the placeholder drawn during UNDOING or
        // STEPPING_BACK keeps the tombstone's size.
        if (id == -814864411) {
            // Click on the undo button.
            ClickEvent clickEvent = (ClickEvent) event;
            EventTarget dispatcher = eventHandle.dispatcher;
            ComponentContext context = (ComponentContext) eventHandle.params[0];
            // The clicked view is where the search for the tombstone's tag begins.
            View view = clickEvent.view;
            HiddenUnitComponent component = (HiddenUnitComponent) dispatcher;
            ProgressSinkImpl progressSink = component.visibilityStore;
            StoryHolder feedUnit = component.feedUnit;
            LazyInstances injections = this.injections;
            HideStoryResultCache hideStoryResultCache = (HideStoryResultCache) ServiceLocator2.getInstance(0, 34573, injections);
            FetchStateTracker fetchStateTracker = (FetchStateTracker) ServiceLocator2.getInstance(5, 33512, injections);
            EventBus6 eventBus = (EventBus6) ServiceLocator2.getInstance(3, 24761, injections);
            NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
            VisibilityState visibilityState = getUnitVisibility(feedUnit, progressSink);
            // The same string is set as the test key on the tombstone row in buildLayout. When no
            // view has it, the stored height is left unchanged.
            View hiddenUnitView = ViewFinder2.findViewWithTag(view, "FEED_HIDDEN_UNIT_TAG");
            if (hiddenUnitView != null) {
                visibilityState.height = hiddenUnitView.getHeight();
                // The updated VisibilityState is stored back, so the placeholder branches in the
                // next layout read this height.
                progressSink.setVisibilityState(new FeedUnitVisibilityKey(unit), visibilityState);
            }
            String storyId = ((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId();
            boolean canStepBack;
            // Stepping back needs at least two history entries. With one entry or none, the status
            // becomes UNDOING.
            if (hideStoryResultCache.historyById.containsKey(storyId)) {
                // For example, a stack of 2 entries gives STEPPING_BACK and a stack of 1 gives
                // UNDOING.
                int size = ((Stack) hideStoryResultCache.historyById.get(storyId)).size();
                canStepBack = size > 1;
            } else {
                canStepBack = false;
            }
            // Queued asynchronously with id 0. Without a component scope the status is not
            // changed, but the undo below still proceeds.
            AnimationStatus status = canStepBack ? AnimationStatus.STEPPING_BACK : AnimationStatus.UNDOING;
            if (context.componentScope != null) {
                context.applyStateUpdateAsync(new StateUpdate(0, status), "updateState:CurationFlowHiddenUnitComponent.onUpdateAnimationStatus");
            }
            // FETCHING makes the next layout take the placeholder branch, where STEPPING_BACK
            // keeps the height measured above.
            if (canStepBack) {
                fetchStateTracker.setStatus(((NegativeFeedbackActionsUnit) feedUnit.feedUnit).getStoryId(), FetchState2.FETCHING);
            }
            // The callback keeps the chosen status, the clicked view and the tracker, so it can
            // finish either the undo or the step back.
            UndoCallback undoCallback = new UndoCallback(feedUnit, progressSink, view, eventBus, status, context, fetchStateTracker);
            NegativeFeedbackActionsUnit undoUnit = (NegativeFeedbackActionsUnit) feedUnit.feedUnit;
            String undoStoryId = undoUnit.getStoryId();
            // Undo is submitted only when the story has history. The top entry is read with peek
            // and stays on the stack, and its type becomes the pending action type.
            if (hideStoryResultCache.historyById.containsKey(undoStoryId)) {
                GSTModelShape1S0000000 previousAction = ((GSTModelShape1S0000000) ((Stack) hideStoryResultCache.historyById.get(undoStoryId)).peek()).getTreeModel(341);
                GraphQLNegativeFeedbackActionType previousType = previousAction.getType();
                String trackingToken = (String) hideStoryResultCache.trackingById.get(undoStoryId);
                // A missing tracking token is sent as an empty string, as in the hide branch.
                ListenableFuture future = HideStoryResultCache.submitUndo(hideStoryResultCache, feedUnit, previousType, trackingToken == null ? "" : trackingToken);
                // Recording the previous type puts the loading indicator on that action's row in
                // the next layout.
                hideStoryResultCache.actionTypesById.put(undoStoryId, previousType);
                FutureCallbacks.addCallback(future, new UndoFutureCallback(hideStoryResultCache, undoStoryId, undoCallback, previousType, undoUnit, previousAction), hideStoryResultCache.executor);
            }
        }
        // Every handled branch returns null as well, so no event result is ever returned.
        return null;
    }

    /**
     * Returning true makes the framework use the createInitialState and transferState overrides
     * above.
     */
    @Override
    public final boolean hasState() {
        return true;
    }
}
