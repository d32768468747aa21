/*
 * Serializable, named group of logged events whose list starts empty and is filled by callers such
 * as EventBatcher.addEvent.
 */
package app.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EventCategory implements Serializable {
    public final String mCategoryName;
    public final List<LoggedEvent> mEventsList = new ArrayList<LoggedEvent>();

    public EventCategory(String categoryName) {
        this.mCategoryName = categoryName;
    }
}
