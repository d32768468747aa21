/*
 * Builds the layout for one conversation thread and reacts to load events from it.
 * onCreateInitialState fills the state container with an optional ThreadFetchState, two
 * AtomicBoolean flags, an AtomicReference to the last view props and a pixel max width;
 * onUpdateState carries those same objects over to each new container. onCreateLayout reads that
 * state and the props to stack a header and a flex-growing body. The body holds a
 * ThreadBodyComponent, the main StrokeHolder thread component (banner, footer of quick replies and
 * composer) and, in one status case, a loading overlay. The thread component gets an event handler
 * whose events come back through dispatchEvent, which logs load timings and runs one-time
 * interstitial and participant work through the shared atomics.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.data.model.messages.metadata.PlatformMetadataType;
import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReplyType;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import feed.ComposerBannerComponent;
import feed.LoadingOverlayComponent;
import feed.ThreadBodyComponent;
import feed.ThreadComposerComponent;

/**
 * Props are assigned by the caller before layout. threadViewState is created empty in the
 * constructor and only filled by onCreateInitialState, so that must run before onCreateLayout
 * reads its fields.
 */
public final class ConversationThreadViewComponent extends Component {
    /**
     * Built in the constructor from the context's service locator; the feature gate, perf tracker,
     * clock and provider lookups all go through it, including those in dispatchEvent.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public AvatarRenderer dataPlugin;
    @Comparable(type = 13)
    public RecyclerOwner controller;
    @Comparable(type = 13)
    public FreddieMessengerParams messengerParams;
    @Comparable(type = 13)
    public FreddieMutationApi interactionHandler;
    @Comparable(type = 13)
    public ThreadViewConfigurator dataSource;
    @Comparable(type = 13)
    public ThreadViewProps threadState;
    @Comparable(type = 13)
    public ThreadKey2 theme;
    /**
     * Shared state container: onCreateLayout reads threadState and maxWidth, and dispatchEvent
     * reads and flips the atomics.
     */
    @Comparable(type = 14)
    public ConversationThreadViewState threadViewState;
    @Comparable(type = 13)
    public MibThreadViewCacheCleaner eventHandler;
    @Comparable(type = 13)
    public ServiceRegistry logger;

