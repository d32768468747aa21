/*
 * Litho component that lays out one group suggestion card in a horizontal scroll and handles that
 * card's events. onCreateLayout reads the group node from suggestionModel and picks the join
 * button, view button, subtitle, thumbnail and context menu from the join state, the source type
 * and gatekeeper checks. It registers handlers under integer ids, and onEvent switches on those
 * ids to join, preview, show details, start the xout flow or log impressions. The impression flag
 * lives in a FlagState that onCreateInitialState fills and copyState carries over.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSuggestionHScrollComponent extends Component {
    /**
     * Shared by the card builder, which receives it at build time, and by the mall click path,
     * which passes its callingClassName to the tracker.
     */
    public static final CallerContext callerContext = CallerContext.A04(DiscoverSuggestionHScrollCallerContext.class);
    public ScopedProvider2 componentScope;
    @Comparable(type = 14)
    public FlagState impressionState;
    @Comparable(type = 13)
    public CardClickHandler dismissHandler;
    @Comparable(type = 13)
    public GroupLoggingData groupRef;
    @Comparable(type = 13)
    public String loggingTag;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 3)
    public boolean showAll = false;
    @Comparable(type = 3)
    public int unitCount;
    @Comparable(type = 5)
    public ImmutableList items;
    @Comparable(type = 13)
    public String sourceType;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 suggestionModel;
    @Comparable(type = 13)
    public String trackingId;

    public DiscoverSuggestionHScrollComponent(Context context) {
        super("GroupsTabDiscoverSuggestionHScrollItem");
        // Every service this class fetches with getService and componentScope is resolved through
        // this provider.
        this.componentScope = new ScopedProvider2(12, ServiceLocator2.get(context));
        // Holds the AtomicBoolean that stops a second impression log; it is empty until
        // onCreateInitialState runs.
        this.impressionState = new FlagState();
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        // The AtomicBoolean reference is shared rather than reset, so an impression logged before
        // the state copy is not logged again afterwards.
        FlagState flagState = (FlagState) stateContainer;
        ((FlagState) stateContainer2).loadedFlag = flagState.loadedFlag;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GSTModelShape1S0000000 unfetchedObject = this.suggestionModel;
        String source = this.sourceType;
        boolean showAll = this.showAll;
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(7, 41501, this.componentScope);
        TextSpec textSpec = null;
        Component component = null;
        // If the model is null, its node from AHr(85) is null, or A0n reports true for that node,
        // no card is built and layout returns null.
        if (unfetchedObject != null && unfetchedObject.AHr(85) != null
                && !GSTModelShape0S0100000.A0n((TreeModel) unfetchedObject.AHr(85))) {
            // This join state drives both whether the join button appears and how it is labelled
            // and styled.
            GraphQLGroupJoinState groupJoinState = ((GSTModelShape0S0100000) unfetchedObject.AHr(85)).A0t();
            SuggestionCardBuilder cardBuilder = new SuggestionCardBuilder(componentContext);
            cardBuilder.callerContext = (CallerContext) cardBuilder.resolve(callerContext);
            cardBuilder.layoutType = (LayoutType) cardBuilder.resolve(LayoutType.RECYCLER_COLLECTION_COMPONENT);
            cardBuilder.backgroundSpec = (CardImageSpec) cardBuilder.resolve(
                    CardImageSpec.create(ImageSource.fromNode(unfetchedObject.AHr(85)), null));
            cardBuilder.sizeSpec = (CardImageSize) cardBuilder.resolve(CardImageSize.SIZE_1_25);
            cardBuilder.setTitle(GSTModelShape0S0100000.A0f((TreeModel) unfetchedObject.AHr(85)));
            cardBuilder.sectionPadding = DefaultValues.UNSET;
            // No join button when the state is missing, unknown or joining is impossible
            boolean hideJoinButton;
            if (groupJoinState != null && groupJoinState != GraphQLGroupJoinState.CANNOT_JOIN_OR_REQUEST) {
                hideJoinButton = groupJoinState == GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            } else {
                hideJoinButton = true;
            }
            ButtonBuilder joinButtonBuilder;
            if (hideJoinButton) {
                joinButtonBuilder = null;
            } else {
                // For any other join state, the button's label comes from JoinStateMapper and its
                // style from SuggestionActionHandler. Clicks on it reach the -369395187 case of
                // onEvent.
                joinButtonBuilder = ButtonBuilders.create(componentContext);
                joinButtonBuilder.setText(componentContext.getAndroidContext().getString(JoinStateMapper.getLabelId(groupJoinState)));
                joinButtonBuilder.setOnClick(ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class,
                        componentContext, -369395187, new Object[]{componentContext}));
                joinButtonBuilder.setStyle(SuggestionActionHandler.getButtonStyle(gatekeeperStore, source, groupJoinState));
            }
            cardBuilder.setButton(joinButtonBuilder);
            // The match ignores case, so "cross_group_feed" counts, and a null source gives false.
            boolean isCrossGroupFeed = "CROSS_GROUP_FEED".equalsIgnoreCase(source);
            // The two gatekeepers are OR-ed, with the first checked only on the cross-group feed.
            // Example: source "CROSS_GROUP_FEED" with the first gate off and the second on still
            // shows the button.
            boolean showViewButton = isCrossGroupFeed && gatekeeperStore.gatekeeper.isEnabled(285151469572487L);
            if (!showViewButton) {
                showViewButton = gatekeeperStore.gatekeeper.isEnabled(285151469769098L);
            }
            ButtonBuilder viewButtonBuilder;
            if (showViewButton) {
                viewButtonBuilder = ButtonBuilders.create(componentContext);
                viewButtonBuilder.setText(componentContext.getAndroidContext().getString(R.string.groups_tab_gysj_view));
                viewButtonBuilder.setOnClick(ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class,
                        componentContext, 1615098290, new Object[]{componentContext}));
                viewButtonBuilder.setStyle(ButtonStyle.SECONDARY);
            } else {
                viewButtonBuilder = null;
            }
            // Width and size are set only when the view button exists; otherwise secondaryButton
            // stays null.
            if (viewButtonBuilder != null) {
                viewButtonBuilder.setWidth(ButtonWidth.FLEXIBLE);
                viewButtonBuilder.setSize(ButtonSize.MEDIUM);
            }
            cardBuilder.secondaryButton = viewButtonBuilder;
            cardBuilder.showDivider = true;
            cardBuilder.dividerColor = DefaultValues.UNSET;
            // Choosing dismiss runs the 618860028 case, which dismisses the card and starts the
            // xout flow.
            cardBuilder.dismissKey = new CardAction(componentContext.getAndroidContext().getString(R.string.groups_tab_gysj_dismiss),
                    ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class, componentContext, 618860028,
                            new Object[]{componentContext}));
            // Impressions are routed to the -315481926 case, which may start a prefetch and logs
            // the impression once.
            cardBuilder.setImpressionHandler(ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class,
                    componentContext, -315481926, new Object[]{componentContext}));
            // Detail clicks go to 71235917 and primary clicks to -1351902487. Both handlers carry
            // the ComponentContext as their first argument.
            cardBuilder.detailClickHandler = ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class,
                    componentContext, 71235917, new Object[]{componentContext});
            cardBuilder.primaryClickHandler = ComponentEventDispatcher.createHandler(DiscoverSuggestionHScrollComponent.class,
                    componentContext, -1351902487, new Object[]{componentContext});
            // This equals !isCrossGroupFeed || gate, so cards off the cross-group feed always get
            // a subtitle, and cross-group cards get one only when that gatekeeper is on. The same
            // gatekeeper flag used here formats the subtitle shown in the preview.
            if (!isCrossGroupFeed || isCrossGroupFeed && gatekeeperStore.gatekeeper.isEnabled(2306128160682545532L)) {
                String cardSubtitle = SubtitleFormatter.format(unfetchedObject.AHr(85),
                        gatekeeperStore.gatekeeper.isEnabled(285151468917117L));
                Preconditions6.assertNotNull(cardSubtitle);
                // After the assertion, a null subtitle is stored as an empty string.
                cardBuilder.subtitle = cardSubtitle == null ? "" : cardSubtitle;
            }
            if (isCrossGroupFeed && gatekeeperStore.gatekeeper.isEnabled(285151468786043L)) {
                ThumbnailType thumbnailType = ThumbnailType.DEFAULT;
                ThumbnailContent thumbnailContent = new ThumbnailContent(componentContext);
                // The text comes from A0Y on the node. A null or empty value leaves textSpec null.
                boolean hasText = unfetchedObject.AHr(85) != null
                        && !Strings.isNullOrEmpty(GSTModelShape0S0100000.A0Y((TreeModel) unfetchedObject.AHr(85)));
                if (hasText) {
                    TextSpecBuilder textBuilder = TextSpec.create();
                    textBuilder.setText(GSTModelShape0S0100000.A0Y((TreeModel) unfetchedObject.AHr(85)));
                    textBuilder.setMaxLines(2);
                    textSpec = new TextSpec(textBuilder);
                }
                // The thumbnail is attached even when there is no text, in which case it has a
                // null textSpec.
                thumbnailContent.textSpec = textSpec;
                cardBuilder.thumbnail = new CardThumbnail(thumbnailType, thumbnailContent);
            }
            // The context menu is added only when showAll is set, and it is built from the model's
            // AHd(1576) value.
            if (showAll) {
                cardBuilder.setContextMenu(ContextMenuFactory.create(componentContext, unfetchedObject.AHd(1576)));
            }
            component = cardBuilder.build(callerContext);
        }
        return component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext componentContext) {
        // Each new state gets its own flag starting at false, so the first impression of that
        // state is logged.
        StateValue stateValue = new ObjectStateValue();
        stateValue.set(new AtomicBoolean(false));
        this.impressionState.loadedFlag = (AtomicBoolean) stateValue.value;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object object) {
        GroupLoggingData loggingData;
        Context context;
        String groupId;
        String tracking;
        String groupName;
        String groupSubtitle;
        int position;
        ImmutableList items;
        String subtitle;
        int unitCount;
        GroupPreviewLauncher previewLauncher;
        // Cases that open the group preview break out of the switch to share the launch call below
        switch (componentEvent.id) {
            // Primary click: it dismisses the card, reports the click, and then either opens the
            // group preview or takes the mall path, depending on a gatekeeper.
            case -1351902487: {
                EventTarget target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) target;
                String sourceType = component.sourceType;
                loggingData = component.groupRef;
                position = component.position;
                String loggingTag = component.loggingTag;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                items = component.items;
                subtitle = component.subtitle;
                unitCount = component.unitCount;
                CardClickHandler dismissHandler = component.dismissHandler;
                String trackingId = component.trackingId;
                ScopedProvider2 componentScope = this.componentScope;
                MallClickTracker mallClickTracker = (MallClickTracker) ServiceLocator2.getService(1, 41261, componentScope);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, componentScope);
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(5, 41801, componentScope);
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(3, 41501, componentScope);
                FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(0, 8752, componentScope);
                previewLauncher = (GroupPreviewLauncher) ServiceLocator2.getService(9, 41789, componentScope);
                if (dismissHandler != null) {
                    dismissHandler.dismiss();
                }
                clickTracker.handle(trackingId, loggingTag);
                // With this gatekeeper on, the preview arguments are collected and the break jumps
                // to the shared showPreview call at the end.
                if (gatekeeperStore.gatekeeper.isEnabled(285151469834635L)) {
                    if (suggestionModel != null && suggestionModel.AHr(85) != null) {
                        context = componentContext.androidContext;
                        groupId = GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85));
                        tracking = suggestionModel.AHs(481);
                        groupName = GSTModelShape0S0100000.A0f((TreeModel) suggestionModel.AHr(85));
                        groupSubtitle = SubtitleFormatter.format(suggestionModel.AHr(85),
                                gatekeeperStore.gatekeeper.isEnabled(285151468917117L));
                        break;
                    }
                    // With no model or no group node, the click ends after dismiss and tracking,
                    // and no preview opens.
                    return null;
                }
                // Mall path: it logs a funnel action, then a "click" event and a mall click
                // tracking call, but only when suggestionModel is non-null.
                funnelLogger.logAction(Funnels.DISCOVER_CLICK, "discover_click_to_mall");
                if (suggestionModel != null) {
                    logger.logEvent(loggingData, GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85)),
                            suggestionModel.AHs(481), position, "click", "group", null);
                    mallClickTracker.track(GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85)), sourceType,
                            callerContext.callingClassName);
                    return null;
                }
                return null;
            }
            case -1048037474:
                // The payload is forwarded with the ComponentContext taken from the event's first
                // argument.
                ComponentEventDispatcher.dispatchEvent((ComponentContext) componentEvent.args[0], (EventPayload) object);
                return null;
            // Join button click. The handler exists only when layout found suggestionModel and its
            // node non-null, which is why the model is read without a check.
            case -369395187: {
                ClickEvent clickEvent = (ClickEvent) object;
                EventTarget target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                View view = clickEvent.view;
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) target;
                int itemPosition = component.position;
                GroupLoggingData groupRef = component.groupRef;
                String loggingTag = component.loggingTag;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                String sourceType = component.sourceType;
                String trackingId = component.trackingId;
                CardClickHandler dismissHandler = component.dismissHandler;
                ScopedProvider2 componentScope = this.componentScope;
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(5, 41801, componentScope);
                JoinActionHandler joinActionHandler = (JoinActionHandler) ServiceLocator2.getService(10, 41770, componentScope);
                JoinFlowConfig joinFlowConfig = (JoinFlowConfig) ServiceLocator2.getService(11, 25162, componentScope);
                SuggestionActionHandler actionHandler = (SuggestionActionHandler) ServiceLocator2.getService(4, 41771, componentScope);
                if (dismissHandler != null) {
                    dismissHandler.dismiss();
                }
                clickTracker.handle(trackingId, loggingTag);
                // With joinFlowConfig enabled, JoinActionHandler takes the join. Otherwise
                // SuggestionActionHandler receives it, along with the clicked view and the source
                // type.
                if (joinFlowConfig.isEnabled()) {
                    joinActionHandler.handle(componentContext, groupRef, itemPosition, suggestionModel.AHs(481),
                            suggestionModel.AHr(85));
                    return null;
                }
                actionHandler.handleClick(componentContext, view, groupRef, itemPosition, suggestionModel.AHs(481), sourceType,
                        suggestionModel.AHr(85));
                return null;
            }
            // Impression of the card. It may prefetch the group, then logs the impression the
            // first time for this state.
            case -315481926: {
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) componentEvent.target;
                GroupLoggingData groupRef = component.groupRef;
                int itemPosition = component.position;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                ScopedProvider2 componentScope = this.componentScope;
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, componentScope);
                GroupPrefetcher prefetcher = (GroupPrefetcher) ServiceLocator2.getService(8, 41791, componentScope);
                AtomicBoolean impressionLogged = component.impressionState.loadedFlag;
                String prefetchGroupId = GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85));
                // prefetchStates is keyed by group id. Any existing entry, whatever its value,
                // blocks a new prefetch.
                if (((ConfigHolder) ServiceLocator2.getService(1, 16477, prefetcher.scope)).gatekeeper.isEnabled(288823666090231L)
                        && !prefetcher.prefetchStates.containsKey(prefetchGroupId)) {
                    // STARTED is stored before startPrefetch, so a later impression of the same
                    // group finds the key and does not prefetch again.
                    prefetcher.prefetchStates.put(prefetchGroupId, PrefetchState.STARTED);
                    GroupPrefetcher.startPrefetch(prefetcher, prefetchGroupId);
                }
                // The impression is logged only once per component state
                if (!impressionLogged.getAndSet(true)) {
                    logger.logEvent(groupRef, GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85)),
                            suggestionModel.AHs(481), itemPosition, "impression", "group", null);
                    return null;
                }
                return null;
            }
            // Detail click: it reports the click and opens the detail view without dismissing the
            // card.
            case 71235917: {
                EventTarget target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) target;
                GroupLoggingData groupRef = component.groupRef;
                int itemPosition = component.position;
                String loggingTag = component.loggingTag;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                String trackingId = component.trackingId;
                ScopedProvider2 componentScope = this.componentScope;
                SuggestionShareHandler shareHandler = (SuggestionShareHandler) ServiceLocator2.getService(6, 41802, componentScope);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, componentScope);
                ((ClickTracker) ServiceLocator2.getService(5, 41801, componentScope)).handle(trackingId, loggingTag);
                SuggestionDetailLauncher.launch(componentContext, shareHandler, logger,
                        GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85)), itemPosition, groupRef,
                        suggestionModel.AHs(481));
                // This is the only case that returns true; every other path returns null.
                return true;
            }
            // Dismiss action: it dismisses the card, reports the click, and hands the group id to
            // the share handler with an XoutCallback.
            case 618860028: {
                EventTarget target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) target;
                int itemPosition = component.position;
                GroupLoggingData groupRef = component.groupRef;
                String loggingTag = component.loggingTag;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                String trackingId = component.trackingId;
                CardClickHandler dismissHandler = component.dismissHandler;
                ScopedProvider2 componentScope = this.componentScope;
                SuggestionShareHandler shareHandler = (SuggestionShareHandler) ServiceLocator2.getService(6, 41802, componentScope);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, componentScope);
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(5, 41801, componentScope);
                if (dismissHandler != null) {
                    dismissHandler.dismiss();
                }
                clickTracker.handle(trackingId, loggingTag);
                String xoutGroupId = GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85));
                String xoutTracking = suggestionModel.AHs(481);
                // The callback receives the group id as its contextId and the tracking string as
                // its surfaceName, so its xout log and record use those values.
                shareHandler.share(componentContext, xoutGroupId,
                        new XoutCallback(logger, groupRef, xoutGroupId, xoutTracking, itemPosition, shareHandler));
                return null;
            }
            // View button click. Unlike the primary click, it neither dismisses the card nor
            // reports to the click tracker before collecting the preview arguments.
            case 1615098290: {
                EventTarget target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) target;
                GSTModelShape1S0000000 suggestionModel = component.suggestionModel;
                position = component.position;
                loggingData = component.groupRef;
                items = component.items;
                subtitle = component.subtitle;
                unitCount = component.unitCount;
                ScopedProvider2 componentScope = this.componentScope;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(3, 41501, componentScope);
                previewLauncher = (GroupPreviewLauncher) ServiceLocator2.getService(9, 41789, componentScope);
                if (suggestionModel != null && suggestionModel.AHr(85) != null) {
                    context = componentContext.androidContext;
                    groupId = GSTModelShape0S0100000.A0d((TreeModel) suggestionModel.AHr(85));
                    tracking = suggestionModel.AHs(481);
                    groupName = GSTModelShape0S0100000.A0f((TreeModel) suggestionModel.AHr(85));
                    groupSubtitle = SubtitleFormatter.format(suggestionModel.AHr(85),
                            gatekeeperStore.gatekeeper.isEnabled(285151468917117L));
                    break;
                }
                return null;
            }
            default:
                return null;
        }
        // Only the two break paths reach this call, and both assign every local used here. Java's
        // definite-assignment check depends on that.
        previewLauncher.showPreview(context, groupId, tracking, groupName, groupSubtitle, position, loggingData, items, subtitle,
                unitCount);
        return null;
    }
}
