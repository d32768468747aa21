/*
 * Switches the comment composer into and out of an after-party mode as the list's scroll state
 * changes, keeping the flag in the shared ScrollState service. While the flag is off, state 0 on a
 * ready, non-empty layout whose feedback lacks the afterparty feature sets it and calls
 * onAfterPartyOpened. While it is on, state 1 with the list scrolled to its last item clears it
 * and calls onAfterPartyClosed. onScrolled does nothing.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedScrollListener implements ScrollListener3 {
    public final FeedbackFragment host;

    public FeedScrollListener(FeedbackFragment h) {
        this.host = h;
    }

    @Override
    public final void onScrollStateChanged(RecyclerViewHolder holder, int newState) {
        FeedbackFragment f = host;
        Object state = ServiceLocator2.getService(38, 41271, f.scope);
        ScrollState state2 = (ScrollState) state;
        CommentComposer commentComposer = f.composer;
        // Without a composer nothing changes, and the flag keeps its value.
        if (commentComposer == null) return;

        boolean currentExpanded = state2.active;
        LayoutState layoutState = f.layoutState;
        GraphQLFeedback feedback = f.feedback;

        boolean beginExpanding = false;
        if (!currentExpanded) {
            boolean layoutReady = layoutState.isReady();
            if (layoutReady && !layoutState.isEmpty()) {
                boolean hasContent = true;
                // Feedback that has the afterparty feature never opens the mode from here.
                boolean hasSupportingComponents = FeedbackUtils.hasFeature(feedback, Constants.FEATURE_AFTERPARTY);
                if (hasSupportingComponents) {
                    hasContent = false;
                }
                beginExpanding = hasContent;
            }
            if (beginExpanding && newState == 0) {
                state2.active = true;
                commentComposer.onAfterPartyOpened();
                return;
            }
        }

        if (newState == 1 && state2.active) {
            RecyclerAdapterBase adapter = layoutState.adapter;
            if (adapter == null) {
                // If the layout state has no adapter of its own, the one held by the RecyclerView
                // is used.
                adapter = ((RecyclerView) layoutState.recyclerView).A0K;
            }

            // With no adapter at all the list counts as at the top, so the mode is not closed.
            boolean atTop = true;
            if (adapter != null) {
                int firstVisible = adapter.getFirstVisiblePosition();
                atTop = firstVisible == 0;
            }

            // Closing needs the first visible position to be above 0 and the last visible position
            // to equal the last item: with 20 items, first visible 5 and last visible 19 closes
            // it, last visible 18 does not.
            boolean atBottom = !atTop && layoutState.getLastVisiblePosition() == layoutState.recyclerView.getItemCount() - 1;
            if (!atBottom) return;

            state2.active = false;
            commentComposer.onAfterPartyClosed();
            return;
        }
    }

    @Override
    public final void onScrolled(RecyclerViewHolder holder, int a, int b, int c) {
        // no-op
    }
}
