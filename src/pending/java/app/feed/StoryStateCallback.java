/*
 * Listener that, on any state update, asks the up-next data controller to advance if it is ready,
 * ignoring the update payload.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class StoryStateCallback implements StateListener {
    public final UpNextState controller;

    public StoryStateCallback(UpNextState controller2) {
        this.controller = controller2;
    }

    @Override
    public final void onUpdate(Object obj) {
        UpNextDataController dataController2 = this.controller.dataController;
        // A null data controller makes checkNotNull throw before advanceIfReady is called.
        Preconditions.checkNotNull(dataController2);
        dataController2.advanceIfReady();
    }
}
