/*
 * Pairs one unit model with an item list; GroupsSuggestionUtil compares two entries by unit id or
 * by content.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.google.common.collect.ImmutableList;

public final class UnitEntry {
    public ImmutableList items;
    public GraphServiceModel unitModel;

    public UnitEntry(GraphServiceModel model, ImmutableList immutableList) {
        this.unitModel = model;
        this.items = immutableList;
    }
}
