/*
 * Base for an action the music player runs; its state starts at the first stage unless a state is
 * passed in.
 */
package app.feed;

public abstract class PlayerAction {
    public Integer state;

    public abstract void execute();

    public abstract void handleEvent(PlayerCommand command);

    public PlayerAction() {
        state = Constants.FIRST_STAGE;
    }

    public PlayerAction(Integer state) {
        this.state = state;
    }
}
