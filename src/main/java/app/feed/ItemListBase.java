package app.feed;

/** Base of the item-list results handed between loaders and adapters. */
public abstract class ItemListBase {
}
