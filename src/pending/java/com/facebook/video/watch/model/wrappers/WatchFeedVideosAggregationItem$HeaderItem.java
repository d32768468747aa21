/*
 * Adapts a prebuilt header model to the video home section header type, passing only the model and
 * section id on, with a null third argument.
 */
package com.facebook.video.watch.model.wrappers;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.wrappers.VideoHomeSectionHeaderItem;

public final class WatchFeedVideosAggregationItem$HeaderItem extends VideoHomeSectionHeaderItem {
    public WatchFeedVideosAggregationItem$HeaderItem(GSTModelShape1S0000000 model, String sectionId, boolean isClickable, String primaryValue, String secondaryValue) {
        super(model, sectionId, null);
    }
}
