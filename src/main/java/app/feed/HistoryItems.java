package app.feed;

import java.util.List;

/** The items a connection section has loaded so far, in order. */
public final class HistoryItems {
    public final List items;

    public HistoryItems(List items) {
        this.items = items;
    }
}
