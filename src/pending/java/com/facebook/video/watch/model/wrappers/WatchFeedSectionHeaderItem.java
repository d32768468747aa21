/*
 * A section header item that passes the header setting model, the section ID and the section type
 * to VideoHomeSectionHeaderItem.
 */
package com.facebook.video.watch.model.wrappers;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.wrappers.VideoHomeSectionHeaderItem;

public final class WatchFeedSectionHeaderItem extends VideoHomeSectionHeaderItem {
    public WatchFeedSectionHeaderItem(GSTModel watchSectionHeaderSetting, String sectionId, String sectionType, boolean z) {
        super(watchSectionHeaderSetting, sectionId, sectionType);
    }
}
