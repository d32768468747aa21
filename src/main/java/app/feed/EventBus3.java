package app.feed;

/** The sticker keyboard's event bus (binding 16581). */
public class EventBus3 extends EventBus4 {
}
