package app.feed;

/** The events controller a list component (ComponentFactory5) is given by its screen. */
public final class ButtonEventHandler {
}
