package com.facebook.lasso.data.feed.models;

import java.util.List;

/** The logged-out feed as the back end sends it: its items, in order. */
public final class FeedDto {
    public List<FeedItemDto> data;
}
