/*
 * Receives loaded page events; an item load goes to onPagesLoaded unless it is overridden.
 */
package app.feed;

import java.util.List;

public interface PageEventsListener {
    void onPagesLoaded(List pageEvents);

    default void onItemsLoaded(List pageEvents) {
        onPagesLoaded(pageEvents);
    }
}
