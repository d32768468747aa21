/*
 * Handles the user actions of one rendered wager: it logs CTA and options impressions, records
 * inline CTA taps, sends vote and unvote mutations and handles dismissal.
 * WagerComponent.buildComponent creates a new handler on each build. It passes the wager from
 * component state, the open flag as enabled, and an impression key shared with the analytics
 * session that onPrepare starts. Vote and unvote share the mutator's single pending future and
 * re-arm the countdown with a runnable that writes an optimistic wager into component state.
 * WagerPendingState is shared with the component, and its pendingWagerId steers the CTA action on
 * later builds.
 */
package app.feed;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;
import com.facebook.graphql.calls.GQLCallInputShapeParams;
import com.facebook.graphql.model.GraphQLWager;
import com.google.common.util.concurrent.ListenableFuture;

public final class WagerActionHandler implements WagerEventListener {
    /**
     * False when the wager is closed or past its end time; onOptionVote and onOptionUnvote then do
     * nothing at all, and the listener chain is not called either.
     */
    public final boolean enabled;
    public final WagerCountdown countdown;
    public final WagerAnalytics analytics;
    /**
     * The wager id's hashCode plus the session key's hashCode when the key is non-empty; onPrepare
     * starts the session event under this same key and onDismiss ends it.
     */
    public final long impressionKey;
    public final ComponentContext2 componentContext;
    public final WagerVoteMutator voteMutator;
    public final GraphQLWager wager;
    public final String sessionKey;
    public final String ctaSource;
    public final String surface;
    /**
     * Optional and may be null; it gets vote and unvote calls only after this handler has started
     * its mutation and set the countdown.
     */
    public final WagerEventListener nextListener;
    public final WagerPendingState pendingState;
    /**
     * May be null; its surface decides inline behaviour on CTA tap, and on dismiss it receives the
     * player height event.
     */
    public final PlayerSettings ctaCallback;
    public final AnalyticsLogger6 uslLogger;

    public WagerActionHandler(boolean enabled, WagerCountdown countdown, WagerAnalytics analytics, long impressionKey, ComponentContext2 componentContext, WagerVoteMutator wagerVoteMutator, GraphQLWager wager, String sessionKey, String ctaSource, String surface, WagerEventListener listener, WagerPendingState pendingWagerState, PlayerSettings ctaCallback, AnalyticsLogger6 uslLogger) {
        this.enabled = enabled;
        this.countdown = countdown;
        this.analytics = analytics;
        this.impressionKey = impressionKey;
        this.componentContext = componentContext;
        this.voteMutator = wagerVoteMutator;
        this.wager = wager;
        this.sessionKey = sessionKey;
        this.ctaSource = ctaSource;
        this.surface = surface;
        this.nextListener = listener;
        this.pendingState = pendingWagerState;
        this.ctaCallback = ctaCallback;
        this.uslLogger = uslLogger;
    }

    @Override
    public void clearPendingWager() {
        // With the id cleared, the next build no longer matches this wager and falls back to the
        // open_bottomsheet action.
        this.pendingState.pendingWagerId = null;
    }

    @Override
    public void logCtaImpression() {
        // The structured event is filled and logged only when valid; the legacy analytics log
        // after this block runs either way.
        USLEBaseShapeEvent ctaImpressionEvent = USLEBaseShapeEvent.createForEventIndex(this.uslLogger, 76);
        if (ctaImpressionEvent.isValid()) {
            USLEBaseShapeEvent ctaEvent = ctaImpressionEvent.withString("cta_impression", 139);
            ctaEvent.withString(this.surface, 407);
            ctaEvent.withFloat(0.0F, 2);
            ctaEvent.withString(this.sessionKey, 456);
            ctaEvent.withString(this.ctaSource, 459);
            ctaEvent.withString(null, 474);
            ctaEvent.withString(this.wager.getId(), 473);
            ctaEvent.log();
        }
        this.analytics.log(app.feed.WagerAnalyticsEvent.CTA_IMPRESSION, this.impressionKey);
    }

    @Override
    public void onCtaTap() {
        if (this.ctaCallback != null) {
            String surface = this.ctaCallback.getSurface();
            // Only an inline tap is recorded. WagerComponent compares pendingWagerId with the
            // wager id when it chooses the CTA action on a non-inline surface.
            if (surface != null && surface.equals("inline")) {
                this.pendingState.pendingWagerId = this.wager.getId();
            }
        }
        this.analytics.log(app.feed.WagerAnalyticsEvent.CTA_TAP, this.impressionKey);
    }

    @Override
    public void onOptionVote(View view, WagerOption option) {
        if (this.enabled) {
            if (this.countdown != null) {
                // The countdown is stopped before the new mutation starts and is re-armed below
                // with this vote's optimistic update.
                this.countdown.cancel();
            }
            this.analytics.log(app.feed.WagerAnalyticsEvent.OPTION_VOTE, this.impressionKey);
            ComponentContext2 componentContext2 = this.componentContext;
            String optionId = option.optionId;
            WagerVoteMutator wagerVoteMutator = this.voteMutator;
            // The callback receives the countdown, component context and wager through this
            // context.
            VoteContext voteContext = new VoteContext(this.countdown, componentContext2, this.wager);
            // The mutation input carries the option id, session key, surface and CTA source.
            GQLCallInputShapeParams input = new GQLCallInputShapeParams(393);
            input.setString(optionId, 96);
            input.setString(this.sessionKey, 178);
            input.setString(this.surface, 158);
            input.setString(this.ctaSource, 180);
            WagerVoteMutation mutation = new WagerVoteMutation();
            mutation.setParam("input", input);
            MutationRequest request = MutationRequests.create(mutation);
            // Only one vote mutation may be in flight at a time
            ListenableFuture pendingMutation = wagerVoteMutator.pendingMutation;
            if (pendingMutation != null) {
                pendingMutation.cancel(false);
            }
            ListenableFuture future = wagerVoteMutator.pendingMutation = wagerVoteMutator.mutationExecutor.mutate(request);
            // The callback is registered under a fixed task key, the same key that unvote uses.
            wagerVoteMutator.tasksManager.addTask("vote_mutation_task_key", future, new VoteMutationCallback(wagerVoteMutator, voteContext));
            if (this.countdown != null) {
                // When the countdown fires, WagerVoteRunnable writes a copy of the wager with this
                // option selected into component state.
                this.countdown.setCallback(new WagerVoteRunnable(this, option));
            }
            if (this.nextListener != null) {
                this.nextListener.onOptionVote(view, option);
            }
        }
    }

