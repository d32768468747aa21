/*
 * State container for a live-video viewer status component. It keeps transition, broadcaster,
 * listener and session references plus three booleans, and updateState changes only the booleans.
 * Each update names an action code and carries the new value as its first argument; codes outside
 * the switch leave the state untouched.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LiveVideoViewerStatusState extends StateContainer2 {

    @Comparable(type = 13)
    public String transitionTag;

    @Comparable(type = 3)
    public boolean isBroadcasterLive;

    @Comparable(type = 13)
    public LiveVideoBroadcastManager viewerController;
    @Comparable(type = 13)
    public BroadcastStatusListener interactionHandler;
    @Comparable(type = 13)
    public SubscriptionHandler executor;
    @Comparable(type = 13)
    public EventSubscriber commercialBreakUpdateHandler;
    @Comparable(type = 13)
    public EventSubscriber invisibleListener;

    @Comparable(type = 3)
    public boolean isFullscreen;
    @Comparable(type = 3)
    public boolean isTransitioning;
    @Comparable(type = 13)
    public BroadcastInfo viewerSession;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] items = stateUpdate.args;

        int code = stateUpdate.action;

        StateHolder2 tmp;

        // Mapping: MIN_VALUE and 0 write isFullscreen, 1 writes isBroadcasterLive and 2 writes
        // isTransitioning. For example, action 1 with args {true} leaves isBroadcasterLive true. A
        // null first argument fails when it is unboxed.
        switch (code) {
            // MIN_VALUE assigns the argument directly, without the holder round trip that the
            // other codes use.
            case Integer.MIN_VALUE:
                this.isFullscreen = (Boolean) items[0];
                return;
            case 0:
                // The stored value is read back from the holder after seeding it with the current
                // field and then setting the argument.
                tmp = new StateHolderImpl();
                tmp.set(this.isFullscreen);

                tmp.set((Boolean) items[0]);
                this.isFullscreen = (Boolean) tmp.value;
                return;
            case 1:
                tmp = new StateHolderImpl();
                tmp.set(this.isBroadcasterLive);
                tmp.set((Boolean)items[0]);
                this.isBroadcasterLive = (Boolean) tmp.value;
                return;
            case 2:
                tmp = new StateHolderImpl();
                tmp.set(this.isTransitioning);
                tmp.set((Boolean) items[0]);

                this.isTransitioning = (Boolean) tmp.value;
                return;
        }
    }

}
