package app.feed;

/** An art (effect) item that a ComponentFactory3 makes a component for. */
public class ArtItem {
}
