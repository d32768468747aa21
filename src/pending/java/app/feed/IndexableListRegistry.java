/*
 * Builds an IndexableListComponent from the context and the ResultItem passed as componentContext,
 * but only for the name "ViewIndexableList"; any other name throws RuntimeException.
 */
package app.feed;

import android.content.Context;

public final class IndexableListRegistry {
    public final IndexableListComponent view;

    public IndexableListRegistry(String name, Context context, ResultItem componentContext) {
        if (name.hashCode() != -971563739 || !name.equals("ViewIndexableList")) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.view = new IndexableListComponent(context, componentContext);
    }
}
