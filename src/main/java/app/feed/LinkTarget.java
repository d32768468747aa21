package app.feed;

import java.util.List;

/**
 * A linked text node (a publisher's name with its entity ranges): its items are the ranges,
 * each holding the linked entity.
 */
public interface LinkTarget {
    List<?> getItems();
}
