/*
 * Pairs a model object with the ItemList spec built for it, as StoryCollector creates them.
 */
package app.feed;

public final class ModelWithSpec {
    public final Object model;
    public final ItemList spec;

    public ModelWithSpec(Object obj, ItemList itemList) {
        this.model = obj;
        this.spec = itemList;
    }
}
