package app.feed;

/** The avatar window's state: whether its mirror is moving in or out (a transition runs). */
public class AvatarWindowStateContainer extends StateContainer {
    public boolean transitioning;
}
