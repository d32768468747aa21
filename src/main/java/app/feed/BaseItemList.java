/*
 * Concrete subclass of ItemListBase that adds no fields or behavior.
 */
package app.feed;

public class BaseItemList extends ItemListBase {
}
