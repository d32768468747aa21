/*
 * Component that shows one wager and its options. onPrepare starts the analytics session under an
 * impression key, creates the countdown, starts a fetch of the wager and seeds the state
 * container. Fetch results and optimistic vote changes later arrive as type 2 state updates
 * through updateWagerState, and dismissal arrives as type 0. buildComponent reads the state wager,
 * the dismissed flag and the countdown, turns the options into WagerOption values with a vote
 * state and picks the CTA action. It returns a WagerUIFactoryComponent wired to a new
 * WagerActionHandler, or null once dismissed.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.GQLTypeModelTreeShapeNode;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class WagerComponent extends BaseComponent {

    /**
     * Default icon size: 36 dp converted to pixels once, when the class loads.
     */
    public static final int defaultIconSize = DensityUtil.dpToPx(36.0F);
    /**
     * Scoped provider from which buildComponent and onPrepare look up their services by slot and
     * id.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent loadingStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WagerEventListener actionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerSettings ctaCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoInteractivityBottomSheetSessionManager bottomSheetManager;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showInline;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String surface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLWager wager;
    /**
     * Holds the wager, countdown, fetcher and dismissed flag; makeShallowCopy gives each copy a
     * fresh container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public WagerComponentState state = new WagerComponentState();

    /**
     * Must stay non-null, since buildComponent checks the theme before building the session state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String theme = "light";
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconSize = defaultIconSize;

    public WagerComponent(Context context) {
        super("WagerComponent");
        this.injector = new ScopedProvider2(7, ServiceLocator2.get(context));
    }

    /**
     * Queues update type 2 with the new wager, which WagerComponentState.applyUpdate stores as its
     * wager. Called by WagerStateUpdateRunnable and by the vote and unvote runnables. Nothing
     * happens without a state holder.
     */
    public static void updateWagerState(ComponentContext2 c1, GraphQLWager graphQLWager) {
        if (c1.stateHolder != null) {
            c1.updateState(new PendingStateUpdate(2, graphQLWager), "updateState:WagerComponent.updateWagerState");
        }
    }

    @Override
    public final BaseComponent buildComponent(ComponentContext2 c5) {
        WagerVoteMutator wagerVoteMutator;
        WagerAnalytics wagerAnalytics;
        WagerPendingState wagerPendingState;
        AnalyticsLogger6 analyticsLogger;
        WagerExperiments wagerExperiments;
        String ctaAction;
        // The wager prop only feeds the impression key here. The options and status come from the
        // state wager, which fetches and optimistic updates replace.
        GraphQLWager wager = this.wager;
        ComponentEvent componentEvent = this.loadingStyle;
        boolean z = this.showInline;
        WagerEventListener wagerEventListener = this.actionListener;
        String str = this.theme;
        PlayerSettings playerSettings = this.ctaCallback;
        int i = this.iconSize;
        String str2 = this.sessionKey;
        VideoInteractivityBottomSheetSessionManager sessionManager = this.bottomSheetManager;
        String str3 = this.surface;
        ScopedProvider2 scopedProvider = this.injector;

        // Services are looked up again from the scoped provider on every build.
        wagerVoteMutator = (WagerVoteMutator) ServiceLocator2.getScoped(4, 34442, scopedProvider);
        wagerAnalytics = (WagerAnalytics) ServiceLocator2.getScoped(1, 34431, scopedProvider);
        wagerPendingState = (WagerPendingState) ServiceLocator2.getScoped(5, 34437, scopedProvider);
        analyticsLogger = (AnalyticsLogger6) ServiceLocator2.getScoped(2, 8610, scopedProvider);
        wagerExperiments = (WagerExperiments) ServiceLocator2.getScoped(6, 34432, scopedProvider);
        UptimeClock uptimeClock = (UptimeClock) ServiceLocator2.getScoped(0, 27, scopedProvider);

        GraphQLWager graphQLWager2 = this.state.wager;
        boolean z2 = this.state.isUserDismissed;
        WagerCountdown countdown = this.state.countdown;

        String str4 = null;
        // A dismissed wager builds nothing; control skips to the final return null.
        if (!z2) {
            Preconditions.checkNotNull(wager.getId());
            // Same impression key as onPrepare computes. For example, id hash 10 and session key
            // hash 5 give 15. The sum of two int hashes widened to long cannot overflow.
            long hashCode = (long) wager.getId().hashCode();
            if (!Strings.isNullOrEmpty(str2)) {
                hashCode += (long) str2.hashCode();
            }
            // Closed wagers, or ones past their end time, no longer accept votes
            boolean closed = graphQLWager2.getBooleanValue(57337045, 1)
                    || graphQLWager2.getLongValue(1725551537, 0) != 0L && TimeUnit.SECONDS.toMillis(graphQLWager2.getLongValue(1725551537, 0)) < System.currentTimeMillis();
            // An end time of 0 means there is none. An end time of 1000 seconds becomes 1000000 ms
            // and closes the wager once the current time in ms is later.
            boolean open = !closed;
            // The player settings surface, when present, becomes the CTA source passed to the
            // action handler.
            if (playerSettings != null) {
                str4 = playerSettings.getSurface();
            }
            // Inline surfaces always click through. Elsewhere, if the experiment flag is on and
            // pendingWagerId from an inline tap equals this wager's id, the bottom sheet is shown
            // automatically; otherwise it opens on tap.
            if (playerSettings != null && "inline".equals(playerSettings.getSurface())) {
                ctaAction = "click_through";
            } else if (wagerExperiments.config.getBoolean(283974648466625L)) {
                String str3a = wagerPendingState.pendingWagerId;
                if (str3a != null && str3a.equals(wager.getId())) {
                    ctaAction = "auto_show_bottomsheet";
                } else {
                    ctaAction = "open_bottomsheet";
                }
            } else {
                ctaAction = "open_bottomsheet";
            }
            ImmutableList.Builder build = ImmutableList.builder();
            // Results start visible for a closed wager and are also switched on in the loop below
            // when any option is marked selected.
            boolean showResults = !open;
            boolean hasOutcome;
            // hasOutcome is true when the wager-level flag is set. Otherwise it is true when any
            // option carries the per-option flag that later gives vote state 1. The scan stops at
            // the first such option.
            if (!graphQLWager2.getBooleanValue(2141778274, 2)) {
                Iterator outcomeIterator = graphQLWager2.getOptions().iterator();
                boolean anyOutcome;
                while (true) {
                    if (!outcomeIterator.hasNext()) {
                        anyOutcome = false;
                        break;
                    }
                    if (((GQLTypeModelTreeShapeNode) outcomeIterator.next()).getBooleanField(422)) {
                        anyOutcome = true;
                        break;
                    }
                }
                hasOutcome = anyOutcome;
            } else {
                hasOutcome = true;
            }
            Iterator it = graphQLWager2.getOptions().iterator();
            String text;
            while (true) {
                boolean hasNext = it.hasNext();
                // text is reset to empty on each pass, so an option without text gets "". After
                // the loop ends, the same variable serves as the empty default for the wager's own
                // text.
                text = "";
                if (!hasNext) {
                    break;
                }
                GQLTypeModelTreeShapeNode next = (GQLTypeModelTreeShapeNode) it.next();
                if (next.getBooleanField(330)) {
                    showResults = true;
                }
                Preconditions.checkNotNull(next.getStringField(475));
                WagerOptionBuilder wagerOptionBuilder = new WagerOptionBuilder();
                // The option id is required, and a missing id fails here.
                ModelValidation.checkNotNull(wagerOptionBuilder.optionId = next.getStringField(475), "id");
                if (next.getStringField(731) != null) {
                    text = next.getStringField(731);
                }
                wagerOptionBuilder.text = text;
                ModelValidation.checkNotNull(text, "text");
                wagerOptionBuilder.votes = next.getIntField(176);
                wagerOptionBuilder.selected = next.getBooleanField(330);
                int i2;
                // Vote state is 0 while the wager is open or has no outcome. Otherwise it is 1 for
                // flagged options and 2 for the rest: on a closed wager with an outcome, flagged
                // option A gets 1 and option B gets 2.
                if (!open && hasOutcome) {
                    i2 = 2;
                    if (next.getBooleanField(422)) {
                        i2 = 1;
                    }
                } else {
                    i2 = 0;
                }
                wagerOptionBuilder.voteState = i2;
                build.add(new WagerOption(wagerOptionBuilder));
            }
            Preconditions.checkNotNull(graphQLWager2.getId());
            AdBreakInfoBuilder adBreakInfoBuilder = new AdBreakInfoBuilder();
            // The info's enabled flag mirrors open, and its text falls back to the empty string
            // left in text.
            adBreakInfoBuilder.enabled = open;
            ModelValidation.checkNotNull(adBreakInfoBuilder.id = graphQLWager2.getId(), "id");
            if (graphQLWager2.getStringValue(-1030340122, 4) != null) {
                text = graphQLWager2.getStringValue(-1030340122, 4);
            }
            adBreakInfoBuilder.text = text;
            ModelValidation.checkNotNull(text, "text");
            adBreakInfoBuilder.showResults = showResults;
            ModelValidation.checkNotNull(adBreakInfoBuilder.options = build.build(), "options");
            AdBreakInfo adBreakInfo = new AdBreakInfo(adBreakInfoBuilder);

            // The generic builder's BitSet records which of the two required props have been set,
            // and checkRequiredProps fails if either is missing.
            ComponentBuilderCBuilderShape3_0S0400000 cbuilder = new ComponentBuilderCBuilderShape3_0S0400000(587);
            ComponentBuilderCBuilderShape3_0S0400000.A9U(cbuilder, c5, new WagerUIFactoryComponent(c5.context));
            WagerUIFactoryComponent factoryComponent = (WagerUIFactoryComponent) cbuilder.A00;
            factoryComponent.eventHandler = componentEvent;
            // Results are passed down only when showing inline and when showResults is true.
            factoryComponent.showResults = z && adBreakInfo.showResults;

            WagerSessionStateBuilder sessionStateBuilder = new WagerSessionStateBuilder();
            sessionStateBuilder.theme = str;
            ModelValidation.checkNotNull(str, "theme");
            sessionStateBuilder.gatedFeatureEnabled = wagerExperiments.config.getBoolean(2306126983862226114L);
            sessionStateBuilder.ctaClickAction = ctaAction;
            ModelValidation.checkNotNull(ctaAction, "cTAClickAction");
            sessionStateBuilder.iconSize = i;
            // The secondary feature is always off here, while the gated feature follows an
            // experiment flag.
            sessionStateBuilder.secondaryFeatureEnabled = false;
            WagerSessionState wagerSessionState = new WagerSessionState(sessionStateBuilder);
            ((WagerUIFactoryComponent) cbuilder.A00).sessionState = wagerSessionState;
            ((BitSet) cbuilder.A03).set(1);
            WagerUIFactoryComponent wagerUIFactoryComponent = (WagerUIFactoryComponent) cbuilder.A00;
            wagerUIFactoryComponent.manager = sessionManager;
            // A new handler on each build gets open as its enabled flag, the state countdown, the
            // impression key and the state wager, so votes act on the latest fetched or optimistic
            // wager.
            wagerUIFactoryComponent.videoInfo = new WagerActionHandler(open, countdown, wagerAnalytics, hashCode, c5, wagerVoteMutator, graphQLWager2, str2, str4, str3, wagerEventListener, wagerPendingState, playerSettings, analyticsLogger);
            wagerUIFactoryComponent.options = adBreakInfo;
            ((BitSet) cbuilder.A03).set(0);
            ComponentUtils2.checkRequiredProps(2, (BitSet) cbuilder.A03, (String[]) cbuilder.A01);
            return (WagerUIFactoryComponent) cbuilder.A00;
        }
        return null;
    }

    /**
     * Seeds the state through temporary holders and copies each non-null holder value into the
     * container.
     */
    @Override
    public final void onPrepare(ComponentContext2 c1) {
        StateHolder2 wagerFieldHolder2 = new StateHolderImpl();
        StateHolder2 wagerFieldHolder3 = new StateHolderImpl();
        StateHolder2 wagerFieldHolder4 = new StateHolderImpl();
        StateHolderImpl wagerFieldHolder5 = new StateHolderImpl();
        GraphQLWager graphQLWager = this.wager;
        String str = this.sessionKey;
        String str2 = this.surface;
        WagerAnalytics analytics = (WagerAnalytics) ServiceLocator2.getScoped(1, 34431, this.injector);
        WagerFetcher wagerFetcher = (WagerFetcher) ServiceLocator2.getScoped(3, 34439, this.injector);
        WagerExperiments wagerExperiments = (WagerExperiments) ServiceLocator2.getScoped(6, 34432, this.injector);
        UptimeClock uptimeClock = (UptimeClock) ServiceLocator2.getScoped(0, 27, this.injector);

        Preconditions.checkNotNull(graphQLWager.getId());
        long hashCode = (long) graphQLWager.getId().hashCode();

        if (!Strings.isNullOrEmpty(str)) {
            hashCode += (long) str.hashCode();
        }
        long j = hashCode;

        // Starts the session event under the impression key; WagerActionHandler.onDismiss ends it
        // under the same key.
        analytics.eventLogger.startEvent(AnalyticsEvent7.WAGER_SESSION, j);
        analytics.log(app.feed.WagerAnalyticsEvent.WAGER_IMPRESSION, j);
        if (graphQLWager.getOptions() != null) {
            String mutationDependency;
            // One option annotates single_option and two annotate binary_option. Any other count,
            // including 0, annotates multiple_option.
            switch (graphQLWager.getOptions().size()) {
                case 1:
                    mutationDependency = "single_option";
                    break;
                case 2:
                    mutationDependency = "binary_option";
                    break;
                default:
                    mutationDependency = "multiple_option";
                    break;
            }
            analytics.eventLogger.annotate(AnalyticsEvent7.WAGER_SESSION, j, mutationDependency);
        }
        if (str2 != null) {
            analytics.eventLogger.annotate(AnalyticsEvent7.WAGER_SESSION, j, str2);
        }
        // Countdown length comes from an experiment value in seconds, default 3.0. It is truncated
        // to whole seconds before the ms conversion, so 2.5 gives 2000 ms and 3.0 gives 3000.
        wagerFieldHolder5.set(new WagerCountdown((int) TimeUnit.SECONDS.toMillis((long) wagerExperiments.config.getDouble(1128399577940117L, 3.0d)), uptimeClock));
        // WagerStateUpdateRunnable later uses this fetch state's component context to push a
        // fetched wager into state.
        WagerFetchState wagerFetchState = new WagerFetchState(wagerFieldHolder5, c1);
        // The query path is "/wager/" plus the id, with the prop wager as the starting value and
        // the fetcher's cache policy.
        wagerFetcher.queryRunner.fetch("/wager/" + graphQLWager.getId(), graphQLWager, new WagerFetchCallback(wagerFetcher, wagerFetchState), wagerFetcher.cachePolicy);
        wagerFieldHolder4.set(wagerFetcher);

        // Initial state: not dismissed, the wager from props, this fetcher and the new countdown.
        wagerFieldHolder3.set(false);
        wagerFieldHolder2.set(graphQLWager);
        Object wagerValue;
        if ((wagerValue = wagerFieldHolder2.value) != null) {
            this.state.wager = (GraphQLWager) wagerValue;
        }
        Object dismissedValue = wagerFieldHolder3.value;
        if (dismissedValue != null) {
            this.state.isUserDismissed = (Boolean) dismissedValue;
        }
        Object fetcherValue;
        if ((fetcherValue = wagerFieldHolder4.value) != null) {
            this.state.wagerFetcher = (WagerFetcher) fetcherValue;
        }
        Object countdownValue;
        if ((countdownValue = wagerFieldHolder5.value) != null) {
            this.state.countdown = (WagerCountdown) countdownValue;
        }
    }

    /**
     * Copies all four fields, so the wager, countdown, fetcher and dismissed flag survive into the
     * new container.
     */
    @Override
    public final void copyState(StateContainer2 from, StateContainer2 to) {
        ((WagerComponentState) to).isUserDismissed = ((WagerComponentState) from).isUserDismissed;
        ((WagerComponentState) to).countdown = ((WagerComponentState) from).countdown;
        ((WagerComponentState) to).wager = ((WagerComponentState) from).wager;
        ((WagerComponentState) to).wagerFetcher = ((WagerComponentState) from).wagerFetcher;
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        // The copy gets its own empty state container instead of sharing this one.
        WagerComponent wagerComponent = (WagerComponent) super.makeShallowCopy();
        wagerComponent.state = new WagerComponentState();
        return wagerComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean usesStateContainer() {
        return true;
    }
}
