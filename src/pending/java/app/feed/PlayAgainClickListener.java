package app.feed;

import android.view.View;

public final class PlayAgainClickListener implements View.OnClickListener {
    public final EndScreenController controller;

    public PlayAgainClickListener(EndScreenController endScreenController) {
        this.controller = endScreenController;
    }

    @Override
    public final void onClick(View view) {
        // The controller must also be an BasePlugin. Without an event bus the click does nothing,
        // and play_again is logged only after the dispatch.
        EventBus4 eventBus4 = ((BasePlugin) this.controller).eventBus;
        if (eventBus4 != null) {
            eventBus4.dispatch(new AnimationEvent(PlaybackReason.BY_USER));
            EndScreenController endScreenController = this.controller;
            EndScreenController.logAction(endScreenController, endScreenController.loggingContext, "play_again");
        }
    }
}
