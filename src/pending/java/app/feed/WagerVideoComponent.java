/*
 * Renders a wager on an interactive video and wires up the flows around it. onPrepare attaches a
 * funnel object to the video source and seeds the state container. createComponent resolves
 * services, skips wagers already seen for the session or missing a needed bottom sheet, and builds
 * a WagerComponent whose tap handler schedules a share snackbar. Its loading-style handler, routed
 * through handleEvent, opens a loading bottom sheet and starts a wager query, cancelling any query
 * still in flight. transferState carries state across rebuilds.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.View;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.query.GraphQLStringQuery;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.BitSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class WagerVideoComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoInteractivityContext interactivityContext;
    @Comparable(type = 13)
    public InteractiveVideoSource videoSource;
    /**
     * Defaults to "light" in the constructor and is passed unchanged to the WagerComponent.
     */
    @Comparable(type = 13)
    public String theme;
    public ScopedProvider2 injectorHolder;
    /**
     * Holds the wager, funnel, wager key and pending snackbar future. makeCopy gives each copy a
     * fresh instance, which transferState then fills.
     */
    @Comparable(type = 14)
    public WagerVideoState stateContainer;

    public WagerVideoComponent(Context context) {
        super("WagerVideoComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injectorHolder = new ScopedProvider2(9, locator);
        this.stateContainer = new WagerVideoState();
        this.theme = "light";
    }

    /**
     * Shows the share snackbar on the interactivity host's view and logs an impression with the
     * funnel id. The duration comes from config and the background colour is chosen by an
     * experiment flag. A null context or null view falls through to a single soft report at the
     * end; an IllegalArgumentException from building the snackbar is soft-reported with its cause.
     */
    public static void showSnackbar(final ComponentContext componentContext, final WagerExperiments experiments, final WagerShareController shareController, final String sessionKey, final GraphQLWager wager, final VideoInteractivityContext interactivityContext, ErrorReporter2 errorReporter, final InteractiveVideoSource videoSource, final WagerEventLogger eventLogger, final long funnelId) {
        String message;
        if (interactivityContext == null) {
            message = "VideoInteractivityContext is null when trying to show snackbar";
        } else {
            View view = interactivityContext.host.getView();
            if (view != null) {
                try {
                    // The duration is stored in config as a long and narrowed to int for the
                    // snackbar.
                    SnackbarHelper snackbar = SnackbarHelper.make(view, componentContext.getString(R.string.challenges_snackbar_message), (int) experiments.config.getLong(565449625044231L));
                    snackbar.setMessageColor(ColorResolver.resolve(componentContext.androidContext, ColorName.WHITE_FIX_ME));
                    snackbar.setBackgroundColor(experiments.config.getBoolean(2306126983862291651L) ? ColorResolver.resolve(componentContext.androidContext, ColorName.BLUE_50_FIX_ME) : ColorResolver.resolve(componentContext.androidContext, ColorName.GRAY_30_FIX_ME));
                    snackbar.setActionColor(ColorResolver.resolve(componentContext.androidContext, ColorName.WHITE_FIX_ME));
                    // The action captures the share controller, session key, wager, video source
                    // and funnel id, so a tap on it can start sharing.
                    ShareSnackbarAction action = new ShareSnackbarAction(shareController, sessionKey, wager, videoSource, funnelId, eventLogger);
                    snackbar.setAction(R.string.challenges_snackbar_action, action);
                    snackbar.show();
                    // The impression is logged only after show() returns without an exception.
                    eventLogger.logEvent(WagerEvent.SHARE_SNACKBAR_IMPRESSION, funnelId);
                    return;
                } catch (IllegalArgumentException e) {
                    errorReporter.softReportWithCause("WagerVideoComponentSpec", "Not valid view provided to show snackbar", e);
                    return;
                }
            }
            // Reached only when the host returns no view.
            message = "VideoInteractivityContext rootView is null when trying to show snackbar";
        }
        errorReporter.softReport("WagerVideoComponentSpec", message);
    }

    @Override
    public final BaseComponent createComponent(ComponentContext componentContext) {
        InteractiveVideoSource source = this.videoSource;
        VideoInteractivityContext context = this.interactivityContext;
        String currentTheme = this.theme;
        ScopedProvider2 provider = this.injectorHolder;
        WagerSeenTracker seenTracker = (WagerSeenTracker) ServiceLocator2.resolve(6, 34437, provider);
        WagerExperiments experiments = (WagerExperiments) ServiceLocator2.resolve(8, 34432, provider);
        WagerShareController shareController = (WagerShareController) ServiceLocator2.resolve(5, 34433, provider);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ServiceLocator2.resolve(3, 8283, provider);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.resolve(1, 41602, provider);
        WagerEventLogger eventLogger = (WagerEventLogger) ServiceLocator2.resolve(2, 34431, provider);
        WagerVideoState stateContainer = this.stateContainer;
        GraphQLWager graphQLWager = stateContainer.wager;
        WagerFunnel funnel = stateContainer.funnelState;
        ScheduledFuture scheduledFuture = stateContainer.pendingRefresh;
        // Nothing renders until a wager is in state and the funnel has a non-empty session key.
        if (graphQLWager == null || Strings.isNullOrEmpty(funnel.sessionKey)) {
            return null;
        }
        String wagerId = graphQLWager.getWagerId();
        String sessionKey = funnel.sessionKey;
        // The seen key is the hash of wagerId followed by sessionKey; for wager "w" and session
        // "s" it is "ws".hashCode().
        if (sessionKey != null && wagerId != null) {
            // Skip wagers that were already handled for this session
            if (seenTracker.seenKeys.contains(Integer.valueOf(wagerId.concat(sessionKey).hashCode()))) {
                return null;
            }
        }
        // More than two options may need the bottom sheet layout, so a missing manager stops
        // rendering; two-option wagers continue without one.
        if (context.bottomSheetSessionManager == null && graphQLWager.getOptions().size() > 2) {
            errorReporter.softReport("WagerVideoComponentSpec", "VideoInteractivityBottomSheetSessionManager is null");
            return null;
        }
        // A funnel id of -1 is only reported, and rendering continues with -1 passed on to logging
        // and the tap handler.
        if (funnel.funnelId == -1L) {
            errorReporter.softReport("WagerVideoComponentSpec", "funnel id not set");
        }
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(586);
        ComponentBuilderCBuilderShape3_0S0400000.A9T(builder, componentContext, new WagerComponent(componentContext.androidContext));
        ((WagerComponent) builder.A00).sessionKey = funnel.sessionKey;
        ((WagerComponent) builder.A00).ctaCallback = source;
        ((WagerComponent) builder.A00).showInline = experiments.config.getBoolean(2306126983862357188L);
        // This handler id routes back into handleEvent's loading-sheet branch, with the component
        // context as its only parameter.
        EventHandler handler = EventHelper.newEventHandler(WagerVideoComponent.class, componentContext, 1631596544, new Object[]{componentContext});
        WagerComponent wagerComponent = (WagerComponent) builder.A00;
        wagerComponent.loadingStyle = handler;
        wagerComponent.bottomSheetManager = context.bottomSheetSessionManager;
        String key = funnel.sessionKey;
        long funnelId = funnel.funnelId;
        // The handler receives the current pendingRefresh future so that a later tap can cancel
        // it, and receives the funnel id as its last argument.
        wagerComponent.actionListener = new WagerTapHandler(context, errorReporter, experiments, componentContext, key, graphQLWager, shareController, scheduledExecutorService, source, scheduledFuture, eventLogger, funnelId);
        wagerComponent.wager = graphQLWager;
        ((BitSet) builder.A03).set(0);
        ((WagerComponent) builder.A00).surface = "video";
        ((WagerComponent) builder.A00).theme = currentTheme;
        // Only bit 0, the wager, is a required prop.
        BaseComponentBuilder.checkRequiredProps(1, (BitSet) builder.A03, (String[]) builder.A01);
        return (WagerComponent) builder.A00;
    }

    @Override
    public final void onPrepare(ComponentContext componentContext) {
        StateHolder stateHolder = new StateHolderImpl();
        StateHolder stateHolder2 = new StateHolderImpl();
        InteractiveVideoSource videoSource = this.videoSource;
        ScopedProvider2 provider = this.injectorHolder;
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.resolve(1, 41602, provider);
        WagerFunnel funnelLogger = (WagerFunnel) ServiceLocator2.resolve(7, 34434, provider);
        stateHolder.set(null);
        stateHolder2.set(funnelLogger);

        if (Strings.isNullOrEmpty(videoSource.getVideoId())) {
            errorReporter.report("WagerVideoComponentSpec", "VideoId is null");
        } else {
            videoSource.addListener(funnelLogger);
            funnelLogger.componentContext = componentContext;
            funnelLogger.attach(videoSource);
        }

        Object initialWager = stateHolder.value;
        if (initialWager != null) {
            this.stateContainer.wager = (GraphQLWager) initialWager;
        }
        Object initialFunnel = stateHolder2.value;
        if (initialFunnel != null) {
            this.stateContainer.funnelState = (WagerFunnel) initialFunnel;
        }
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        WagerVideoState wagerVideoState = (WagerVideoState) stateContainer;
        WagerVideoState wagerVideoState2 = (WagerVideoState) stateContainer2;
        wagerVideoState2.pendingRefresh = wagerVideoState.pendingRefresh;
        wagerVideoState2.wagerKey = wagerVideoState.wagerKey;
        wagerVideoState2.wager = wagerVideoState.wager;
        wagerVideoState2.funnelState = wagerVideoState.funnelState;
    }

    @Override
    public final BaseComponent makeCopy() {
        // The copy gets its own empty container, so the two instances do not share mutable state.
        WagerVideoComponent wagerVideoComponent = (WagerVideoComponent) super.makeCopy();
        wagerVideoComponent.stateContainer = new WagerVideoState();
        return wagerVideoComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                EventHelper.dispatchError((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1631596544:
                ComponentInstance dispatcher = eventHandler.dispatcher;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // State and the video source come from the dispatching component, while services
                // are resolved from this instance's provider.
                WagerVideoComponent component = (WagerVideoComponent) dispatcher;
                InteractiveVideoSource source = component.videoSource;
                ScopedProvider2 provider = this.injectorHolder;
                WagerEventLogger eventLogger = (WagerEventLogger) ServiceLocator2.resolve(2, 34431, provider);
                WagerQueryFetcher queryFetcher = (WagerQueryFetcher) ServiceLocator2.resolve(4, 34436, provider);
                VideoInteractivityBottomSheetSessionManager manager = (VideoInteractivityBottomSheetSessionManager) ServiceLocator2.resolve(0, 33815, provider);
                ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.resolve(1, 41602, provider);

                WagerVideoState stateContainer = component.stateContainer;
                GraphQLWager wager = stateContainer.wager;
                String key = stateContainer.wagerKey;
                WagerFunnel funnelState = stateContainer.funnelState;
                // The tap is logged before the wager id is checked, so it is counted even when no
                // sheet opens.
                eventLogger.logEvent(WagerEvent.BOTTOMSHEET_BUTTON_TAP, funnelState.funnelId);
                if (wager.getWagerId() == null) {
                    errorReporter.softReport("WagerVideoComponentSpec", "wagerId is null");
                    break;
                } else {
                    // Builds a white card with a 16dp radius on every corner, holding a spinner
                    // and centred in a full-height row. The array holds eight values, an x and a y
                    // radius for each of the four corners.
                    PaintDrawable paintDrawable = new PaintDrawable(-1);
                    float radius = SizeUtil.dpToPx(componentContext.androidContext, 16.0f);
                    paintDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                    ContainerBuilder row = Containers.create(componentContext);
                    row.alignItems(ItemAlign.CENTER);
                    row.justifyContent(ContentJustify.CENTER);
                    row.heightPercent(100.0f);
                    ContainerBuilder card = Containers.create(componentContext);
                    card.background(paintDrawable);
                    card.alignItems(ItemAlign.CENTER);
                    card.justifyContent(ContentJustify.CENTER);
                    card.flexGrow(1.0f);
                    card.paddingDip(EdgeSet.ALL, 12.0f);
                    card.child(LoadingSpinnerFactory.create(componentContext));
                    card.heightDip(200.0f);
                    row.child(card);
                    // Show a loading sheet while the wager is fetched
                    manager.showBottomSheet(componentContext.androidContext, row.build(), wager.getWagerId());
                    String wagerId = wager.getWagerId();
                    WagerQueryCallback callback = new WagerQueryCallback(componentContext, manager, wager);
                    // The player surface is null when there is no video source.
                    String playerSurface = source == null ? null : source.getPlayerSurface();
                    if (wagerId != null) {
                        GraphQLStringQuery query = new GraphQLStringQuery(626);
                        // The query carries the wager id, the wager key, the player surface and a
                        // null owner id.
                        query.setVariable("wagerID", wagerId);
                        query.setVariableAt(key, 147);
                        query.setVariable("videoPlayerSurface", playerSurface);
                        query.setVariable("ownerID", null);
                        ListenableFuture previous = queryFetcher.inFlightQuery;
                        // Each fetcher keeps at most one query in flight: an earlier one that has
                        // not finished is cancelled without interruption before the new one is
                        // submitted.
                        if (previous != null) {
                            previous.cancel(false);
                        }
                        queryFetcher.inFlightQuery = queryFetcher.queryExecutor.submit(QueryRequests.of(query));
                        // Completion handling runs on the fetcher's callback executor with the
                        // callback, which holds the manager and wager for the loading sheet, and
                        // the wager id.
                        queryFetcher.callbackExecutor.execute(new WagerQueryCompletion(queryFetcher, callback, wagerId));
                        return null;
                    }
                    break;
                }
        }
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
