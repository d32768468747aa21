/*
 * State container for WagerVideoComponent. It holds the wager, funnel, wager key and the latest
 * scheduled snackbar future. Update type 0 replaces the wager and type 1 replaces the pending
 * future, each with the update's first argument; any other type is ignored.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLWager;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.ScheduledFuture;

public final class WagerVideoState extends StateContainer {
    @Comparable(type = 13)
    public ScheduledFuture pendingRefresh;
    @Comparable(type = 13)
    public GraphQLWager wager;
    @Comparable(type = 13)
    public WagerFunnel funnelState;
    @Comparable(type = 13)
    public String wagerKey;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        StateHolder stateHolder;
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.wager);
                // The second set overwrites the first, so the stored value is always the update's
                // argument, null included.
                stateHolder.set((GraphQLWager) objArr[0]);
                this.wager = (GraphQLWager) stateHolder.value;
                return;
            case 1:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.pendingRefresh);
                // Called with the future that WagerTapHandler scheduled, which the next build then
                // passes back to a new tap handler.
                stateHolder.set((ScheduledFuture) objArr[0]);
                this.pendingRefresh = (ScheduledFuture) stateHolder.value;
                return;
            default:
                return;
        }
    }
}
