package app.feed;

import X.PlaybackSpeed;

/** Sets the speed the next clip is recorded at (the payload). */
public final class ClipSpeedHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload instanceof PlaybackSpeed) {
            store.put(SpeedConfiguration.KEY, new SpeedConfiguration((PlaybackSpeed) payload));
        }
    }
}
