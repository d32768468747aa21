/*
 * Equatable payload that carries one list, kept as the reference it was given.
 */
package app.feed;

import java.util.List;

public final class ListPayload implements Equatable {
    public final List items;

    public ListPayload(List list) {
        this.items = list;
    }
}
