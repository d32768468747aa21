/*
 * Video home item that is also paginatable and can merge in another such item, reporting the
 * outcome as a boolean.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.Paginatable;

import com.facebook.video.videohome.model.VideoHomeItem;

public interface WatchPaginatableItem extends VideoHomeItem, Paginatable {
    boolean merge(WatchPaginatableItem watchPaginatableItem);
}
