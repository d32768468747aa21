/*
 * Player action that clears the controller's track when executed, by setting a null track with
 * both states idle; player commands are ignored.
 */
package app.feed;

public final class SearchClearListener extends PlayerAction {
    public final MusicPickerController controller;

    public SearchClearListener(MusicPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        MusicPickerController.setTrackState(this.controller, null, Constants.STATE_IDLE, Constants.STATE_IDLE);
    }

    @Override
    public final void handleEvent(PlayerCommand command) {
    }
}
