package app.feed;

/** The Litho context of the feed row a watch-and-more player is bound from; null when bound from a plain view. */
public final class InlineNodeHolder {
    public final ComponentContext2 componentContext;

    public InlineNodeHolder(ComponentContext2 componentContext) {
        this.componentContext = componentContext;
    }
}
