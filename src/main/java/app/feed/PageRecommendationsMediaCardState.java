/*
 * Holds the media card's permission flag and thumbnail list and applies queued updates. An update
 * of type 0 replaces both fields from its two parameters, permissionGranted first and thumbnails
 * second. Any other type leaves the state unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class PageRecommendationsMediaCardState extends StateContainer {

    @Comparable(type = 13)
    public Boolean permissionGranted;
    @Comparable(type = 5)
    public ImmutableList thumbnails;

    @Override
    public void updateState(StateUpdate update) {
        Object[] params = update.params;
        switch (update.type) {
            case 0:
                // Each field passes through a StateHolder that is seeded with its current value
                // and then overwritten. As a result, a null parameter stores null.
                StateHolder state = new StateHolderImpl();
                state.set(this.permissionGranted);
                StateHolder state2 = new StateHolderImpl();
                state2.set(this.thumbnails);

                final Boolean permissionGranted = (Boolean) params[0];
                final ImmutableList thumbnails = (ImmutableList) params[1];

                state.set(permissionGranted);
                state2.set(thumbnails);

                this.permissionGranted = (Boolean) state.value;
                this.thumbnails = (ImmutableList) state2.value;
        }
    }
}
