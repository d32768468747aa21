package app.feed;

/** Flex wrap of a container's children. */
public enum ExtraBuilder {
    NO_WRAP, WRAP
}
