package app.feed;

/** The user sends the lead form from its review. */
public final class ActionLinkModelB implements Event {
}
