/*
 * Runnable that pushes a given wager into WagerComponent state as a type 2 update, through the
 * component context held by a WagerFetchState.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLWager;

public final class WagerStateUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.wagers.component.WagerComponentSpec$1$1";
    public final WagerFetchState holder;
    public final GraphQLWager wager;

    public WagerStateUpdateRunnable(WagerFetchState wagerFieldHolder2, GraphQLWager graphQLWager) {
        this.holder = wagerFieldHolder2;
        this.wager = graphQLWager;
    }

    @Override
    public final void run() {
        // Does nothing when that context has no state holder.
        WagerComponent.updateWagerState(this.holder.componentContext, this.wager);
    }
}
