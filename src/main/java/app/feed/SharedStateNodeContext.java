package app.feed;

/** The context that shared state nodes are made in. */
public class SharedStateNodeContext {
}
