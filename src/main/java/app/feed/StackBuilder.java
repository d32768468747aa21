package app.feed;

/** Builds a Stack: its children in order, bottom first. */
public final class StackBuilder extends ContainerBuilder {
}
