package app.feed;

/** The avatar window's state: whether its mirror is moving in or out (a transition runs). */
public class AvatarWindowStateContainer extends StateContainer {
    public boolean transitioning;

    /** The update the window asks for once laid out (type Integer.MIN_VALUE): its transitions may run from now on. */
    @Override
    public void applyStateUpdate(StateUpdate update) {
        if (update.type == Integer.MIN_VALUE) {
            transitioning = (Boolean) update.params[0];
        }
    }
}
