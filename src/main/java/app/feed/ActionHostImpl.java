package app.feed;

/** Host of a feed row's actions (part of the feed environment a row is given). */
public interface ActionHostImpl {
}
