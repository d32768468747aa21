/*
 * Wraps a story's child component so that a tap on the story body runs one of four actions: the
 * feedback flyout, opening the post, expanding or collapsing a long story, or the media gallery.
 * A10 decides whether to wrap the child at all and which click handler to attach. AYf routes
 * handler events by id, and AMq routes the two trigger ids into handleClick after resolving its
 * services from injector. The action is chosen from isPermalink and from whether the rendered
 * story text is truncated. A12 derives a feedbackSpan key into stateContainer, A13 carries it
 * across state transfers, and A11 publishes it to children; the flyout, post and expansion paths
 * pass it on as their span.
 */
package app.feed;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;


public final class FeedStoryMessageFlyoutComponent extends Component {
    /**
     * Resolves services lazily by slot; it is built with 16 as its first argument, and the
     * lazyInstance calls in this class use slots 0 to 15.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCollapsible;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInline;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isPermalink;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdStoryState feedListType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentKey feedbackSpan;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryUnitData navigationContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sourceType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLComment comment;
    /**
     * Registered in A1K together with fallbackHandler, so AMq can reach this component through the
     * trigger's component field.
     */
    public EventTrigger contentHandler;
    /**
     * When set, toggleExpansion sends expand and collapse clicks here instead of to a post click
     * handler.
     */
    public EventHandler flyoutEvent;
    public EventTrigger fallbackHandler;
    /**
     * Holds the feedbackSpan derived in A12; A18 gives each copy a fresh container, so copies
     * never share it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FeedStoryMessageFlyoutStateContainer stateContainer;
    /**
     * The wrapped content; A10 returns it unchanged whenever no flyout wrapper is wanted.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component childComponent;

    /**
     * isExpanded starts true and isPermalink false; isInline and isCollapsible keep Java's false
     * default.
     */
    public FeedStoryMessageFlyoutComponent(Context context) {
        super("FeedStoryMessageFlyoutComponent");
        this.isExpanded = true;
        this.isPermalink = false;
        this.injector = new ScopedProvider2(16, ServiceLocator2.get(context));
        this.stateContainer = new FeedStoryMessageFlyoutStateContainer();
    }

    /**
     * Returns a builder that A27 has already bound to c and to a new component made from c's
     * Android context.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape30S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(128);
        ComponentBuilderCBuilderShape3_0S0400000.A27(componentBuilderCBuilderShape30S0400000, c, new FeedStoryMessageFlyoutComponent(c.androidContext));
        return componentBuilderCBuilderShape30S0400000;
    }

    /**
     * The key is the fixed prefix plus the story's cache id; a story with a null model gets the
     * bare prefix, so all such stories share one key.
     */
    public static String getChildClickKey(StoryHolder feedUnit) {
        GraphQLStory story = (GraphQLStory) feedUnit.model;
        return "child_click_event_trigger_key" + (story == null ? "" : story.getCacheId());
    }

