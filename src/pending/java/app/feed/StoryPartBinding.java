/*
 * Pairs the root group part definition with the inner part it chose; bindUnit wraps this pair for
 * hideable units.
 */
package app.feed;

public final class StoryPartBinding {

    public final NewsFeedRootGroupPartDefinition parent;
    public final BindablePart innerPart;

    public StoryPartBinding(NewsFeedRootGroupPartDefinition parent, BindablePart partDefinition) {
        this.parent = parent;
        this.innerPart = partDefinition;
    }
}
