/*
 * Runnable that, when run, pushes an asynchronous state update labelled as a loading-state toggle
 * onto the given component context. It does nothing once that context's component scope is null.
 */
package app.feed;

public final class EndedCtaLoadingResetRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.endscreen.common.LivingRoomEndedFeedCTAComponentSpec$2";

    public final ComponentContext2 component;

    public EndedCtaLoadingResetRunnable(ComponentContext2 component) {
        this.component = component;
    }

    @Override
    public final void run() {
        ComponentContext2 context = this.component;
        if (context.componentScope != null) {
            context.updateStateAsync(new StateUpdate(0), "updateState:LivingRoomEndedFeedCTAComponent.toggleLoadingState");
        }
    }
}
