package app.feed;

/** Told about an action on an item of a list it is registered with. */
public interface ItemAction {
}