    @Override
    public final Component onCreateLayout(ComponentContext2 pk) {
        FreddieMessengerParams freddieMessengerParams = this.messengerParams;
        ThreadViewProps threadViewProps = this.threadState;
        RecyclerOwner recyclerOwner = this.controller;
        ThreadViewConfigurator threadViewConfigurator = this.dataSource;
        AvatarRenderer avatarRenderer = this.dataPlugin;
        MibThreadViewCacheCleaner mibThreadViewCacheCleaner = this.eventHandler;
        ThreadKey2 threadKey2 = this.theme;
        // Used only for its injector, to reach the config holder that gates the composer further
        // down.
        FeatureGate featureGate = (FeatureGate) ServiceLocator2.lookup(0, 26068, this.injector);
        ConversationThreadViewState conversationThreadViewState = this.threadViewState;
        // Null when the feature gate was off at initial-state time; it is passed on only if the
        // props also allow fetching.
        ThreadFetchState threadFetchState = conversationThreadViewState.threadState;
        Number num = conversationThreadViewState.maxWidth;
        MessageMeasurer messageMeasurer = threadViewConfigurator.threadViewStyle;
        ContainerBuilder rootContainer = ContainerFactory.create(pk);
        rootContainer.setKey("freddie_conversation_thread_view_component");
        // Every child follows one pattern: a shared builder shape wraps a new component, setting
        // each required prop also sets its bit in a BitSet, and checkRequiredProps verifies that
        // all N bits are set before the component is used. Which of A00 and A03 holds the
        // component and which holds the BitSet depends on the initializer (A1a here, A3n for the
        // thread), so copy the access pattern from the matching builder.
        ComponentBuilderCBuilderShape2_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(96);
        ComponentBuilderCBuilderShape2_0S0400000.A1a(headerBuilder, pk, new FreddieMessengerHeaderComponent(pk.androidContext));
        ThreadInfo headerThreadInfo = threadViewProps.threadInfo;
        // Throws NullPointerException if the props carry no thread info. The same check guards the
        // composer path further down.
        Preconditions.checkNotNull(headerThreadInfo);
        ((FreddieMessengerHeaderComponent) headerBuilder.A03).threadData = headerThreadInfo;
        ((BitSet) headerBuilder.A00).set(3);
        ((FreddieMessengerHeaderComponent) headerBuilder.A03).params = freddieMessengerParams;
        ((BitSet) headerBuilder.A00).set(2);
        ((FreddieMessengerHeaderComponent) headerBuilder.A03).controller = recyclerOwner;
        ((BitSet) headerBuilder.A00).set(1);
        ((FreddieMessengerHeaderComponent) headerBuilder.A03).iconResolver = messageMeasurer;
        ((BitSet) headerBuilder.A00).set(0);
        headerBuilder.A13(ColorResolver3.from(pk.androidContext).resolve(ColorUsage.SURFACE_BACKGROUND));
        // Four required props, bits 0 to 3, all set just above.
        ComponentUtils2.checkRequiredProps(4, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
        rootContainer.addChild((FreddieMessengerHeaderComponent) headerBuilder.A03);
        ContainerBuilder bodyContainer = ContainerFactory.create(pk);
        // Grow factor 1 lets the body take the height left under the header.
        bodyContainer.setFlexGrow(1.0f);
        ComponentBuilderCBuilderShape2_0S0400000 bodyBuilder = new ComponentBuilderCBuilderShape2_0S0400000(146);
        ComponentBuilderCBuilderShape2_0S0400000.A2N(bodyBuilder, pk, new ThreadBodyComponent());
        ((ThreadBodyComponent) bodyBuilder.A03).isLoading = threadViewProps.isLoading;
        ((BitSet) bodyBuilder.A00).set(0);
        ((ThreadBodyComponent) bodyBuilder.A03).isEmpty = ListUtils.isNullOrEmpty(threadViewProps.messages);
        ((BitSet) bodyBuilder.A00).set(1);
        ((ThreadBodyComponent) bodyBuilder.A03).pluginContext = freddieMessengerParams.getPluginContext();
        ((BitSet) bodyBuilder.A00).set(2);
        ((ThreadBodyComponent) bodyBuilder.A03).sessionId = freddieMessengerParams.sessionId;
        ((BitSet) bodyBuilder.A00).set(3);
        ComponentUtils2.checkRequiredProps(4, (BitSet) bodyBuilder.A00, (String[]) bodyBuilder.A01);
        bodyContainer.addChild((ThreadBodyComponent) bodyBuilder.A03);
        ComponentBuilderCBuilderShape2_0S0400000 threadBuilder = new ComponentBuilderCBuilderShape2_0S0400000(234);
        ComponentBuilderCBuilderShape2_0S0400000.A3n(threadBuilder, pk, new StrokeHolder());
        StrokeHolder strokeHolder = (StrokeHolder) threadBuilder.A00;
        strokeHolder.theme = threadKey2;
        // Fetch state reaches the thread only when the props enable fetching; otherwise null is
        // passed even if a fetch state exists.
        strokeHolder.threadState = threadViewProps.fetchEnabled ? threadFetchState : null;
        // True only for status 2 with BlockedThreadData, the same test that decides the banner
        // below, so hideComposer is true in every other case.
        boolean blocked = threadViewProps.status == 2 && threadViewProps.statusData instanceof BlockedThreadData;
        strokeHolder.hideComposer = !blocked;
        strokeHolder.showGroupHeader = freddieMessengerParams.showGroupHeader;
        strokeHolder.threadViewHolder = threadViewConfigurator.threadViewHolder;
        ((BitSet) threadBuilder.A03).set(2);
        ((StrokeHolder) threadBuilder.A00).viewProps = threadViewProps;
        ((BitSet) threadBuilder.A03).set(1);
        ((StrokeHolder) threadBuilder.A00).controller = recyclerOwner;
        ((BitSet) threadBuilder.A03).set(0);
        ((StrokeHolder) threadBuilder.A00).cacheCleaner = mibThreadViewCacheCleaner;
        boolean showBanner = threadViewProps.status == 2 && threadViewProps.statusData instanceof BlockedThreadData;
        Component bannerComponent;
        if (showBanner) {
            ComponentBuilderCBuilderShape2_0S0400000 bannerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(93);
            ComponentBuilderCBuilderShape2_0S0400000.A1X(bannerBuilder, pk, new ComposerBannerComponent());
            ((ComposerBannerComponent) bannerBuilder.A00).controller = recyclerOwner;
            ((BitSet) bannerBuilder.A03).set(0);
            ComponentUtils2.checkRequiredProps(1, (BitSet) bannerBuilder.A03, (String[]) bannerBuilder.A01);
            bannerComponent = (ComposerBannerComponent) bannerBuilder.A00;
        } else {
            bannerComponent = null;
        }
        ((StrokeHolder) threadBuilder.A00).bannerComponent = bannerComponent == null ? null : bannerComponent.makeShallowCopy();
        ContainerBuilder footerContainer = ContainerFactory.create(pk);
        // Quick replies come from the metadata of the first message.
        ListItem firstItem = null;
        if (threadViewProps != null) {
            List messages = threadViewProps.messages;
            if (messages != null && messages.size() != 0) {
                firstItem = (ListItem) threadViewProps.messages.get(0);
            }
        }
        QuickRepliesMetadata quickReplies;
        // Stays null when there are no messages or when the first message carries nothing under
        // the quick replies key.
        if (firstItem == null || (quickReplies = (QuickRepliesMetadata) firstItem.get(QuickRepliesMetadataKey.INSTANCE)) == null) {
            quickReplies = null;
        }
        Component quickReplyComponent;
        // Only ice-breaker metadata yields quick replies: a VERTICAL reply type gets the vertical
        // list, and any other reply type gets the horizontal one with an empty placeholder. Any
        // other case adds an EmptyComponent, so the footer always has a first child.
        if (quickReplies != null && quickReplies.type == PlatformMetadataType.ICE_BREAKER_QUICK_REPLIES) {
            if (quickReplies.replyType == QuickReplyType.VERTICAL) {
                ComponentBuilderCBuilderShape2_0S0400000 verticalBuilder = new ComponentBuilderCBuilderShape2_0S0400000(154);
                ComponentBuilderCBuilderShape2_0S0400000.A2V(verticalBuilder, pk, new QuickReplyVerticalComponent());
                ((QuickReplyVerticalComponent) verticalBuilder.A00).metadata = quickReplies;
                ((BitSet) verticalBuilder.A03).set(1);
                ((QuickReplyVerticalComponent) verticalBuilder.A00).controller = recyclerOwner;
                ((BitSet) verticalBuilder.A03).set(0);
                ComponentUtils2.checkRequiredProps(2, (BitSet) verticalBuilder.A03, (String[]) verticalBuilder.A01);
                quickReplyComponent = (QuickReplyVerticalComponent) verticalBuilder.A00;
            } else {
                ComponentBuilderCBuilderShape2_0S0400000 horizontalBuilder = new ComponentBuilderCBuilderShape2_0S0400000(153);
                ComponentBuilderCBuilderShape2_0S0400000.A2U(horizontalBuilder, pk, new QuickReplyHorizontalComponent());
                ((QuickReplyHorizontalComponent) horizontalBuilder.A03).metadata = quickReplies;
                ((BitSet) horizontalBuilder.A00).set(1);
                Component emptyComponent = (EmptyComponent) EmptyComponent.create(pk).component;
                ((QuickReplyHorizontalComponent) horizontalBuilder.A03).placeholder = emptyComponent == null ? null : emptyComponent.makeShallowCopy();
                ((BitSet) horizontalBuilder.A00).set(2);
                ((QuickReplyHorizontalComponent) horizontalBuilder.A03).controller = recyclerOwner;
                ((BitSet) horizontalBuilder.A00).set(0);
                ComponentUtils2.checkRequiredProps(3, (BitSet) horizontalBuilder.A00, (String[]) horizontalBuilder.A01);
                quickReplyComponent = (QuickReplyHorizontalComponent) horizontalBuilder.A03;
            }
        } else {
            quickReplyComponent = (EmptyComponent) EmptyComponent.create(pk).component;
        }
        footerContainer.addChild(quickReplyComponent);
        ThreadInfo renderContext = threadViewProps.threadInfo;
        Preconditions.checkNotNull(renderContext);
        boolean showComposer = false;
        // Read-only threads never show the composer. Otherwise the thread must be of type 4 or 2,
        // or be eligible, and the config boolean is only read when that first test passes.
        if (!ThreadViewUtils.isReadOnly(renderContext)) {
            int threadType = renderContext.threadType;
            if ((threadType == 4 || threadType == 2 || renderContext.isEligible) && ((ConfigHolder4) ServiceLocator2.lookup(0, 24607, featureGate.injector)).mobileConfig.getBoolean(286869459245170L)) {
                showComposer = true;
            }
        }
        ComponentBuilderCBuilderShape2_0S0400000 composerBuilder;
        if (showComposer) {
            composerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(147);
            ComponentBuilderCBuilderShape2_0S0400000.A2O(composerBuilder, pk, new ThreadComposerComponent(pk.androidContext));
            ((ThreadComposerComponent) composerBuilder.A03).controller = recyclerOwner;
            ((BitSet) composerBuilder.A00).set(0);
            ((ThreadComposerComponent) composerBuilder.A03).params = freddieMessengerParams;
            ((BitSet) composerBuilder.A00).set(1);
            ThreadInfo composerThreadInfo = threadViewProps.threadInfo;
            Preconditions.checkNotNull(composerThreadInfo);
            ((ThreadComposerComponent) composerBuilder.A03).threadInfo = composerThreadInfo;
            ((BitSet) composerBuilder.A00).set(2);
        } else {
            composerBuilder = null;
        }
        // composerBuilder is null here when the composer is hidden.
        footerContainer.addChildBuilder(composerBuilder);
        ((StrokeHolder) threadBuilder.A00).footer = footerContainer.build();
        // Handler id -2000846675 is the case dispatchEvent handles for thread events; the context
        // is stored as its only parameter.
        ComponentEvent threadEventHandler = ComponentEventDispatcher.newEventHandler(ConversationThreadViewComponent.class, pk, -2000846675, new Object[]{pk});
        StrokeHolder threadComponent = (StrokeHolder) threadBuilder.A00;
        threadComponent.eventHandler = threadEventHandler;
        threadComponent.dataPlugin = avatarRenderer;
        threadBuilder.A13(ColorResolver3.from(pk.androidContext).resolve(ColorUsage.SURFACE_BACKGROUND));
        ((StrokeHolder) threadBuilder.A00).maxWidth = num.intValue();
        threadBuilder.A0j(1.0f);
        // Three required props, bits 0 to 2, set while filling the holder above.
        ComponentUtils2.checkRequiredProps(3, (BitSet) threadBuilder.A03, (String[]) threadBuilder.A01);
        bodyContainer.addChild((StrokeHolder) threadBuilder.A00);
        // Overlay appears only for status 2 with ThreadHeaderData; absolute positioning lets it
        // cover the thread instead of taking space in the column.
        boolean showOverlay = threadViewProps.status == 2 && threadViewProps.statusData instanceof ThreadHeaderData;
        LoadingOverlayComponent loadingOverlayComponent = null;
        if (showOverlay) {
            ComponentBuilderCBuilderShape2_0S0400000 overlayBuilder = new ComponentBuilderCBuilderShape2_0S0400000(92);
            ComponentBuilderCBuilderShape2_0S0400000.A1W(overlayBuilder, pk, new LoadingOverlayComponent());
            overlayBuilder.A0j(1.0f);
            overlayBuilder.A1t(PositionType.ABSOLUTE);
            overlayBuilder.A0m(100.0f);
            overlayBuilder.A10(100.0f);
            ((LoadingOverlayComponent) overlayBuilder.A00).controller = recyclerOwner;
            ((BitSet) overlayBuilder.A03).set(0);
            ComponentUtils2.checkRequiredProps(1, (BitSet) overlayBuilder.A03, (String[]) overlayBuilder.A01);
            loadingOverlayComponent = (LoadingOverlayComponent) overlayBuilder.A00;
        }
        // loadingOverlayComponent is null when no overlay is needed.
        bodyContainer.addChild(loadingOverlayComponent);
        rootContainer.addChildBuilder(bodyContainer);
        return rootContainer.component;
    }

    @Override
    public final boolean isPersistent() {
        // Always reports persistence, so the framework keeps this component's identity across
        // layouts.
        return true;
    }

    @Override
    public final TreeProps2 onCreateTransitionContext(ComponentContext2 pk, TreeProps2 componentProps) {
        // Descendants read the logger from tree props under the ServiceRegistry class key.
        TreeProps2 props = TreeProps2.copyOf(componentProps);
        props.put(ServiceRegistry.class, this.logger);
        return props;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 pk) {
        // Five holders receive the initial values and are then unpacked into the state container
        // at the end.
        StateHolder2 threadStateHolder = new SimpleStateHolder();
        StateHolder2 refreshPendingHolder = new SimpleStateHolder();
        StateHolder2 interstitialShownHolder = new SimpleStateHolder();
        StateHolder2 lastViewPropsHolder = new SimpleStateHolder();
        StateHolder2 maxWidthHolder = new SimpleStateHolder();
        FreddieMessengerParams freddieMessengerParams = this.messengerParams;
        ThreadViewConfigurator threadViewConfigurator = this.dataSource;
        ScopedProvider2 scopedProvider = this.injector;
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.lookup(2, 42458, scopedProvider);
        ThreadFetchState threadFetchState;
        // The fetch state exists only when the feature gate accepts these params; otherwise the
        // state stays null and layout passes null to the thread.
        if (((FeatureGate) ServiceLocator2.lookup(0, 26068, scopedProvider)).isEnabled(freddieMessengerParams)) {
            ThreadKey threadKey = freddieMessengerParams.threadKey;
            threadFetchState = new ThreadFetchState(provider, threadKey);
        } else {
            threadFetchState = null;
        }
        threadStateHolder.set(threadFetchState);
        StyleAvailability stateTracker = threadViewConfigurator.configHolder.registry.availability;
        FeatureStatus.counter.getAndIncrement();
        StyleAvailability.ensureInitialized(stateTracker);
        // dispatchEvent reports a finished refresh only when it can flip this flag from true to
        // false.
        refreshPendingHolder.set(new AtomicBoolean(false));
        // dispatchEvent flips this flag from false to true once, so its one-time interstitial and
        // participant work runs at most once per state.
        interstitialShownHolder.set(new AtomicBoolean(false));
        // Starts empty; it holds the props of the latest non-initial load, which an initial-load
        // event compares against.
        lastViewPropsHolder.set(new AtomicReference<>(null));
        // Four density-independent units scaled by screen density, e.g. density 2.75 gives 11.0
        // before the pixel conversion.
        maxWidthHolder.set(DensityUtil.toPixels(pk.getResources().getDisplayMetrics().density * 4.0f));
        ConversationThreadViewState conversationThreadViewState = this.threadViewState;
        conversationThreadViewState.threadState = (ThreadFetchState) threadStateHolder.value;
        conversationThreadViewState.refreshPending = (AtomicBoolean) refreshPendingHolder.value;
        conversationThreadViewState.interstitialShown = (AtomicBoolean) interstitialShownHolder.value;
        conversationThreadViewState.lastViewProps = (AtomicReference) lastViewPropsHolder.value;
        conversationThreadViewState.maxWidth = (Integer) maxWidthHolder.value;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.threadViewState;
    }

    @Override
    public final void onUpdateState(StateContainer2 gg, StateContainer2 gg2) {
        // Only references are copied, so old and new containers share the same atomics and fetch
        // state; changes made through them in dispatchEvent persist without a state update.
        ConversationThreadViewState conversationThreadViewState = (ConversationThreadViewState) gg;
        ConversationThreadViewState conversationThreadViewState2 = (ConversationThreadViewState) gg2;
        conversationThreadViewState2.lastViewProps = conversationThreadViewState.lastViewProps;
        conversationThreadViewState2.refreshPending = conversationThreadViewState.refreshPending;
        conversationThreadViewState2.threadState = conversationThreadViewState.threadState;
        conversationThreadViewState2.interstitialShown = conversationThreadViewState.interstitialShown;
        conversationThreadViewState2.maxWidth = conversationThreadViewState.maxWidth;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent nu, Object obj) {
        // -2000846675 matches the handler made in onCreateLayout. -1048037474 forwards the event
        // to the dispatcher with the context held in params[0].
        switch (nu.id) {
            case -2000846675:
                ThreadEvent threadEvent = (ThreadEvent) obj;
                ComponentInstance componentInstance = nu.owner;
                ThreadViewProps threadViewProps = threadEvent.props;
                // The handler's owner supplies props and state, while the service lookups below
                // use this instance's injector.
                ConversationThreadViewComponent conversationThreadViewComponent = (ConversationThreadViewComponent) componentInstance;
                RecyclerOwner recyclerOwner = conversationThreadViewComponent.controller;
                FreddieMessengerParams freddieMessengerParams = conversationThreadViewComponent.messengerParams;
                FreddieMutationApi freddieMutationApi = conversationThreadViewComponent.interactionHandler;
                ScopedProvider2 scopedProvider = this.injector;
                PerfTracker perfTracker = (PerfTracker) ServiceLocator2.lookup(3, 25769, scopedProvider);
                Clock clock = (Clock) ServiceLocator2.lookup(1, 26049, scopedProvider);
                ConversationThreadViewState conversationThreadViewState = conversationThreadViewComponent.threadViewState;
                AtomicBoolean atomicBoolean = conversationThreadViewState.refreshPending;
                AtomicBoolean atomicBoolean2 = conversationThreadViewState.interstitialShown;
                AtomicReference atomicReference = conversationThreadViewState.lastViewProps;
                if (threadViewProps instanceof ThreadViewProps) {
                    ThreadViewLoadData threadViewLoadData = threadViewProps.loadData;
                    // Load logging and the one-time work run only with load data that carries a
                    // trace id; the refresh check at the end runs for every event of this id.
                    if (threadViewLoadData != null && threadViewLoadData.traceId != null) {
                        LoadType loadType = threadViewLoadData.loadType;
                        if (loadType != null) {
                            // Ordinal 0 compares against the stored props and logs an initial
                            // load. Ordinals 1, 2, 4, 5 and 6 store the props and log elapsed
                            // time. Any other ordinal does neither.
                            switch (loadType.ordinal()) {
                                case 0: {
                                    // Whether the thread differs from the props of the last completed load.
                                    ThreadViewProps previousProps = (ThreadViewProps) atomicReference.get();
                                    boolean changed;
                                    // With both sets of props present, the thread counts as
                                    // unchanged only if id, name, version and participant count
                                    // (null counts as 0) match and the message ids match in order.
                                    // For example, previous ids [a, b] against current [a, b] is
                                    // unchanged, while [a, c] is changed at index 1.
                                    if (previousProps != null && threadViewProps != null) {
                                        changed = true;
                                        ThreadInfo previousInfo = previousProps.threadInfo;
                                        ThreadInfo currentInfo = threadViewProps.threadInfo;
                                        boolean infoChanged;
                                        if (StringUtil.safeEquals(previousInfo.threadId, currentInfo.threadId)
                                                && StringUtil.safeEquals(previousInfo.threadName, currentInfo.threadName)
                                                && previousInfo.version == currentInfo.version) {
                                            AbstractCollection previousParticipants = previousInfo.participants;
                                            int previousCount = previousParticipants != null ? previousParticipants.size() : 0;
                                            AbstractCollection currentParticipants = currentInfo.participants;
                                            infoChanged = previousCount != (currentParticipants != null ? currentParticipants.size() : 0);
                                        } else {
                                            infoChanged = true;
                                        }
                                        if (!infoChanged) {
                                            List previousMessages = previousProps.messages;
                                            List currentMessages = threadViewProps.messages;
                                            boolean messagesChanged = false;
                                            if (previousMessages != null && currentMessages != null) {
                                                if (previousMessages.size() == currentMessages.size()) {
                                                    for (int index = 0; index < previousMessages.size(); index++) {
                                                        if (!Objects.equal(((ListItem) previousMessages.get(index)).id,
                                                                ((ListItem) currentMessages.get(index)).id)) {
                                                            messagesChanged = true;
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    messagesChanged = true;
                                                }
                                            } else if (previousMessages != currentMessages) {
                                                messagesChanged = true;
                                            }
                                            if (!messagesChanged) {
                                                changed = false;
                                            }
                                        }
                                    } else {
                                        // When either side is null, the result is changed unless
                                        // both are null.
                                        changed = previousProps != threadViewProps;
                                    }
                                    String traceId = threadViewLoadData.traceId;
                                    // Logs only while the tracker has not logged yet: it marks the
                                    // initial-load point, reports the trace id with the changed
                                    // flag, then sets logged so later events of either kind skip
                                    // logging.
                                    synchronized (perfTracker) {
                                        if (!PerfTracker.hasLogged(perfTracker)) {
                                            ImpressionLogger2 impressionLogger = perfTracker.getLogger();
                                            if (impressionLogger != null) {
                                                synchronized (perfTracker) {
                                                    if (!PerfTracker.hasLogged(perfTracker)) {
                                                        ImpressionLogger2 pointLogger = perfTracker.getLogger();
                                                        if (pointLogger != null) {
                                                            pointLogger.markPoint("UI_INITIAL_LOAD");
                                                        }
                                                    }
                                                }
                                                impressionLogger.onInitialLoad(traceId, changed);
                                                synchronized (perfTracker) {
                                                    perfTracker.logged = true;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 1:
                                case 2:
                                case 4:
                                case 5:
                                case 6: {
                                    // Stored before logging so that a later initial-load event
                                    // compares against these props.
                                    atomicReference.set(threadViewProps);
                                    String traceId = threadViewLoadData.traceId;
                                    long startTime = threadViewLoadData.startTime;
                                    synchronized (perfTracker) {
                                        if (!PerfTracker.hasLogged(perfTracker)) {
                                            ImpressionLogger2 impressionLogger = perfTracker.getLogger();
                                            if (impressionLogger != null) {
                                                // Elapsed time is now minus the load's start, e.g.
                                                // start 1000 and now 1450 report 450, using the
                                                // clock from the tracker's own injector.
                                                impressionLogger.onLoadTime(traceId, ((Clock) ServiceLocator2.lookup(0, 26049, perfTracker.injector)).now() - startTime);
                                            }
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Only the first qualifying event flips the flag, so the interstitial and
                        // participant update happen at most once per state.
                        if (atomicBoolean2.compareAndSet(false, true)) {
                            ThreadInfo renderContext = threadViewProps.threadInfo;
                            // The interstitial path needs the delegate flag and a context that
                            // unwraps to non-null.
                            if (recyclerOwner.delegate.showInterstitials) {
                                Context context = recyclerOwner.context;
                                if (context != null) {
                                    ContextUtil.unwrap(context);
                                    if (ContextUtil.unwrap(recyclerOwner.context) != null) {
                                        InterstitialHolder interstitialHolder = new InterstitialHolder(recyclerOwner.context);
                                        FeatureStatus.create("com_facebook_messaginginblue_threadview_features_interstitial_plugins_interfaces_mibthreadviewinterstitialinterface_MibThreadViewInterstitialInterfaceSpec",
                                                interstitialHolder.pluginName, interstitialHolder.context, new Object[0]);
                                        AtomicInteger callCount = FeatureStatus.counter;
                                        callCount.getAndIncrement();
                                        callCount.getAndIncrement();
                                    }
                                }
                            }
                            // Participant ids are collected in list order and passed on only when
                            // the delegate options are enabled and the list is non-empty.
                            List participants = ThreadViewUtils.toParticipantList(renderContext.participants);
                            if (recyclerOwner.delegate.options.isEnabled() && participants != null && !participants.isEmpty()) {
                                ImmutableList.Builder builder = ImmutableList.builder();
                                for (Participant participant : (List<Participant>) participants) {
                                    builder.add(participant.id);
                                }
                                RecyclerOwner.updateItems(recyclerOwner, builder.build());
                            }
                        }
                    }
                }
                // Reports completion once per pending refresh, stamped with the current clock
                // time; the flag is cleared in the same atomic step.
                if (atomicBoolean.compareAndSet(true, false)) {
                    freddieMutationApi.onRefreshCompleted(freddieMessengerParams, clock.now());
                }
                return null;
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) nu.params[0], (ComponentEvent2) obj);
                return null;
            default:
                return null;
        }
    }

    public ConversationThreadViewComponent(Context context) {
        super("ConversationThreadView");
        // The service locator comes from the given context; the state container starts empty until
        // onCreateInitialState fills it.
        this.injector = new ScopedProvider2(4, ServiceLocator2.get(context));
        this.threadViewState = new ConversationThreadViewState();
    }
}
