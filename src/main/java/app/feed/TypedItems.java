/*
 * Immutable record of a name, a raw item list and a boxed priority, all set once in the
 * constructor.
 */
package app.feed;

import java.util.List;

public final class TypedItems {
    public final String name;
    public final List items;
    public final Integer priority;

    public TypedItems(String name, List items, Integer priority) {
        this.name = name;
        this.items = items;
        this.priority = priority;
    }
}
