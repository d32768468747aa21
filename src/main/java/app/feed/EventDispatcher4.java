package app.feed;

/** An event bus of the app (the feed's, a screen's or a player's); subscribers pick events by class. */
public class EventDispatcher4 extends EventBus4 {
}