    @Override
    public void onOptionUnvote(View view, WagerOption option) {
        // Same sequence as onOptionVote, but with the unvote input shape, UnvoteContext,
        // UnvoteMutationCallback and WagerUnvoteRunnable. It uses the same pending slot, so an
        // unvote cancels an in-flight vote and the reverse.
        if (this.enabled) {
            if (this.countdown != null) {
                this.countdown.cancel();
            }
            this.analytics.log(app.feed.WagerAnalyticsEvent.OPTION_UNVOTE, this.impressionKey);
            ComponentContext2 componentContext2 = this.componentContext;
            String optionId = option.optionId;
            WagerVoteMutator wagerVoteMutator = this.voteMutator;
            UnvoteContext unvoteContext = new UnvoteContext(this.countdown, componentContext2, this.wager);
            GQLCallInputShapeParams input = new GQLCallInputShapeParams(394);
            input.setString(optionId, 96);
            input.setString(this.sessionKey, 178);
            input.setString(this.surface, 158);
            input.setString(this.ctaSource, 180);
            WagerUnvoteMutation mutation = new WagerUnvoteMutation();
            mutation.setParam("input", input);
            MutationRequest request = MutationRequests.create(mutation);
            // Only one vote mutation may be in flight at a time
            ListenableFuture pendingMutation = wagerVoteMutator.pendingMutation;
            if (pendingMutation != null) {
                pendingMutation.cancel(false);
            }
            ListenableFuture future = wagerVoteMutator.pendingMutation = wagerVoteMutator.mutationExecutor.mutate(request);
            wagerVoteMutator.tasksManager.addTask("vote_mutation_task_key", future, new UnvoteMutationCallback(wagerVoteMutator, unvoteContext));
            if (this.countdown != null) {
                this.countdown.setCallback(new WagerUnvoteRunnable(this, option));
            }
            if (this.nextListener != null) {
                this.nextListener.onOptionUnvote(view, option);
            }
        }
    }

    @Override
    public void onOptionRecycle(View view, WagerOption option) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onDismiss() {
        // HIDDEN is logged while the session is still open. The session event is then ended and
        // this key's pending entry is dropped from the analytics object.
        this.analytics.log(app.feed.WagerAnalyticsEvent.HIDDEN, this.impressionKey);
        WagerAnalytics wagerAnalytics = this.analytics;
        long j = this.impressionKey;
        wagerAnalytics.eventLogger.endEvent(AnalyticsEvent7.WAGER_SESSION, j);
        wagerAnalytics.pendingEvents.remove(Long.valueOf(j));
        if (this.ctaCallback != null) {
            // The new player height is 84 dp converted to pixels for the component's context.
            this.ctaCallback.post(new PlayerHeightEvent(Constants.DEFAULT, DimensionUtil.dpToPx(this.componentContext.context, 84.0F)));
        }
        if (this.sessionKey != null) {
            WagerPendingState wagerPendingState = this.pendingState;
            String id = this.wager.getId();
            String str = this.sessionKey;
            // The dismissal is stored as the hashCode of the wager id joined to the session key,
            // so id "w1" with key "s" stores "w1s".hashCode(). Nothing is stored when there is no
            // session key.
            wagerPendingState.dismissedKeys.add(id.concat(str).hashCode());
        }
        ComponentContext2 componentContext2 = this.componentContext;
        Boolean bool = true;
        // Update type 0 with true marks the component dismissed. WagerComponentState then cancels
        // the fetcher's query, and buildComponent returns null. The update is skipped when the
        // context has no state holder.
        if (componentContext2.stateHolder != null) {
            componentContext2.updateState(new PendingStateUpdate(0, bool), "updateState:WagerComponent.updateUserDismissed");
        }
    }

    @Override
    public void logOptionsImpression() {
        // Same shape as logCtaImpression, differing only in the event name string and the legacy
        // event logged.
        USLEBaseShapeEvent optionsImpressionEvent = USLEBaseShapeEvent.createForEventIndex(this.uslLogger, 76);
        if (optionsImpressionEvent.isValid()) {
            USLEBaseShapeEvent optionsEvent = optionsImpressionEvent.withString("options_impression", 139);
            optionsEvent.withString(this.surface, 407);
            optionsEvent.withFloat(0.0F, 2);
            optionsEvent.withString(this.sessionKey, 456);
            optionsEvent.withString(this.ctaSource, 459);
            optionsEvent.withString(null, 474);
            optionsEvent.withString(this.wager.getId(), 473);
            optionsEvent.log();
        }
        this.analytics.log(app.feed.WagerAnalyticsEvent.OPTIONS_IMPRESSION, this.impressionKey);
    }
}
