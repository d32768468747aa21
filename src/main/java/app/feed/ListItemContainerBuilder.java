package app.feed;

/** The builder ListItemContainer.create gives. */
public class ListItemContainerBuilder extends BaseListItemBuilder {
}
