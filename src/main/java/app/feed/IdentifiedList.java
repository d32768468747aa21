/*
 * Immutable value that pairs a name and a count with an untyped item list and an Identifier.
 */
package app.feed;

import java.util.List;

public final class IdentifiedList {
    public final String name;
    public final Integer count;
    public final List items;
    public final Identifier identifier;

    /**
     * The count comes first and the name second, the reverse of the field order.
     */
    public IdentifiedList(Integer num, String str, Identifier identifier, List list) {
        this.name = str;
        this.count = num;
        this.items = list;
        this.identifier = identifier;
    }
}
