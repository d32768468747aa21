/*
 * State container for WagerComponent. applyUpdate applies queued updates by type: 0 sets the
 * dismissed flag, 1 replaces the fetcher and 2 replaces the wager. Any other type is ignored.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLWager;

public final class WagerComponentState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLWager wager;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WagerCountdown countdown;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WagerFetcher wagerFetcher;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isUserDismissed;

    @Override
    public final void applyUpdate(PendingStateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        int type = stateUpdate.type;
        StateHolder2 wagerFieldHolder;

        // Type 0 with true also cancels the current fetcher's query and clears the fetcher. With
        // false, the fetcher is left as it was.
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    StateHolder2 wagerFieldHolder2 = new StateHolderImpl();
                    wagerFieldHolder2.set(this.wager);
                    wagerFieldHolder2.set((GraphQLWager) objArr[0]);
                    this.wager = (GraphQLWager) wagerFieldHolder2.value;
                }
                return;
            }
            // Type 1 stores the fetcher passed as the update's first argument.
            wagerFieldHolder = new StateHolderImpl();
            wagerFieldHolder.set(this.wagerFetcher);
            wagerFieldHolder.set((WagerFetcher) objArr[0]);
        } else {
            StateHolder2 wagerFieldHolder2 = new StateHolderImpl();
            wagerFieldHolder2.set(this.isUserDismissed);
            wagerFieldHolder = new StateHolderImpl();
            wagerFieldHolder.set(this.wagerFetcher);
            Boolean dismissed = (Boolean) objArr[0];
            wagerFieldHolder2.set(dismissed);
            // Dismissing the wager stops any running fetch
            if (dismissed) {
                Object fetcher = wagerFieldHolder.value;
                if (fetcher != null) {
                    ((WagerFetcher) fetcher).queryRunner.cancel();
                }
                wagerFieldHolder.set(null);
            }
            this.isUserDismissed = (Boolean) wagerFieldHolder2.value;
        }
        // This assignment is shared by types 0 and 1; type 2 and unknown types have already
        // returned.
        this.wagerFetcher = (WagerFetcher) wagerFieldHolder.value;
    }
}
