/*
 * Builds the UI for a story's video attachment as a Litho component and routes that UI's events
 * back into the app. The constructor creates the service scope and an empty AttachmentState.
 * initState then fills that state from the story and injected services: autoplay and playback
 * objects, an optional model read from the story, a click handler, a navigation target, a tracker
 * and debug settings. createLayout reads that state and stacks player, overlay, text, replay or
 * profile, call-to-action and debug children in one container. handleDelegate receives each event
 * handler created in createLayout by its numeric id and either posts work to the EventBus or opens
 * the overlay through launchOverlay. initState must run before createLayout, because createLayout
 * dereferences and unboxes fields that only initState sets.
 */
package app.feed;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class LivingRoomAttachmentComponent extends Component {
    /**
     * Per-instance state container: initState writes it, createLayout and handleDelegate read it,
     * and copy() swaps in a new one so a copied component does not share it.
     */
    @Comparable(type = 14)
    public AttachmentState stateHolder;
    /**
     * Scope that every ServiceLocator2.provide call in this class resolves from; the first
     * arguments those calls pass run from 0 through 20, and the constructor sizes the scope with
     * 21.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public StoryHolder feedItem;
    @Comparable(type = 13)
    public ActionHost feedUnit;
    @Comparable(type = 13)
    public DataSourceRef dataSource;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public GraphQLLivingRoomEntrySource entrySource;
    @Comparable(type = 13)
    public String surfaceName;
    @Comparable(type = 13)
    public ComponentOptions options;
    /**
     * Shared default for options; the constructor assigns it, so options is never null unless a
     * caller sets it to null.
     */
    public static final ComponentOptions DEFAULT_OPTIONS;
    @Comparable(type = 13)
    public EventHandler2 styleContext;
    @Comparable(type = 13)
    public InteractionListener tracking;

    static {
        // Sets all five changed flags before wrapping them, so DEFAULT_OPTIONS is built once when
        // the class loads.
        final ChannelFeedDirtyFlags channelFeedDirtyFlags = new ChannelFeedDirtyFlags();
        channelFeedDirtyFlags.changedFlag0 = true;
        channelFeedDirtyFlags.changedFlag1 = true;
        channelFeedDirtyFlags.changedFlag2 = true;
        channelFeedDirtyFlags.changedFlag3 = true;
        channelFeedDirtyFlags.changedFlag4 = true;
        DEFAULT_OPTIONS = new ComponentOptions(channelFeedDirtyFlags);
    }

    /**
     * Each instance gets its own service scope and state; the props stay null until a caller sets
     * them.
     */
    public LivingRoomAttachmentComponent(final Context androidContext) {
        super("LivingRoomAttachmentComponent");
        this.options = LivingRoomAttachmentComponent.DEFAULT_OPTIONS;
        final InjectorContext serviceLocator;
        ScopedProvider2 serviceScope;
        // The locator comes from the Android context, so the scope is bound to the context passed
        // here.
        serviceLocator = ServiceLocator2.get(androidContext);
        serviceScope = new ScopedProvider2(21, serviceLocator);
        this.injector = serviceScope;
        this.stateHolder = new AttachmentState();
    }

    /**
     * Resolves PlayerOrigin, falling back to surface tag if none available.
     */
    public static PlayerOrigin resolveOrigin(final PlayerOrigin playerOrigin, final FeedSourceData storyContext) {
        // The chosen origin travels as a string and is parsed again by OriginSource.fromString on
        // the way out.
        String originValue = null;
        if (playerOrigin != null) {
            // A caller-supplied origin wins, and storyContext is not touched in that case.
            originValue = playerOrigin.value;
        } else {
            // storyContext has to be non-null here; a null ad story state yields UNKNOWN instead
            // of a surface tag lookup.
            final AdStoryState adStoryState = storyContext.getAdStoryState();
            originValue = ((adStoryState == null) ? OriginSource.UNKNOWN : OriginSource.fromString(SurfaceTagResolver.resolveSurfaceTag(adStoryState, null).value)).toString();
        }
        // Whatever the origin, the result is tagged with the WATCH_PARTY source; for example, a
        // null origin and no ad story state give an UNKNOWN origin with WATCH_PARTY as its source.
        return new PlayerOrigin(OriginSource.fromString(originValue), PlayerOriginSource.WATCH_PARTY.toString());
    }

    /**
     * Opens the full overlay for the story: it resolves the origin, logs the live event, fills an
     * OverlayBuilder from the shared state objects and passes the result to the launcher.
     * handleDelegate calls it on click, and OverlayDelegate receives the same arguments, apart
     * from the View, from createLayout.
     */
    public static void launchOverlay(final View component, final AutoplayStateManager autoplayManager, final PlaybackInfo2 playbackInfo, final StoryHolder feedProps, final FeedSourceData storyContext, final LiveEventLogger loggingHelper, final OverlayLauncher controller, final NavigationTarget navigationTarget, final APAProviderShape0S0000000 playerOriginResolver, final ComponentFactory viewModelFactory, final ClickHandler videoPolicy, final LayoutCache feedbackModelCache, final PlayerOrigin playerOrigin, final GraphQLLivingRoomEntrySource entrySource, final String videoIdOverride) {
        final Object story = StoryAccessor.getStoryObject(feedProps);
        // Without a story nothing is logged and no overlay opens.
        if (story == null) {
            return;
        }
        // The converted wrapper is used for the feedback model and the story id, while the
        // original feedProps goes into the JSON node.
        final StoryHolder feedProps2 = AttachmentConverter.convert(feedProps);
        final PlayerOrigin resolvedOrigin = resolveOrigin(playerOrigin, storyContext);
        // Logging happens before the overlay model is built, so it is recorded even if a later
        // step throws.
        loggingHelper.logLiveEvent(GSTModelShape1S0000000.A3L((GraphQLObject)story, 17), resolvedOrigin.value, false);
        final Context outerContext = component.getContext();
        final OverlayBuilder overlayBuilder = new OverlayBuilder();
        overlayBuilder.storyObject = story;
        overlayBuilder.navDetails = navigationTarget.details;
        overlayBuilder.navLabel = navigationTarget.label;
        overlayBuilder.playbackInfo = playbackInfo;
        overlayBuilder.autoplayManager = autoplayManager;
        overlayBuilder.playerOrigin = resolvedOrigin;
        overlayBuilder.clickHandler = videoPolicy;
        // The feedback model is looked up in the layout cache, keyed by a model derived from the
        // story and by the converted props, and then handed to the factory together with both.
        overlayBuilder.feedbackModel = viewModelFactory.createFeedbackViewModel(story, feedProps2, feedbackModelCache.getFeedbackModel(FeedbackViewModel.fromStory(story, null), feedProps2));
        // Unlike resolveOrigin, this line calls getFeedType on the ad story state without a null
        // check.
        final FeedType4 feedType = storyContext.getAdStoryState().getFeedType();
        // The origin source combines the entry point, the origin resolved above and the feed type.
        overlayBuilder.playerOriginSource = PlayerOriginResolver.resolve(entrySource, resolvedOrigin, feedType);
        overlayBuilder.jsonNode = JsonNodeHelper.toJsonNode(feedProps);
        String storyId = null;
        // The story id is taken only when the converted wrapper holds a story node, and that node
        // is cast to GraphQLStory.
        if (feedProps2 != null && feedProps2.storyNode != null) {
            storyId = ((GraphQLStory)feedProps2.storyNode).AgN();
        }
        overlayBuilder.storyId = storyId;
        // The overlay's surfaceName carries the video id override that createLayout passes in from
        // the surfaceName prop.
        overlayBuilder.surfaceName = videoIdOverride;
        final OverlayModel overlayModel = overlayBuilder.build();
        // The resolver and the built model are wrapped twice and then handed to the launcher
        // together with the view's context.
        final OverlayAction overlayAction = new OverlayAction(playerOriginResolver, overlayModel);
        final OverlayActionWrapper overlayActionWrapper = new OverlayActionWrapper(overlayAction);
        controller.launch(outerContext, new OverlayCallback(overlayActionWrapper));
    }

    /**
     * Builds the attachment tree from the props, the injected services and the AttachmentState
     * that initState filled. Each child is added only when its condition holds, and the whole
     * column is wrapped in a visibility-aware component whose handlers return to handleDelegate.
     */
    @Override
    public final Component createLayout(final ComponentContext2 componentContext) {
        // Props and state are copied into locals first, so every child below sees the same
        // snapshot.
        final StoryHolder feedProps = this.feedItem;
        final ActionHost feedUnit = this.feedUnit;
        final DataSourceRef textStyle = this.dataSource;
        final PlayerOrigin playerOrigin = this.playerOrigin;
        final GraphQLLivingRoomEntrySource entrySource = this.entrySource;
        final String videoIdOverride = this.surfaceName;
        final ComponentOptions componentOptions = this.options;
        GSTModelShape1S0000000 storyModel0 = null;
        final EventHandler2 headerSpec = this.styleContext;
        final ScopedProvider2 provider = this.injector;
        // Services for this pass are resolved from this instance's scope; handleDelegate resolves
        // its own again at event time.
        final LiveCountService liveCountService = (LiveCountService)ServiceLocator2.provide(17, 26187, provider);
        final ComponentFactory viewModelFactory = (ComponentFactory)ServiceLocator2.provide(19, 33652, provider);
        final LiveEventLogger loggingHelper = (LiveEventLogger)ServiceLocator2.provide(10, 16980, provider);
        final OverlayLauncher controller = (OverlayLauncher)ServiceLocator2.provide(18, 33881, provider);
        final APAProviderShape0S0000000 playerOriginResolver = (APAProviderShape0S0000000)ServiceLocator2.provide(5, 42166, provider);
        final ExperimentConfig5 experimentConfig = (ExperimentConfig5)ServiceLocator2.provide(1, 16582, provider);
        final LayoutCache feedbackModelCache = (LayoutCache)ServiceLocator2.provide(20, 33653, provider);
        final ActionHandlerFactory trackingInfo = (ActionHandlerFactory)ServiceLocator2.provide(13, 41211, provider);
        final PlaylistController playlistController = (PlaylistController)ServiceLocator2.provide(16, 16580, provider);
        final AttachmentState stateHolder = this.stateHolder;
        final PlaybackInfo2 playbackInfo = stateHolder.playbackInfo;
        final AutoplayStateManager autoplayManager = stateHolder.autoplayManager;
        final GSTModelShape1S0000000 storyModel1 = stateHolder.storyModel;
        final ClickHandler clickHandler = stateHolder.clickHandler;
        final NavigationTarget navigationTarget = stateHolder.navTarget;
        final InteractionListener tracking = stateHolder.interaction;
        // Unboxed at the first if below, so this field must have been set by initState beforehand.
        final Boolean _autoplayEnabled = stateHolder.autoplayEnabled;
        // The counter and debug flag come from state, so the count keeps going across layout
        // passes of the same state.
        final AtomicInteger debugCounter = stateHolder.counter;
        final Boolean debugEnabled = stateHolder.debugLayout;
        final Object story = StoryAccessor.getStoryObject(feedProps);
        // The whole tree needs a story and a non-null A3L value at key 17; otherwise the method
        // falls through and returns null.
        if (story != null && GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) != null) {
            final GraphQLMedia media = StoryAccessor.getMedia(story);
            // The autoplay manager is refreshed from the current media on every layout, not only
            // in initState.
            autoplayManager.updateFromMedia(media);
            // initState stores false in autoplayEnabled, so with that state each layout marks the
            // end card as shown.
            if (!_autoplayEnabled) {
                autoplayManager.endCardShown = true;
            }
            final LiveCountResult liveCountResult = liveCountService.getLiveCount(media);
            final ContainerBuilder container = ContainerFactory.create(componentContext);
            // The column aligns children to the start and spans the full width, so each child
            // below stacks vertically in full width.
            container.setAlignItems(Alignment2.FLEX_START);
            container.setWidthPercent(100.0f);
            final FeedSourceData storyContext = (FeedSourceData)feedUnit;
            // A null storyModel means initState found no model under key 32; only then are the
            // player, the label and the navigation text built.
            if (storyModel1 == null) {
                final PlayerOrigin resolvedOrigin = resolveOrigin(playerOrigin, storyContext);
                final StoryHolder convertedProps = AttachmentConverter.convert(feedProps);
                final FeedbackViewModel feedbackModel = viewModelFactory.createFeedbackViewModel(story, convertedProps, feedbackModelCache.getFeedbackModel(FeedbackViewModel.fromStory(story, null), convertedProps));
                // Each prop set below is paired with a BitSet bit that records it as supplied.
                final ComponentBuilderCBuilderShape4_0S0400000 livingRoomFeedPlayerComponentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(64);
                ComponentBuilderCBuilderShape4_0S0400000.A14(livingRoomFeedPlayerComponentBuilder, componentContext, new LivingRoomFeedPlayerComponent(componentContext.androidContext));
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).inputModel = story;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(3);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).videoSession = feedbackModel;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).media = media;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(7);
                livingRoomFeedPlayerComponentBuilder.A0k(0.0f);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).feedUnitBinder = liveCountResult;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(9);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).rootSource = resolvedOrigin;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(6);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).entrySource = entrySource;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).playbackState = storyContext.getAdStoryState().getFeedType();
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(1);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).videoIdOverride = videoIdOverride;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).playerOrigin = new OverlayListener();
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(0);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).playerState = playbackInfo;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(5);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).autoplayManager = autoplayManager;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).storyWrapper = feedProps;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).rootModel = navigationTarget.details;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).secondaryModel = navigationTarget.label;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).storyContext = (StoryContext)storyContext;
                // Connects player session updates to the overlay: the matching handleDelegate case
                // finds the child keyed "living_room_feed_overlay_component", added below, and
                // forwards the status to it.
                final ComponentEvent loggingSpec = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1547957968, new Object[] { componentContext });
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).loggingSpec = loggingSpec;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).pluginHolder = new ActionStateListener(playbackInfo);
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(8);
                // Gives the player the same inputs that launchOverlay needs, so the player can
                // open the overlay without going through this component.
                final OverlayDelegate feedbackTarget = new OverlayDelegate(autoplayManager, playbackInfo, feedProps, storyContext, loggingHelper, controller, navigationTarget, playerOriginResolver, viewModelFactory, clickHandler, feedbackModelCache, resolvedOrigin, entrySource, videoIdOverride);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).feedbackTarget = feedbackTarget;
                // This id is shared with the navigation text click below; both land in the
                // handleDelegate case that calls launchOverlay.
                final ComponentEvent comparableLoggingSpec = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1351902487, new Object[] { componentContext });
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).comparableLoggingSpec = comparableLoggingSpec;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(4);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).videoPolicy = clickHandler;
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).trackingInfo = trackingInfo;
                ((BitSet)livingRoomFeedPlayerComponentBuilder.A00).set(2);
                ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).headerSpec = headerSpec;
                // The interaction state is assigned only when one exists, so a null tracker leaves
                // the player's own value alone.
                if (tracking != null) {
                    ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).interactionState = tracking;
                }
                if (entrySource != null) {
                    ((LivingRoomFeedPlayerComponent)livingRoomFeedPlayerComponentBuilder.A03).entrySource = entrySource;
                }
                // The player and its overlay share one inner container, so the overlay sits in the
                // same layout box as the player.
                final ContainerBuilder contentContainer = ContainerFactory.create(componentContext);
                contentContainer.addLayoutBuilder(livingRoomFeedPlayerComponentBuilder);
                if (GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) != null) {
                    final ComponentBuilderCBuilderShape4_0S0400000 overlayBuilder = new ComponentBuilderCBuilderShape4_0S0400000(63);
                    ComponentBuilderCBuilderShape4_0S0400000.A13(overlayBuilder, componentContext, new OverlayComponent2(componentContext.androidContext));
                    // This key is the one handleDelegate uses to find the overlay when it forwards
                    // session status.
                    overlayBuilder.A1x("living_room_feed_overlay_component");
                    ((OverlayComponent2)overlayBuilder.A03).storyObject = story;
                    ((BitSet)overlayBuilder.A00).set(0);
                    // The overlay gets 100 for both of these sizing calls, matching the player's
                    // slot.
                    overlayBuilder.A0m(100.0f);
                    overlayBuilder.A10(100.0f);
                    boolean showLabel;
                    // Each of the three overlay flags needs its option turned on and the
                    // experiment not suppressed; for example, ctaEnabled true with isSuppressed
                    // true gives showCta false.
                    if (componentOptions.overlayLabelEnabled && !experimentConfig.isSuppressed()) {
                        showLabel = true;
                    }
                    else {
                        showLabel = false;
                    }
                    ((OverlayComponent2)overlayBuilder.A03).showLabel = showLabel;
                    boolean showBadge;
                    if (componentOptions.badgeEnabled && !experimentConfig.isSuppressed()) {
                        showBadge = true;
                    }
                    else {
                        showBadge = false;
                    }
                    ((OverlayComponent2)overlayBuilder.A03).showBadge = showBadge;
                    boolean showCta;
                    if (componentOptions.ctaEnabled && !experimentConfig.isSuppressed()) {
                        showCta = true;
                    }
                    else {
                        showCta = false;
                    }
                    ((OverlayComponent2)overlayBuilder.A03).showCta = showCta;
                    contentContainer.addChild(overlayBuilder.ACa());
                }
                final ComponentBuilderCBuilderShape4_0S0400000 visibilityBuilder = VisibilityAwareComponent.create(componentContext);
                visibilityBuilder.ADN(contentContainer.component);
                // The hidden handler carries the A3L key 17 value as args[1], which handleDelegate
                // passes into EventDispatch together with the visibility flag.
                final ComponentEvent onHiddenAction = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1787791531, new Object[] { componentContext, GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) });
                ((VisibilityAwareComponent)visibilityBuilder.A03).onHiddenAction = onHiddenAction;
                // When hiding completes, handleDelegate posts a PillDismissRunnable with the
                // state's action source.
                final ComponentEvent onHideCompleteAction = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, 450058166, new Object[] { componentContext });
                ((VisibilityAwareComponent)visibilityBuilder.A03).onHideCompleteAction = onHideCompleteAction;
                container.addChild(visibilityBuilder.ACb());
            }
            // Read once and used only by the label child.
            final String titleString = GSTModelShape1S0000000.A3L((GraphQLObject)story, 4);
            // The label is shown only when no model was found and the options allow label text.
            if (storyModel1 == null && componentOptions.labelTextEnabled) {
                final ComponentBuilderCBuilderShape4_0S0200000 labelBuilder = new ComponentBuilderCBuilderShape4_0S0200000(6);
                ComponentBuilderCBuilderShape4_0S0200000.A06(labelBuilder, componentContext, new OverlayLabelComponent(componentContext.androidContext));
                ((OverlayLabelComponent)labelBuilder.A01).label = titleString;
                container.addBuilder(labelBuilder);
            }
            if (storyModel1 == null && componentOptions.textEnabled) {
                // The live badge depends on the media extracted from the navigation target's
                // label, and not on the story's own media.
                final GraphQLMedia extracted = MediaExtractor.extract(navigationTarget.label);
                final Object storyExtra = story;
                // storyModel0 becomes the first item of list 297 on the key 30 model, and only
                // when A3h at key 16 holds; an empty or missing list leaves it null.
                if (GSTModelShape1S0000000.A3h((GraphQLObject)storyExtra, 16)) {
                    final GSTModelShape1S0000000 contextData = GSTModelShape1S0000000.A1O((GraphQLObject)storyExtra, 30);
                    if (contextData != null && !contextData.AHq(297).isEmpty()) {
                        storyModel0 = (GSTModelShape1S0000000)contextData.AHq(297).get(0);
                    }
                }
                // Both checks are needed: a null extraction or a false AF1 hides the badge.
                final boolean showLiveBadge = extracted != null && extracted.AF1();
                final ComponentBuilderCBuilderShape4_0S0400000 navTextBuilder = new ComponentBuilderCBuilderShape4_0S0400000(61);
                ComponentBuilderCBuilderShape4_0S0400000.A11(navTextBuilder, componentContext, new NavigationTextComponent(componentContext.androidContext));
                ((NavigationTextComponent)navTextBuilder.A03).videoModel = story;
                ((BitSet)navTextBuilder.A00).set(0);
                ((NavigationTextComponent)navTextBuilder.A03).showLiveBadge = showLiveBadge;
                ((NavigationTextComponent)navTextBuilder.A03).queueModel = navigationTarget.label;
                ((NavigationTextComponent)navTextBuilder.A03).extraModel = navigationTarget.details;
                final ComponentEvent onClickEvent = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1351902487, new Object[] { componentContext });
                ((NavigationTextComponent)navTextBuilder.A03).clickHandler = onClickEvent;
                ((NavigationTextComponent)navTextBuilder.A03).storyModel = storyModel0;
                if (textStyle != null) {
                    ((NavigationTextComponent)navTextBuilder.A03).textStyle = textStyle;
                }
                // The first argument is the number of required props, which matches the single bit
                // set above for videoModel.
                ComponentUtils2.validateRequiredProps(1, (BitSet)navTextBuilder.A00, (String[])navTextBuilder.A01);
                container.addChild((NavigationTextComponent)navTextBuilder.A03);
            }
            // The labelled block lets the replay branch break out and skip the channel or profile
            // choice.
            Label_2257: {
                // This section runs only when initState found a model, so it never overlaps the
                // player section above.
                if (storyModel1 != null && GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) != null) {
                    // A live story whose navigation target has a label gets the replay child; any
                    // other story falls through to the channel or profile child.
                    if (experimentConfig.isLiveStory(story) && navigationTarget.label != null) {
                        // The playlist is refreshed only for the channel player entry point, with
                        // an override id and the feature enabled.
                        if (GraphQLLivingRoomEntrySource.CHANNEL_PLAYER.equals(entrySource) && videoIdOverride != null && experimentConfig.isChannelPlayerEnabled()) {
                            final ArrayList<String> videoIds = new ArrayList<String>();
                            // Collects one id per entry of list 301 whose own value at 199 and
                            // nested 2020 value at 199 are both present; for example, entries [ok,
                            // missing nested, ok] yield two ids.
                            if (GSTModelShape1S0000000.A1O((GraphQLObject)story, 35) != null && GSTModelShape1S0000000.A1O((GraphQLObject)story, 35).AHd(2216) != null) {
                                final Iterator iterator = GSTModelShape1S0000000.A1O((GraphQLObject)story, 35).AHd(2216).AHq(301).iterator();
                                while (iterator.hasNext()) {
                                    final GSTModelShape1S0000000 tab = (GSTModelShape1S0000000)iterator.next();
                                    if (tab.AHs(199) != null && tab.AHd(2020) != null && tab.AHd(2020).AHs(199) != null) {
                                        videoIds.add(tab.AHd(2020).AHs(199));
                                    }
                                }
                            }
                            // An empty id list is still passed on when the story has no such
                            // entries.
                            playlistController.updatePlaylist(videoIdOverride, videoIds);
                        }
                        final ComponentBuilderCBuilderShape4_0S0400000 replayBuilder = new ComponentBuilderCBuilderShape4_0S0400000(73);
                        ComponentBuilderCBuilderShape4_0S0400000.A1D(replayBuilder, componentContext, new LivingRoomReplayComponent(componentContext.androidContext));
                        ((LivingRoomReplayComponent)replayBuilder.A03).storyViewModel = (StoryContext)storyContext;
                        ((BitSet)replayBuilder.A00).set(2);
                        ((LivingRoomReplayComponent)replayBuilder.A03).storyObject = story;
                        ((BitSet)replayBuilder.A00).set(3);
                        ((LivingRoomReplayComponent)replayBuilder.A03).feedUnit = feedProps;
                        ((BitSet)replayBuilder.A00).set(0);
                        ((LivingRoomReplayComponent)replayBuilder.A03).mediaLoader = resolveOrigin(playerOrigin, storyContext);
                        ((BitSet)replayBuilder.A00).set(5);
                        ((LivingRoomReplayComponent)replayBuilder.A03).media = MediaExtractorV2.extract(navigationTarget.label);
                        ((BitSet)replayBuilder.A00).set(6);
                        ((LivingRoomReplayComponent)replayBuilder.A03).autoplayManager = autoplayManager;
                        ((BitSet)replayBuilder.A00).set(1);
                        ((LivingRoomReplayComponent)replayBuilder.A03).sharedState = tracking;
                        ((LivingRoomReplayComponent)replayBuilder.A03).feedStore = clickHandler;
                        ((BitSet)replayBuilder.A00).set(9);
                        ((LivingRoomReplayComponent)replayBuilder.A03).videoData = playbackInfo;
                        ((BitSet)replayBuilder.A00).set(4);
                        ((LivingRoomReplayComponent)replayBuilder.A03).playbackConfig = navigationTarget;
                        ((BitSet)replayBuilder.A00).set(8);
                        ((LivingRoomReplayComponent)replayBuilder.A03).videoController = new PlayerListener(playbackInfo);
                        ((BitSet)replayBuilder.A00).set(7);
                        ((LivingRoomReplayComponent)replayBuilder.A03).sectionName = videoIdOverride;
                        // All ten bits from 0 to 9 are set above, matching the count of 10
                        // required props.
                        ComponentUtils2.validateRequiredProps(10, (BitSet)replayBuilder.A00, (String[])replayBuilder.A01);
                        container.addChild((LivingRoomReplayComponent)replayBuilder.A03);
                        break Label_2257;
                    }
                    Component livingRoomComponent;
                    // The channel player entry point gets a player bound to the media and the A3L
                    // key 17 id; any other entry point gets a profile view with the PROFILE
                    // origin.
                    if (GraphQLLivingRoomEntrySource.CHANNEL_PLAYER.equals(entrySource)) {
                        final ComponentBuilderCBuilderShape4_0S0400000 channelPlayerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(57);
                        ComponentBuilderCBuilderShape4_0S0400000.A0x(channelPlayerBuilder, componentContext, new ChannelPlayerComponent());
                        ((ChannelPlayerComponent)channelPlayerBuilder.A03).media = media;
                        ((BitSet)channelPlayerBuilder.A00).set(1);
                        final String liveId = GSTModelShape1S0000000.A3L((GraphQLObject)story, 17);
                        ((ChannelPlayerComponent)channelPlayerBuilder.A03).videoId = liveId;
                        ((BitSet)channelPlayerBuilder.A00).set(0);
                        ((ChannelPlayerComponent)channelPlayerBuilder.A03).listener = tracking;
                        // Two bits, 0 and 1, are set above, matching the count of 2.
                        ComponentUtils2.validateRequiredProps(2, (BitSet)channelPlayerBuilder.A00, (String[])channelPlayerBuilder.A01);
                        livingRoomComponent = (ChannelPlayerComponent)channelPlayerBuilder.A03;
                    }
                    else {
                        final ComponentBuilderCBuilderShape4_0S0400000 livingRoomBuilder = new ComponentBuilderCBuilderShape4_0S0400000(58);
                        ComponentBuilderCBuilderShape4_0S0400000.A0y(livingRoomBuilder, componentContext, new ProfileComponent());
                        ((ProfileComponent)livingRoomBuilder.A03).story = story;
                        ((BitSet)livingRoomBuilder.A00).set(0);
                        ((ProfileComponent)livingRoomBuilder.A03).storyModel = storyModel1;
                        ((BitSet)livingRoomBuilder.A00).set(2);
                        ((ProfileComponent)livingRoomBuilder.A03).playerOrigin = PlayerOrigin.PROFILE;
                        ((BitSet)livingRoomBuilder.A00).set(1);
                        // Three bits, 0 to 2, are set above, matching the count of 3.
                        ComponentUtils2.validateRequiredProps(3, (BitSet)livingRoomBuilder.A00, (String[])livingRoomBuilder.A01);
                        livingRoomComponent = (ProfileComponent)livingRoomBuilder.A03;
                    }
                    container.addChild(livingRoomComponent);
                }
            }
            // The watch party call to action needs the key 17 value, a model, an enabled gate and
            // an entry point other than the channel player; the gate store comes from
            // experimentConfig's own provider.
            if (GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) != null && storyModel1 != null && ((GatekeeperStore)ServiceLocator2.provide(1, 41690, experimentConfig.provider)).isEnabled(284352606309992L) && !GraphQLLivingRoomEntrySource.CHANNEL_PLAYER.equals(entrySource)) {
                final GSTModelShape1S0000000 owner = GSTModelShape1S0000000.A1O((GraphQLObject)story, 27);
                // Objects.equal handles a null type name, so an owner without one is skipped
                // instead of throwing.
                if (owner != null && owner.AHs(199) != null && (Objects.equal(owner.getTypeName(), "Group") || Objects.equal(owner.getTypeName(), "User"))) {
                    // The profile is read from two levels of nesting, and only when that node is a
                    // GraphQLStory and a second gate is on; otherwise it is null.
                    final GraphQLProfile videoSessionGate = (feedProps.nested != null && feedProps.nested.nested != null && feedProps.nested.nested.storyNode instanceof GraphQLStory && ((GatekeeperStore)ServiceLocator2.provide(1, 41690, experimentConfig.provider)).isEnabled(287642549820237L)) ? ((GraphQLStory)feedProps.nested.nested.storyNode).ADg() : null;
                    // Counts above zero at A3k key 15 mean ongoing; the call to action then
                    // appears only for a live story, so a count of 2 on a story that is not live
                    // shows nothing.
                    final boolean hasOngoingWatchParty = storyModel1.AHd(2215) != null && storyModel1.AHd(2215).A3k(15) > 0;
                    if (!hasOngoingWatchParty || experimentConfig.isLiveStory(story)) {
                        final ComponentBuilderCBuilderShape3_0S0400000 watchPartyCtaBuilder = new ComponentBuilderCBuilderShape3_0S0400000(84);
                        ComponentBuilderCBuilderShape3_0S0400000.A1P(watchPartyCtaBuilder, componentContext, new WatchPartyCtaComponent(componentContext.androidContext));
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).playlistEnabled = false;
                        // Both texts start from string resources and can be replaced by the gate
                        // store's string values, which fall back to these defaults.
                        final String defaultText = componentContext.getString(R.string.facecast_living_room_ended_watch_party_cta_with_playlist_label_text);
                        final String ctaWithPlaylistText = ((GatekeeperStore)ServiceLocator2.provide(1, 41690, experimentConfig.provider)).getStringValue(847302567395743L, defaultText);
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).playlistCtaText = ctaWithPlaylistText;
                        ((BitSet)watchPartyCtaBuilder.A00).set(1);
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).storyObject = story;
                        ((BitSet)watchPartyCtaBuilder.A00).set(0);
                        final String ctaTextDefault = componentContext.getString(R.string.facecast_living_room_ended_watch_party_cta_text);
                        final String ctaText = ((GatekeeperStore)ServiceLocator2.provide(1, 41690, experimentConfig.provider)).getStringValue(847302567461280L, ctaTextDefault);
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).ctaText = ctaText;
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).liveStory = experimentConfig.isLiveStory(story);
                        ((WatchPartyCtaComponent)watchPartyCtaBuilder.A03).profile = videoSessionGate;
                        // Bits 0 and 1 are set above for the playlist text and the story, matching
                        // the count of 2.
                        ComponentUtils2.validateRequiredProps(2, (BitSet)watchPartyCtaBuilder.A00, (String[])watchPartyCtaBuilder.A01);
                        container.addChild((WatchPartyCtaComponent)watchPartyCtaBuilder.A03);
                    }
                }
            }
            // The debug flag is read from shared preferences in initState; when set, a bold text
            // is pinned at the top end edge of the container.
            if (debugEnabled) {
                final ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext);
                // incrementAndGet makes the first layout show 1, so the third pass reads
                // "onCreateLayout()s = 3"; Locale.US keeps the digits the same on every device.
                textBuilder.AD1(String.format(Locale.US, "onCreateLayout()s = %d", debugCounter.incrementAndGet()));
                textBuilder.ACk(R.color.facecast_living_room_layout_overlay_text, 16);
                textBuilder.ACk(R.dimen.admin_message_size, 19);
                textBuilder.ACm(Typeface.DEFAULT_BOLD);
                textBuilder.ACk(R.dimen.address_type_ahead_text_view_border_stroke, 11);
                textBuilder.ACk(R.dimen.address_type_ahead_text_view_border_stroke, 12);
                textBuilder.ACk(R.dimen.abc_action_bar_elevation_material, 13);
                textBuilder.ACk(R.color.color_picker_background_color, 10);
                textBuilder.A1t(PositionType.ABSOLUTE);
                textBuilder.A1o(Edge.TOP, R.dimen.action_button_optional_padding_right);
                textBuilder.A1o(Edge.END, R.dimen.action_button_optional_padding_right);
                textBuilder.A1d(Alignment2.FLEX_END);
                Component debugOverlay = textBuilder.ACd();
                container.addChild(debugOverlay);
            }
            // The visible handler on the inner container carries the story as args[1] and leads to
            // a ShareAction3 post.
            final ComponentEvent onVisibleAction = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -974677835, new Object[] { componentContext, story });
            container.setVisibleHandler(onVisibleAction);
            final ComponentBuilderCBuilderShape4_0S0400000 visibilityBuilder2 = VisibilityAwareComponent.create(componentContext);
            // The outer wrapper owns the visible and detach handlers, separate from the handler
            // set on the inner container just above.
            visibilityBuilder2.ADN(container.build());
            // Argument order here (context, key 17 value, click handler, story) must match the
            // indices read in handleDelegate.
            final ComponentEvent onVisibleAction2 = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1744063841, new Object[] { componentContext, GSTModelShape1S0000000.A3L((GraphQLObject)story, 17), clickHandler, story });
            ((VisibilityAwareComponent)visibilityBuilder2.A03).onVisibleAction = onVisibleAction2;
            // On detach handleDelegate posts an ActionCallback2 with the state's action source.
            final ComponentEvent onDetachAction = ComponentEventDispatcher.createEventHandler(LivingRoomAttachmentComponent.class, componentContext, -1365184340, new Object[] { componentContext, GSTModelShape1S0000000.A3L((GraphQLObject)story, 17) });
            ((VisibilityAwareComponent)visibilityBuilder2.A03).onDetachAction = onDetachAction;
            return ComponentResolver.resolve(componentContext, visibilityBuilder2.ACb(), feedProps, false);
        }
        // Reached when there is no story or its key 17 value is null, so the attachment renders
        // nothing.
        return null;
    }

    /**
     * Creates every state value once per component state: playback and autoplay objects, an
     * optional model, the click handler, the navigation target, the tracker, the action source, a
     * counter and two flags. It stages each in its own holder and copies all of them into
     * stateHolder at the end.
     */
    @Override
    public final void initState(final ComponentContext2 componentContext) {
        final StateHolder2 autoplayManagerHolder = new StateHolderImpl();
        final StateHolder2 playbackInfoHolder = new StateHolderImpl();
        final StateHolder2 storyModelHolder = new StateHolderImpl();
        final StateHolder2 clickHandlerHolder = new StateHolderImpl();
        final StateHolder2 navTargetHolder = new StateHolderImpl();
        final StateHolder2 actionSourceHolder = new StateHolderImpl();
        final StateHolder2 interactionHolder = new StateHolderImpl();
        final StateHolder2 counterHolder = new StateHolderImpl();
        final StateHolder2 autoplayEnabledHolder = new StateHolderImpl();
        final StateHolder2 debugLayoutHolder = new StateHolderImpl();
        final StoryHolder feedProps = this.feedItem;
        final ActionHost feedUnit = this.feedUnit;
        InteractionListener interactionTracker = this.tracking;
        final PlayerOrigin playerOrigin = this.playerOrigin;
        final ScopedProvider2 provider = this.injector;
        // initState resolves its services from different scope indices than createLayout, so some
        // types, such as the resolver here, can come from another slot.
        final APAProviderShape0S0000000 playerOriginResolver = (APAProviderShape0S0000000)ServiceLocator2.provide(0, 42178, provider);
        final ActionSource actionSource = (ActionSource)ServiceLocator2.provide(7, 34509, provider);
        final ViewportEventListener viewportEventListener = (ViewportEventListener)ServiceLocator2.provide(12, 33997, provider);
        final FeedVideoPrefetchListener feedVideoPrefetchListener = (FeedVideoPrefetchListener)ServiceLocator2.provide(15, 33995, provider);
        final ViewTrackerManager viewTrackerManager = (ViewTrackerManager)ServiceLocator2.provide(3, 34001, provider);
        final ComponentDataFactory componentDataFactory = (ComponentDataFactory)ServiceLocator2.provide(4, 42514, provider);
        final ExperimentGate experimentGate = (GatekeeperStore)ServiceLocator2.provide(11, 41690, provider);
        final ExperimentConfig5 experimentConfig = (ExperimentConfig5)ServiceLocator2.provide(6, 16582, provider);
        final FeatureFlags3 featureFlags = (FeatureFlags3)ServiceLocator2.provide(14, 41227, provider);
        final EventBus eventBus = (EventBus)ServiceLocator2.provide(9, 33145, provider);
        final Object story = StoryAccessor.getStoryObject(feedProps);
        final GraphQLMedia media = StoryAccessor.getMedia(story);
        // The playback object is created first because the click handler below is built around
        // this same instance.
        playbackInfoHolder.set(new PlaybackStateHolder());
        // Passed as the position to createAutoplayStateManager together with the media and a null
        // first argument.
        final Integer sponsoredPosition = -1;
        final AutoplayStateManager autoplayStateManager = playerOriginResolver.createAutoplayStateManager(null, media, sponsoredPosition);
        autoplayManagerHolder.set(autoplayStateManager);
        ((AutoplayStateManager)autoplayManagerHolder.value).updateFromMedia(media);
        boolean startActiveLiveCard = false;
        // Autoplay starts off and the end card is marked shown; createLayout repeats the end card
        // step on every pass while this stays false.
        autoplayEnabledHolder.set(false);
        ((AutoplayStateManager)autoplayManagerHolder.value).endCardShown = true;
        // This compares the tracking field itself, so a tracker given by the caller is kept as is.
        boolean isLiveStory = tracking == null;
        // Without a tracker from the caller, pick one by the surface the story is shown on.
        if (isLiveStory) {
            // For example, a NEWSFEED origin gets the viewport listener, USER_TIMELINE the
            // prefetch listener, and any other origin the view tracker manager.
            final PlayerOrigin playerOrigin3 = resolveOrigin(playerOrigin, (FeedSourceData)feedUnit);
            InteractionListener interactionListener = null;
            if (playerOrigin3.isOrigin(OriginSource.NEWSFEED)) {
                interactionListener = viewportEventListener;
            }
            else {
                isLiveStory = playerOrigin3.isOrigin(OriginSource.USER_TIMELINE);
                interactionListener = viewTrackerManager;
                if (isLiveStory) {
                    interactionListener = feedVideoPrefetchListener;
                }
            }
            interactionTracker = interactionListener;
        }
        interactionHolder.set(interactionTracker);
        GSTModelShape1S0000000 livingRoomPlaylistData = null;
        // The key 32 model is stored only when present; otherwise its holder is left unset, and
        // createLayout takes the player branch.
        if (story != null) {
            livingRoomPlaylistData = GSTModelShape1S0000000.A1O((GraphQLObject)story, 32);
        }
        if (livingRoomPlaylistData != null) {
            storyModelHolder.set(livingRoomPlaylistData);
        }
        // The click handler shares the playback instance stored in state, so both see the same
        // playback data.
        clickHandlerHolder.set(new LivingRoomListener(componentContext, (PlaybackInfo2)playbackInfoHolder.value));
        final GSTModelShape1S0000000 owner = StoryModelResolver.getStoryModel(story);
        // Name info needs both the AHs 199 and AHg 1 values of the owner model; if either is
        // missing it stays null.
        final NameInfo nameInfo = (owner != null && owner.AHs(199) != null && owner.AHg(1) != null) ? new NameInfo(owner.AHs(199), owner.AHg(1)) : null;
        // A live story with name info opens with a navigation target built from the name alone.
        startActiveLiveCard = (experimentConfig.isLiveStory(story) && nameInfo != null);
        NavigationTarget navTarget = null;
        if (startActiveLiveCard) {
            navTarget = new NavigationTarget(nameInfo.name, null);
        }
        else {
            // Otherwise the target takes the key 51 details model and, when present, the first AHg
            // value of its key 284 model; both may be null.
            GSTModelShape1S0000000 detailsModel = null;
            if (story != null) {
                detailsModel = GSTModelShape1S0000000.A1O((GraphQLObject)story, 51);
            }
            GSTModelShape3S0000000 eventPlaceModel0 = null;
            if (detailsModel != null && detailsModel.AHd(284) != null) {
                eventPlaceModel0 = detailsModel.AHd(284).AHg(0);
            }
            navTarget = new NavigationTarget(eventPlaceModel0, detailsModel);
        }
        // Both branches above construct a target, so navTarget is never null after initState,
        // which createLayout relies on when it reads details and label.
        navTargetHolder.set(navTarget);
        actionSourceHolder.set(actionSource);
        final LayoutRunnable layoutRunnable = new LayoutRunnable(story, startActiveLiveCard, componentDataFactory, nameInfo, livingRoomPlaylistData);
        // With the gate on, the runnable is posted to the event bus; otherwise it runs inline
        // before initState returns.
        if (experimentGate.isEnabled(284352614239953L)) {
            eventBus.post(layoutRunnable);
        }
        else {
            layoutRunnable.run();
        }
        // A new counter per state, so the debug count starts at zero for each state.
        counterHolder.set(new AtomicInteger());
        boolean debugLayoutEnabled;
        // A full SQLite store while reading the preference turns debug layout off instead of
        // failing initState.
        try {
            debugLayoutEnabled = ((FbSharedPreferences)ServiceLocator2.provide(0, 8194, featureFlags.provider)).Afc(FeatureFlags3.FLAG_KEY, false);
        }
        catch (SQLiteFullException ex) {
            debugLayoutEnabled = false;
        }
        debugLayoutHolder.set(debugLayoutEnabled);
        final AttachmentState livingRoomAttachmentState = this.stateHolder;
        // Copies each staged value into the shared state; all ten holders above end up in their
        // matching fields.
        livingRoomAttachmentState.autoplayManager = (AutoplayStateManager)autoplayManagerHolder.value;
        livingRoomAttachmentState.playbackInfo = (PlaybackInfo2)playbackInfoHolder.value;
        livingRoomAttachmentState.storyModel = (GSTModelShape1S0000000)storyModelHolder.value;
        livingRoomAttachmentState.clickHandler = (ClickHandler)clickHandlerHolder.value;
        livingRoomAttachmentState.navTarget = (NavigationTarget)navTargetHolder.value;
        livingRoomAttachmentState.actionSource = (ActionSource)actionSourceHolder.value;
        livingRoomAttachmentState.interaction = (InteractionListener)interactionHolder.value;
        livingRoomAttachmentState.counter = (AtomicInteger)counterHolder.value;
        livingRoomAttachmentState.autoplayEnabled = (Boolean)autoplayEnabledHolder.value;
        livingRoomAttachmentState.debugLayout = (Boolean)debugLayoutHolder.value;
    }

    /**
     * Assigns all ten state fields from the first container onto the second, the same set of
     * fields that initState fills.
     */
    @Override
    public final void copyState(final StateContainer2 newstate, final StateContainer2 oldstate) {
        final AttachmentState newState = (AttachmentState)newstate;
        final AttachmentState oldState = (AttachmentState)oldstate;
        oldState.autoplayManager = newState.autoplayManager;
        oldState.interaction = newState.interaction;
        oldState.autoplayEnabled = newState.autoplayEnabled;
        oldState.counter = newState.counter;
        oldState.debugLayout = newState.debugLayout;
        oldState.actionSource = newState.actionSource;
        oldState.playbackInfo = newState.playbackInfo;
        oldState.storyModel = newState.storyModel;
        oldState.navTarget = newState.navTarget;
        oldState.clickHandler = newState.clickHandler;
    }

    /**
     * The copy gets an empty AttachmentState, so state changes in one instance never reach the
     * other; its fields stay null until initState or copyState fills them.
     */
    @Override
    public final Component copy() {
        final LivingRoomAttachmentComponent component = (LivingRoomAttachmentComponent)super.copy();
        component.stateHolder = new AttachmentState();
        return component;
    }

    @Override
    public final StateContainer2 getState() {
        // Returns the live object, not a snapshot, so the framework reads what initState wrote.
        return this.stateHolder;
    }

    /**
     * Dispatches each event by the id it was created with in createLayout; the component instance
     * and args come from the event, while services are resolved from this instance's injector.
     * Every case returns null.
     */
    @Override
    public final Object handleDelegate(final ComponentEvent componentEvent, final Object o) {
        switch (componentEvent.type) {
            case -974677835: {
                // args[1] is the story that createLayout stored when it created the visible
                // handler.
                Object story = componentEvent.args[1];
                LivingRoomAttachmentComponent component = (LivingRoomAttachmentComponent)componentEvent.instance;
                ActionHost actionHost = component.feedUnit;
                GraphQLLivingRoomEntrySource entrySource = component.entrySource;
                ScopedProvider2 provider = this.injector;
                LiveEventLogger loggingHelper = (LiveEventLogger) ServiceLocator2.provide(10, 16980, provider);
                ExperimentConfig5 experimentConfig = (ExperimentConfig5) ServiceLocator2.provide(6, 16582, provider);
                EventBus eventBus = (EventBus) ServiceLocator2.provide(9, 33145, provider);
                // The origin here comes straight from the surface tag, without the caller origin
                // or the WATCH_PARTY tagging that resolveOrigin adds.
                PlayerOrigin origin = SurfaceTagResolver.getSurfaceTag((FeedSourceData)actionHost);
                FeedType4 feedType = ((FeedSourceData)actionHost).getAdStoryState().getFeedType();
                eventBus.post(new ShareAction3(story, loggingHelper, entrySource, origin, feedType, experimentConfig));
                return null;
            }
            case -1547957968: {
                MutableSessionHolder sessionHolder = (MutableSessionHolder)o;
                ComponentContext2 context = (ComponentContext2)componentEvent.args[0];
                VideoBroadcastStatusEvent status = sessionHolder.session;
                // Finds the overlay child by the key set in createLayout; if it is not mounted,
                // the status is dropped.
                BridgeHolder holder = ComponentEventDispatcher.getBridgeHolder(context, 777052958, "living_room_feed_overlay_component");
                if (holder != null) {
                    OverlayEvent event = new OverlayEvent();
                    event.status = status;
                    holder.dispatch(event, new Object[0]);
                }
                return null;
            }
            case -1744063841: {
                ComponentInstance instance = componentEvent.instance;
                Object[] args = componentEvent.args;
                // These indices follow the order of the args array built in createLayout for the
                // outer visible handler.
                ComponentContext2 context2 = (ComponentContext2)args[0];
                String str0 = (String)args[1];
                ClickHandler clickHandler = (ClickHandler)args[2];
                Object story = args[3];
                LivingRoomAttachmentComponent livingRoomAttachmentComponent2 = (LivingRoomAttachmentComponent)instance;
                ScopedProvider2 scopedProvider2 = this.injector;
                ServiceRef serviceRef = (ServiceRef) ServiceLocator2.provide(2, 34533, scopedProvider2);
                ComponentDataFactory dataFactory = (ComponentDataFactory) ServiceLocator2.provide(4, 42514, scopedProvider2);
                MetadataResolver resolver = (MetadataResolver) ServiceLocator2.provide(8, 16985, scopedProvider2);
                EventBus eventBus2 = (EventBus) ServiceLocator2.provide(9, 33145, scopedProvider2);
                AttachmentState attachmentState = livingRoomAttachmentComponent2.stateHolder;
                // Posted only when no model was found in initState, matching the cases where
                // createLayout built the player.
                if (attachmentState.storyModel == null) {
                    eventBus2.post(new ReadyCallback(context2, clickHandler, serviceRef, str0, resolver, story, dataFactory));
                }
                return null;
            }
            case -1365184340: {
                LivingRoomAttachmentComponent component4 = (LivingRoomAttachmentComponent)componentEvent.instance;
                ScopedProvider2 p4 = this.injector;
                ServiceRef ref = (ServiceRef) ServiceLocator2.provide(2, 34533, p4);
                EventBus bus = (EventBus) ServiceLocator2.provide(9, 33145, p4);
                // The action source set in initState is passed to the callback unchanged.
                ActionSource src = component4.stateHolder.actionSource;
                bus.post(new ActionCallback2(ref, src));
                return null;
            }
            case -1787791531: {
                VisibilityChangedEvent event2 = (VisibilityChangedEvent)o;
                ComponentInstance instance = componentEvent.instance;
                Object[] args = componentEvent.args;
                // The visibility flag comes from the event, while the key 17 value was fixed when
                // the handler was created.
                boolean visible = event2.visible;
                String str1 = (String)args[1];
                LivingRoomAttachmentComponent component3 = (LivingRoomAttachmentComponent)instance;
                ActionHost feedUnit = component3.feedUnit;
                PlayerOrigin origin2 = component3.playerOrigin;
                EventBus bus2 = (EventBus) ServiceLocator2.provide(9, 33145, this.injector);
                AttachmentState state = component3.stateHolder;
                ActionSource source = state.actionSource;
                GSTModelShape1S0000000 model = state.storyModel;
                FeedSourceData storyContext = (FeedSourceData)feedUnit;
                bus2.post(new EventDispatch(model, source, origin2, storyContext, visible, str1));
                return null;
            }
            case -1351902487: {
                // Reached from the player's comparable logging handler and from the navigation
                // text click; the clicked view supplies the context for the overlay.
                ViewEvent event3 = (ViewEvent)o;
                ComponentInstance instance = componentEvent.instance;
                View view0 = event3.view;
                LivingRoomAttachmentComponent livingRoomAttachmentComponent = (LivingRoomAttachmentComponent)instance;
                StoryHolder feedProps0 = livingRoomAttachmentComponent.feedItem;
                ActionHost feedUnit = livingRoomAttachmentComponent.feedUnit;
                PlayerOrigin origin = livingRoomAttachmentComponent.playerOrigin;
                GraphQLLivingRoomEntrySource entrySource = livingRoomAttachmentComponent.entrySource;
                String str = livingRoomAttachmentComponent.surfaceName;
                ScopedProvider2 p = this.injector;
                OverlayLauncher overlayLauncher = (OverlayLauncher) ServiceLocator2.provide(18, 33881, p);
                APAProviderShape0S0000000 apaProvider = (APAProviderShape0S0000000) ServiceLocator2.provide(5, 42166, p);
                ComponentFactory vmFactory = (ComponentFactory) ServiceLocator2.provide(19, 33652, p);
                LiveEventLogger eventLogger = (LiveEventLogger) ServiceLocator2.provide(10, 16980, p);
                LayoutCache layoutCache2 = (LayoutCache) ServiceLocator2.provide(20, 33653, p);
                AttachmentState state2 = livingRoomAttachmentComponent.stateHolder;
                AutoplayStateManager autoplayStateManager = state2.autoplayManager;
                PlaybackInfo2 playbackInfo2 = state2.playbackInfo;
                ClickHandler clickHandler = state2.clickHandler;
                NavigationTarget navTarget0 = state2.navTarget;
                FeedSourceData storyContext = (FeedSourceData)feedUnit;
                // Uses the instance's current props and state, so a click after a props update
                // opens the overlay with the new values.
                launchOverlay(view0, autoplayStateManager, playbackInfo2, feedProps0, storyContext, eventLogger, overlayLauncher, navTarget0, apaProvider, vmFactory, clickHandler, layoutCache2, origin, entrySource, str);
                return null;
            }
            case -1048037474: {
                // Forwards the event data with the context stored in args[0], without touching
                // component state.
                ComponentEventDispatcher.dispatchEvent((ComponentContext2)componentEvent.args[0], (EventData)o);
                return null;
            }
            case 450058166: {
                LivingRoomAttachmentComponent component2 = (LivingRoomAttachmentComponent)componentEvent.instance;
                // Hide completion posts a dismiss runnable that carries the state's action source.
                EventBus bus2 = (EventBus) ServiceLocator2.provide(9, 33145, this.injector);
                ActionSource src2 = component2.stateHolder.actionSource;
                bus2.post(new PillDismissRunnable(src2));
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // The component reports itself enabled in every case.
        return true;
    }
}