    /**
     * Queues a truncation log on executorService, then opens the gallery for the story's media
     * with swipe-up and swipe-down dismissal.
     */
    public static void openFlyoutForStory(
            Context context,
            StoryHolder feedUnit,
            String sourceType,
            StoryUnitData navigationContext,
            MediaGalleryLauncher fullScreenVideoLauncher,
            ExecutorService executorService,
            PlaybackOptions2 richTextClickLogger,
            AnalyticsLogger6 analyticsLogger) {
        // Runs on the executor, so measuring the story layout for the log does not block the
        // click.
        executorService.execute(new RichTextClickLogger(analyticsLogger, richTextClickLogger, feedUnit));
        GraphQLStory story = (GraphQLStory) feedUnit.model;
        ImmutableList emptyList = ImmutableList.of();
        ImmutableList attachments = story.getAttachments();
        // Only the first attachment is checked: if it has no media, its sub-attachments are shown
        // instead of the whole list; with no attachments the gallery gets an empty list.
        if (!attachments.isEmpty()) {
            if (((GraphQLStoryAttachment) attachments.get(0)).getMedia() == null) {
                attachments = ((GraphQLStoryAttachment) attachments.get(0)).getSubAttachments();
            }
        } else {
            attachments = emptyList;
        }
        FeedSourceType feedType;
        if (sourceType == null) {
            feedType = FeedSourceType.UNKNOWN;
        } else {
            // Sentinel that matches neither case below, so any unmatched source type falls through
            // to OTHER.
            char c = 65535;
            // Matches on the hash, then confirms with equals, so a different string with a
            // colliding hash keeps the sentinel. For example, "native_timeline" sets c to 1 and
            // gives TIMELINE_WALL, while "native_permalink" gives OTHER.
            switch (sourceType.hashCode()) {
                case -947791335:
                    if (sourceType.equals("native_newsfeed")) {
                        c = 0;
                        break;
                    }
                    break;
                case -124854423:
                    if (sourceType.equals("native_timeline")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c != 0) {
                if (c != 1) {
                    feedType = FeedSourceType.OTHER;
                } else {
                    feedType = FeedSourceType.TIMELINE_WALL;
                }
            } else {
                feedType = FeedSourceType.NEWSFEED;
            }
        }
        GalleryLaunchParamsBuilder builder = GalleryLaunchParams.builder(attachments, -1);
        Preconditions.checkNotNull(feedType);
        builder.launchSource = feedType;
        builder.setFeedUnit(feedUnit);
        // The two direction flags are ORed into one bitmask, so either swipe direction dismisses
        // the gallery.
        builder.dismissDirections = SwipeDirection.UP.flag() | SwipeDirection.DOWN.flag();
        fullScreenVideoLauncher.launch(
                context,
                builder.build(),
                null,
                null,
                null,
                navigationContext,
                story,
                false,
                null);
    }

    /**
     * Opens the feedback flyout when shouldShowFlyout allows it; otherwise it returns without
     * logging or flagging the view.
     */
    public static void showFlyout(
            ComponentKey feedbackSpan,
            FeedListTracker feedListTracker,
            View noLongerHiddenStoryView,
            StoryHolder feedUnit,
            AdStoryState feedListType,
            String sourceType,
            GraphQLComment comment,
            ErrorReporter2 feedErrorReporter,
            ViewAnimator2 feedbackViewAnimator,
            PerfLogger3 perfLogger) {
        if (!shouldShowFlyout(feedUnit)) {
            return;
        }
        // A missing feedListType is reported but does not stop the flyout; the launch below falls
        // back to FeedType4.FEED.
        if (feedListType == null) {
            feedErrorReporter.softReport("FeedStoryMessageFlyoutComponentSpec", "feedListType not passed in or is null");
        }
        ClickEventUtil.applyViewFlag(noLongerHiddenStoryView, 132);
        // The view is logged only when both the span and the tracker are present.
        if (!(feedbackSpan == null || feedListTracker == null)) {
            feedListTracker.logFeedListViewByName(feedUnit, sourceType, feedbackSpan);
        }
        // The mark is recorded before the flyout launches.
        perfLogger.markEvent("story_feedback_flyout");
        feedbackViewAnimator.launchFlyout(feedUnit, feedListType != null ? feedListType.getListType() : FeedType4.FEED, comment, noLongerHiddenStoryView, 5, sourceType);
    }

    /**
     * Sends an expand or collapse click to this component's flyoutEvent when the scope component
     * has one. Otherwise the click falls back to a plain post click.
     */
    public static void toggleExpansion(
            ComponentContext2 c,
            ComponentKey feedbackSpan,
            View view,
            StoryHolder feedUnit,
            boolean isExpanded,
            APAProviderShape0S0000000 iPostClickHandlerProvider,
            FunnelLogger funnelLogger,
            GatekeeperStore gatekeeperStore) {
        // Assumes that the scope component, when there is one, is a
        // FeedStoryMessageFlyoutComponent.
        Component component = c.componentScope;
        EventHandler eventHandler = component == null ? null : ((FeedStoryMessageFlyoutComponent) component).flyoutEvent;
        if (eventHandler != null) {
            // The wrapped span is dispatched only while expanded, with the gatekeeper on and a
            // span present.
            if (gatekeeperStore.getBoolean(286306814989670L) && isExpanded && feedbackSpan != null) {
                ActionDispatcher4.dispatch(ComponentKeyWrapper.wrap(feedbackSpan, 44));
            }
            // The label follows the isExpanded value passed in: true logs "long_story_expand" and
            // false logs "long_story_collapse".
            funnelLogger.logAction(AnalyticsEvent7.LONG_STORY_FUNNEL, StoryFields.instanceId((GraphQLStory) feedUnit.model), isExpanded ? "long_story_expand" : "long_story_collapse");
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.view = view;
            // The ViewHolder carries the clicked view to AYf, reached through the handler's A00.
            eventHandler.A00.Alj().AYf(eventHandler, viewHolder);
            return;
        }
        iPostClickHandlerProvider.createPostClickHandler(feedUnit, feedbackSpan).onClick(view);
    }

    /**
     * Looks up the trigger that AMq handles under id 2057109538, scoped by helperId, and sends it
     * a click on view; with no trigger registered it does nothing.
     */
    public static void dispatchClick(ComponentContext2 c, String helperId, View view) {
        EventTrigger ref = EventHandlerFactory.getEventTrigger(c, 2057109538, helperId);
        if (ref == null) {
            return;
        }
        ViewEvent clickEvent = new ViewEvent();
        clickEvent.A00 = view;
        ref.dispatch(clickEvent, new Object[0]);
    }

    /**
     * Picks one action for a click and runs it directly, using services that the caller has
     * already resolved.
     */
    public static void handleClick(
            ComponentContext2 c,
            String sourceType,
            StoryHolder feedUnit,
            AdStoryState feedListType,
            boolean isPermalink,
            StoryUnitData navigationContext,
            GraphQLComment comment,
            boolean isExpanded,
            GatekeeperStore gatekeeperStore,
            ViewAnimator2 feedbackViewAnimator,
            FeedStoryHelper storyHelper,
            MediaGalleryLauncher monaLauncher,
            ExecutorService executorService,
            FeedListTracker feedListTracker,
            ErrorReporter2 feedErrorReporter,
            APAProviderShape0S0000000 iPostClickHandlerProvider,
            FunnelLogger funnelLogger,
            PlaybackOptions2 playbackOptions,
            AnalyticsLogger6 analyticsLogger,
            StoryLayoutHelper storyLayoutHelper,
            RichTextRenderer2 richTextRenderer,
            ActionDispatcher4 actionDispatcher,
            View view,
            Integer additionalClickType,
            ComponentKey feedbackSpan,
            PerfLogger3 perfLogger) {
        // Empty rendered text skips the layout, so z stays false and the click opens the flyout
        // unless the story is a permalink.
        Spannable renderStory = richTextRenderer.renderStory(null, feedUnit, 0, false);
        boolean z = false;
        if (!StringUtil.isNullOrEmpty(renderStory)) {
            SpanPositionCalc spanPositionCalc = StoryLayoutHelper.computeLayout(storyLayoutHelper, renderStory, feedUnit, false);
            z = LineCounter.isTruncated(renderStory, storyLayoutHelper.layoutConfig, spanPositionCalc);
        }
        // Permalink wins first, then an untruncated story gets the flyout; a truncated story opens
        // the post only if shouldOpenPostOnSeeMore is true and the gatekeeper is off, and
        // otherwise it toggles expansion. Example: a non-permalink story whose text fits gives
        // ZERO and calls showFlyout.
        Integer clickAction = isPermalink ? Constants.THREE
                : !z ? Constants.ZERO
                : StoryFields.shouldOpenPostOnSeeMore((GraphQLStory) feedUnit.model) && !gatekeeperStore.getBoolean(284760626696214L) ? Constants.ONE : Constants.TWO;
        // 0: flyout, 1: open the post, 2: expand or collapse, 3: media gallery
        switch (clickAction.intValue()) {
            case 0:
                showFlyout(feedbackSpan, feedListTracker, view, feedUnit, feedListType, sourceType, comment, feedErrorReporter, feedbackViewAnimator, perfLogger);
                return;
            case 1:
                // The SeeMoreSpan child key wrapped with 44 is used only with a non-null span, the
                // gatekeeper on and additionalClickType equal to Constants.TWO. The 2057109538
                // trigger passes null, so only the comment-message trigger can reach that variant.
                iPostClickHandlerProvider.createPostClickHandler(feedUnit, (feedbackSpan == null || !gatekeeperStore.getBoolean(286306814924133L) || additionalClickType != Constants.TWO) ? feedbackSpan : ComponentKeyWrapper.wrap(ComponentKey.createChild(feedbackSpan, "SeeMoreSpan"), 44)).onClick(view);
                return;
            case 2:
                toggleExpansion(c, feedbackSpan, view, feedUnit, isExpanded, iPostClickHandlerProvider, funnelLogger, gatekeeperStore);
                return;
            case 3:
                // Despite its name, openFlyoutForStory launches the media gallery.
                openFlyoutForStory(c.androidContext, feedUnit, sourceType, navigationContext, monaLauncher, executorService, playbackOptions, analyticsLogger);
                return;
            default:
                return;
        }
    }

    /**
     * Example: a story with a URL and a cache id, no media attachment, no comment or react rights,
     * no message, and zero comments and reactions returns false; one existing comment makes it
     * true.
     */
    public static boolean shouldShowFlyout(StoryHolder feedUnit) {
        GraphQLStory story = (GraphQLStory) feedUnit.model;
        // Without a URL, or without both the legacy id and the cache id, the story gets no flyout.
        if (story.getStoryUrl() == null || (story.getLegacyApiStoryId() == null && story.getCacheId() == null)) {
            return false;
        }
        if (StoryAttachmentUtils.hasMediaAttachment(story)) {
            return false;
        }
        // Commenting, reacting or a message each make the flyout available; failing those, the
        // story needs at least one comment or reaction.
        if (StoryFields.canViewerComment(story)) {
            return true;
        }
        if (!StoryFields.canViewerReact(story) && !StoryMessageUtils.hasMessage(story)) {
            return StoryFields.commentCount(story) != 0 || StoryFields.reactionCount(story) != 0;
        }
        return true;
    }

    /**
     * Wraps the child in a clickable container only when the story qualifies; otherwise it returns
     * the child as it is.
     */
    @Override
    public final Component A10(ComponentContext2 c) {
        Component component = this.childComponent;
        StoryHolder feedUnit = this.feedUnit;
        String sourceType = this.sourceType;
        AdStoryState feedListType = this.feedListType;
        boolean isPermalink = this.isPermalink;
        boolean isCollapsible = this.isCollapsible;
        // Resolves the gatekeeper that decides between the post-only handler and the
        // action-choosing handler.
        AdsFeedLogic flyoutGatekeeper = (AdsFeedLogic) ServiceLocator2.lazyInstance(2, 41432, this.injector);
        int i = 0;
        GraphQLStory treeModel = (GraphQLStory) feedUnit.model;
        // A model with a non-null string value at field 80 sets i, which turns the wrapper off.
        if (!(treeModel == null || treeModel.getStringValue(80) == null)) {
            i = 1;
        }
        // With i set the wrapper is skipped; on a "native_permalink" source isPermalink alone
        // decides; any other source uses shouldShowFlyout.
        if ((i != 0 ? false : "native_permalink".equals(sourceType) ? isPermalink : shouldShowFlyout(feedUnit))) {
            int background;
            EventHandler clickHandler;
            ComponentBuilderCBuilderShape0_0S0200000 componentBuilderCBuilderShape0_0S0200000 = ComponentBuilderFactory.create(c);
            componentBuilderCBuilderShape0_0S0200000.ACj(component);
            componentBuilderCBuilderShape0_0S0200000.A0k(0.0f);
            // Collapsible stories, and stories where the gatekeeper is off, get -99536715, which
            // chooses an action per click; the rest get -221022499, which opens the post directly.
            if (isCollapsible || !flyoutGatekeeper.isEnabled(feedUnit, feedListType != null ? feedListType.getListType() : null)) {
                clickHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c, -99536715, new Object[]{c});
            } else {
                clickHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c, -221022499, new Object[]{c});
            }
            componentBuilderCBuilderShape0_0S0200000.ACU(clickHandler);
            // Permalinks get the media foreground selector; all others get the large area
            // selector.
            if (isPermalink) {
                background = R.drawable.media_foreground_selector;
            } else {
                background = R.drawable.large_area_foreground_selector;
            }
            componentBuilderCBuilderShape0_0S0200000.A18(background);
            return componentBuilderCBuilderShape0_0S0200000.ACX();
        }
        return component;
    }

    /**
     * Publishes the state's feedbackSpan to children under the ComponentKey class. Unless isInline
     * is set, the key is wrapped with 132 first.
     */
    @Override
    public final TreeProps2 A11(ComponentContext2 c, TreeProps2 treePropContainer) {
        TreeProps2 treePropContainer2 = TreeProps2.copy(treePropContainer);
        ComponentKey feedbackSpan = this.stateContainer.feedbackSpan;
        if (!this.isInline) {
            feedbackSpan = ComponentKeyWrapper.wrap(feedbackSpan, 132);
        }
        treePropContainer2.put(ComponentKey.class, feedbackSpan);
        return treePropContainer2;
    }

    /**
     * Derives a child key named after this component from feedbackSpan, which A14 fills from the
     * tree props; a null result leaves the state's span unchanged.
     */
    @Override
    public final void A12(ComponentContext2 c) {
        StateValue stateHolder2 = new StateValueImpl();
        stateHolder2.set(ComponentKey.createChild(this.feedbackSpan, "FeedStoryMessageFlyoutComponent"));
        Object stateValue = stateHolder2.value;
        if (stateValue != null) {
            this.stateContainer.feedbackSpan = (ComponentKey) stateValue;
        }
    }

    /**
     * Copies the span from the previous state, so the key survives state updates rather than
     * returning to null.
     */
    @Override
    public final void A13(StateContainer2 previousState, StateContainer2 newState) {
        ((FeedStoryMessageFlyoutStateContainer) newState).feedbackSpan = ((FeedStoryMessageFlyoutStateContainer) previousState).feedbackSpan;
    }

    /**
     * With no tree props, feedbackSpan keeps whatever value it already had.
     */
    @Override
    public final void A14(TreeProps2 treePropContainer) {
        if (treePropContainer != null) {
            this.feedbackSpan = treePropContainer.get(ComponentKey.class);
        }
    }

    /**
     * Copies the child with its own A18 so the copy gets a separate child, and gives the copy new,
     * empty state.
     */
    @Override
    public final Component A18() {
        FeedStoryMessageFlyoutComponent copy = (FeedStoryMessageFlyoutComponent) super.A18();
        Component component = copy.childComponent;
        copy.childComponent = component != null ? component.A18() : null;
        copy.stateContainer = new FeedStoryMessageFlyoutStateContainer();
        return copy;
    }

    /**
     * Routes each handler id to its action; every branch returns null, and an unknown id does
     * nothing.
     */
    @Override
    public final Object AYf(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.A01) {
            case -1048037474:
                EventHandlerFactory.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ComponentErrorEvent) eventState);
                break;
            // Expand or collapse path: uses the component's isExpanded and the state span, and
            // resolves the post click provider, funnel logger and gatekeeper store.
            case -707541072:
                ViewEvent clickEvent = (ViewEvent) eventState;
                FeedStoryMessageFlyoutComponent feedStoryMessageFlyout = (FeedStoryMessageFlyoutComponent) eventHandler.A00;
                ComponentContext2 c = (ComponentContext2) eventHandler.A02[0];
                View view = clickEvent.A00;
                StoryHolder feedUnit = feedStoryMessageFlyout.feedUnit;
                boolean isExpanded = feedStoryMessageFlyout.isExpanded;
                ScopedProvider2 scopedProvider2 = this.injector;

                toggleExpansion(c, feedStoryMessageFlyout.stateContainer.feedbackSpan, view, feedUnit, isExpanded, (APAProviderShape0S0000000) ServiceLocator2.lazyInstance(13, 42149, scopedProvider2), (FunnelLogger) ServiceLocator2.lazyInstance(5, 8752, scopedProvider2), (GatekeeperStore) ServiceLocator2.lazyInstance(10, 41690, scopedProvider2));
                break;
            // Opens the post with the state span, without checking truncation.
            case -221022499:
                ViewEvent clickEvent2 = (ViewEvent) eventState;
                FeedStoryMessageFlyoutComponent flyoutComponent = (FeedStoryMessageFlyoutComponent) eventHandler.A00;
                StoryHolder feedUnit2 = flyoutComponent.feedUnit;
                ScopedProvider2 scopedProvider22 = this.injector;
                ((APAProviderShape0S0000000) ServiceLocator2.lazyInstance(13, 42149, scopedProvider22)).createPostClickHandler(feedUnit2, flyoutComponent.stateContainer.feedbackSpan).onClick(clickEvent2.A00);
                break;
            // Repeats handleClick's choice of action, but instead of acting directly it sends a
            // fresh ViewEvent to the handler for that action, so each action's services are
            // resolved only when it runs.
            case -99536715:
                ViewEvent clickEvent3 = (ViewEvent) eventState;
                FeedStoryMessageFlyoutComponent feedStoryMessageFlyout2 = (FeedStoryMessageFlyoutComponent) eventHandler.A00;
                ComponentContext2 c2 = (ComponentContext2) eventHandler.A02[0];
                View view2 = clickEvent3.A00;
                StoryHolder feedUnit3 = feedStoryMessageFlyout2.feedUnit;
                boolean isPermalink = feedStoryMessageFlyout2.isPermalink;
                ScopedProvider2 scopedProvider23 = this.injector;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.lazyInstance(10, 41690, scopedProvider23);
                StoryLayoutHelper storyLayoutHelper = (StoryLayoutHelper) ServiceLocator2.lazyInstance(9, 25251, scopedProvider23);
                // Uses the same renderStory arguments as handleClick, so both places make the same
                // choice for the same story.
                Spannable renderStory = ((RichTextRenderer2) ServiceLocator2.lazyInstance(8, 25856, scopedProvider23)).renderStory(null, feedUnit3, 0, false);
                boolean z = false;
                if (!StringUtil.isNullOrEmpty(renderStory)) {
                    SpanPositionCalc spanPositionCalc = StoryLayoutHelper.computeLayout(storyLayoutHelper, renderStory, feedUnit3, false);
                    z = LineCounter.isTruncated(renderStory, storyLayoutHelper.layoutConfig, spanPositionCalc);
                }
                Integer clickAction = isPermalink ? Constants.THREE : !z ? Constants.ZERO : StoryFields.shouldOpenPostOnSeeMore((GraphQLStory) feedUnit3.model) && !gatekeeperStore.getBoolean(284760626696214L) ? Constants.ONE : Constants.TWO;
                // Forwards the click to the handler of the chosen action.
                EventHandler delegateHandler;
                // ZERO maps to the flyout handler 1442438724, ONE to the post handler, TWO to the
                // expansion handler and THREE to the gallery handler 117221920.
                switch (clickAction.intValue()) {
                    case 0:
                        delegateHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c2, 1442438724, new Object[]{c2});
                        break;
                    case 1:
                        delegateHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c2, -221022499, new Object[]{c2});
                        break;
                    case 2:
                        delegateHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c2, -707541072, new Object[]{c2});
                        break;
                    case 3:
                        delegateHandler = EventHandlerFactory.newEventHandler(FeedStoryMessageFlyoutComponent.class, c2, 117221920, new Object[]{c2});
                        break;
                    default:
                        delegateHandler = null;
                        break;
                }
                // With no matching case no handler exists, and the click is dropped.
                if (delegateHandler != null) {
                    ViewEvent clickEvent4 = new ViewEvent();
                    clickEvent4.A00 = view2;
                    delegateHandler.dispatch(clickEvent4);
                    break;
                }
                break;
            // Gallery path: reads the story, source type and navigation context from the
            // component, and does not use the event.
            case 117221920:
                FeedStoryMessageFlyoutComponent feedStoryMessageFlyout3 = (FeedStoryMessageFlyoutComponent) eventHandler.A00;
                ComponentContext2 c3 = (ComponentContext2) eventHandler.A02[0];
                StoryHolder feedUnit4 = feedStoryMessageFlyout3.feedUnit;
                String sourceType = feedStoryMessageFlyout3.sourceType;
                StoryUnitData navigationContext = feedStoryMessageFlyout3.navigationContext;
                ScopedProvider2 scopedProvider24 = this.injector;
                MediaGalleryLauncher launcher = (MediaGalleryLauncher) ServiceLocator2.lazyInstance(7, 42002, scopedProvider24);
                ExecutorService executorService = (ExecutorService) ServiceLocator2.lazyInstance(1, 8287, scopedProvider24);
                PlaybackOptions2 playbackOptions = (PlaybackOptions2) ServiceLocator2.lazyInstance(14, 25805, scopedProvider24);
                AnalyticsLogger6 logger = (AnalyticsLogger6) ServiceLocator2.lazyInstance(6, 8610, scopedProvider24);

                openFlyoutForStory(c3.androidContext, feedUnit4, sourceType, navigationContext, launcher, executorService, playbackOptions, logger);
                break;
            // Takes the funnel logger and the story from the handler's own parameters at indexes 1
            // and 2, not from this component, and logs "long_story_seen".
            case 1234338389:
                Object[] objArr = eventHandler.A02;
                FunnelLogger funnelLogger = (FunnelLogger) objArr[1];
                StoryHolder feedUnit5 = (StoryHolder) objArr[2];
                funnelLogger.logAction(AnalyticsEvent7.LONG_STORY_FUNNEL, StoryFields.instanceId((GraphQLStory) feedUnit5.model), "long_story_seen");
                break;
            // Flyout path: the clicked view becomes the view passed to showFlyout, with the state
            // span as the span.
            case 1442438724:
                ViewEvent clickEvent5 = (ViewEvent) eventState;
                FeedStoryMessageFlyoutComponent feedStoryMessageFlyout4 = (FeedStoryMessageFlyoutComponent) eventHandler.A00;
                View noLongerHiddenStoryView = clickEvent5.A00;
                StoryHolder feedUnit6 = feedStoryMessageFlyout4.feedUnit;
                String sourceType2 = feedStoryMessageFlyout4.sourceType;
                AdStoryState feedListType = feedStoryMessageFlyout4.feedListType;
                GraphQLComment comment = feedStoryMessageFlyout4.comment;
                ScopedProvider2 scopedProvider25 = this.injector;
                ErrorReporter2 feedErrorReporter = (ErrorReporter2) ServiceLocator2.lazyInstance(3, 41602, scopedProvider25);
                FeedListTracker feedListTracker = (FeedListTracker) ServiceLocator2.lazyInstance(15, 25880, scopedProvider25);
                ViewAnimator2 feedbackViewAnimator = (ViewAnimator2) ServiceLocator2.lazyInstance(4, 25780, scopedProvider25);
                PerfLogger3 perfLogger = (PerfLogger3) ServiceLocator2.lazyInstance(12, 17432, scopedProvider25);
                FeedStoryMessageFlyoutStateContainer stateContainer2 = feedStoryMessageFlyout4.stateContainer;

                showFlyout(stateContainer2.feedbackSpan, feedListTracker, noLongerHiddenStoryView, feedUnit6, feedListType, sourceType2, comment, feedErrorReporter, feedbackViewAnimator, perfLogger);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean A15() {
        return true;
    }

    /**
     * Returns the container that A13 copies between and that the click paths read feedbackSpan
     * from.
     */
    @Override
    public final StateContainer2 A1B() {
        return this.stateContainer;
    }

    /**
     * Binds each trigger that is present to this component before registering it, so AMq can find
     * the component through ref.component.
     */
    @Override
    public final void A1K(EventTriggersContainer eventHandlersController) {
        EventTrigger componentRef = this.contentHandler;
        if (componentRef != null) {
            componentRef.component = this;
            eventHandlersController.add(componentRef);
        }
        EventTrigger componentRef2 = this.fallbackHandler;
        if (componentRef2 != null) {
            componentRef2.component = this;
            eventHandlersController.add(componentRef2);
        }
    }

    /**
     * Handles two trigger ids; any other id returns null. Both resolve the same services from
     * injector and call handleClick, with c taken from the component's A06.
     */
    @Override
    public final Object AMq(EventTrigger ref, Object eventState, Object[] tdps) {
        int i = ref.triggerId;
        if (i != -1303694619) {
            if (i != 2057109538) {
                return null;
            }
            ViewEvent clickEvent = (ViewEvent) eventState;
            FeedStoryMessageFlyoutComponent feedStoryMessageFlyout = (FeedStoryMessageFlyoutComponent) ref.component;
            ComponentContext2 c = ((Component) feedStoryMessageFlyout).A06;
            View view3 = clickEvent.A00;
            String sourceType = feedStoryMessageFlyout.sourceType;
            StoryHolder feedUnit = feedStoryMessageFlyout.feedUnit;
            AdStoryState feedListType = feedStoryMessageFlyout.feedListType;
            boolean isPermalink = feedStoryMessageFlyout.isPermalink;
            StoryUnitData navigationContext = feedStoryMessageFlyout.navigationContext;
            GraphQLComment comment = feedStoryMessageFlyout.comment;
            boolean isExpanded = feedStoryMessageFlyout.isExpanded;
            ScopedProvider2 scopedProvider2 = this.injector;
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.lazyInstance(10, 41690, scopedProvider2);
            ViewAnimator2 feedbackViewAnimator = (ViewAnimator2) ServiceLocator2.lazyInstance(4, 25780, scopedProvider2);
            FeedStoryHelper storyHelper = (FeedStoryHelper) ServiceLocator2.lazyInstance(11, 25005, scopedProvider2);
            MediaGalleryLauncher launcher = (MediaGalleryLauncher) ServiceLocator2.lazyInstance(7, 42002, scopedProvider2);
            ExecutorService executorService = (ExecutorService) ServiceLocator2.lazyInstance(1, 8287, scopedProvider2);
            FeedListTracker feedListTracker = (FeedListTracker) ServiceLocator2.lazyInstance(15, 25880, scopedProvider2);
            ErrorReporter2 feedErrorReporter = (ErrorReporter2) ServiceLocator2.lazyInstance(3, 41602, scopedProvider2);
            APAProviderShape0S0000000 iPostClickHandlerProvider = (APAProviderShape0S0000000) ServiceLocator2.lazyInstance(13, 42149, scopedProvider2);
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.lazyInstance(5, 8752, scopedProvider2);
            PlaybackOptions2 playbackOptions = (PlaybackOptions2) ServiceLocator2.lazyInstance(14, 25805, scopedProvider2);
            AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator2.lazyInstance(6, 8610, scopedProvider2);
            StoryLayoutHelper storyLayoutHelper = (StoryLayoutHelper) ServiceLocator2.lazyInstance(9, 25251, scopedProvider2);
            RichTextRenderer2 richTextRenderer = (RichTextRenderer2) ServiceLocator2.lazyInstance(8, 25856, scopedProvider2);
            PerfLogger3 perfLogger = (PerfLogger3) ServiceLocator2.lazyInstance(12, 17432, scopedProvider2);
            ActionDispatcher4 actionDispatcher = (ActionDispatcher4) ServiceLocator2.lazyInstance(0, 16656, scopedProvider2);

            // Passing null as additionalClickType keeps case 1 of handleClick on the plain span.
            handleClick(c, sourceType, feedUnit, feedListType, isPermalink, navigationContext, comment, isExpanded, gatekeeperStore, feedbackViewAnimator, storyHelper, launcher, executorService, feedListTracker, feedErrorReporter, iPostClickHandlerProvider, funnelLogger, playbackOptions, analyticsLogger, storyLayoutHelper, richTextRenderer, actionDispatcher, view3, null, feedStoryMessageFlyout.stateContainer.feedbackSpan, perfLogger);
            return null;
        }
        // Comment-message trigger: the view comes from viewWhereMenuItemsMustBeHidden, and
        // viewResId becomes the additionalClickType.
        CommentMessageInfoHolder commentMessageInfoHolder = (CommentMessageInfoHolder) eventState;
        FeedStoryMessageFlyoutComponent feedStoryMessageFlyout2 = (FeedStoryMessageFlyoutComponent) ref.component;
        ComponentContext2 c2 = ((Component) feedStoryMessageFlyout2).A06;
        View view4 = commentMessageInfoHolder.viewWhereMenuItemsMustBeHidden;
        Integer resId = commentMessageInfoHolder.viewResId;
        String sourceType2 = feedStoryMessageFlyout2.sourceType;
        StoryHolder feedUnit2 = feedStoryMessageFlyout2.feedUnit;
        AdStoryState feedListType2 = feedStoryMessageFlyout2.feedListType;
        boolean isPermalink2 = feedStoryMessageFlyout2.isPermalink;
        StoryUnitData navigationContext2 = feedStoryMessageFlyout2.navigationContext;
        GraphQLComment comment2 = feedStoryMessageFlyout2.comment;
        boolean isExpanded2 = feedStoryMessageFlyout2.isExpanded;
        ScopedProvider2 scopedProvider22 = this.injector;
        GatekeeperStore gatekeeperStore2 = (GatekeeperStore) ServiceLocator2.lazyInstance(10, 41690, scopedProvider22);
        ViewAnimator2 feedbackViewAnimator2 = (ViewAnimator2) ServiceLocator2.lazyInstance(4, 25780, scopedProvider22);
        FeedStoryHelper storyHelper2 = (FeedStoryHelper) ServiceLocator2.lazyInstance(11, 25005, scopedProvider22);
        MediaGalleryLauncher launcher2 = (MediaGalleryLauncher) ServiceLocator2.lazyInstance(7, 42002, scopedProvider22);
        ExecutorService executorService2 = (ExecutorService) ServiceLocator2.lazyInstance(1, 8287, scopedProvider22);
        FeedListTracker feedListTracker2 = (FeedListTracker) ServiceLocator2.lazyInstance(15, 25880, scopedProvider22);
        ErrorReporter2 feedErrorReporter2 = (ErrorReporter2) ServiceLocator2.lazyInstance(3, 41602, scopedProvider22);
        APAProviderShape0S0000000 iPostClickHandlerProvider2 = (APAProviderShape0S0000000) ServiceLocator2.lazyInstance(13, 42149, scopedProvider22);
        FunnelLogger funnelLogger2 = (FunnelLogger) ServiceLocator2.lazyInstance(5, 8752, scopedProvider22);
        PlaybackOptions2 playbackOptions2 = (PlaybackOptions2) ServiceLocator2.lazyInstance(14, 25805, scopedProvider22);
        AnalyticsLogger6 analyticsLogger2 = (AnalyticsLogger6) ServiceLocator2.lazyInstance(6, 8610, scopedProvider22);
        StoryLayoutHelper storyLayoutHelper2 = (StoryLayoutHelper) ServiceLocator2.lazyInstance(9, 25251, scopedProvider22);
        RichTextRenderer2 richTextRenderer2 = (RichTextRenderer2) ServiceLocator2.lazyInstance(8, 25856, scopedProvider22);
        PerfLogger3 perfLogger2 = (PerfLogger3) ServiceLocator2.lazyInstance(12, 17432, scopedProvider22);
        ActionDispatcher4 actionDispatcher2 = (ActionDispatcher4) ServiceLocator2.lazyInstance(0, 16656, scopedProvider22);

        // If resId equals Constants.TWO and the post action is chosen, handleClick can use the
        // SeeMoreSpan key.
        handleClick(c2, sourceType2, feedUnit2, feedListType2, isPermalink2, navigationContext2, comment2, isExpanded2, gatekeeperStore2, feedbackViewAnimator2, storyHelper2, launcher2, executorService2, feedListTracker2, feedErrorReporter2, iPostClickHandlerProvider2, funnelLogger2, playbackOptions2, analyticsLogger2, storyLayoutHelper2, richTextRenderer2, actionDispatcher2, view4, resId, feedStoryMessageFlyout2.stateContainer.feedbackSpan, perfLogger2);
        return null;
    }
}
