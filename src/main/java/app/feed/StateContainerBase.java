package app.feed;

/** State container under another of its names. */
public class StateContainerBase extends StateContainer2 {
}
