/*
 * Sets the static maybeLongLivedVideoPlaying from the AdTransition state's ordinal: 0 clears it, 1
 * through 4 set it, and any other ordinal leaves it as it was.
 */
package app.feed;

public final class PowerModeHandler extends EventSubscriber2 {

    public final VideoPlaybackController3 controller;

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void onEvent(Event event) {
        // The cases use ordinals, so reordering or adding constants before these in the enum
        // changes which states set the flag.
        switch (((AdTransition) event).state.ordinal()) {
            case 0:
                VideoPlaybackController3.maybeLongLivedVideoPlaying = false;
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                VideoPlaybackController3.maybeLongLivedVideoPlaying = true;
                return;
            default:
                return;
        }
    }

    public PowerModeHandler(VideoPlaybackController3 videoPlaybackController3) {
        this.controller = videoPlaybackController3;
    }
}
