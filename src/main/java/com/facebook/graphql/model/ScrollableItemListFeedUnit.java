package com.facebook.graphql.model;

import java.util.List;

/** A feed unit shown as a horizontally scrolling list of items (people, pages, groups...). */
public interface ScrollableItemListFeedUnit extends FeedUnit {
    List getItems();
}
