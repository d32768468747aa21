/*
 * Identifies a video channel's state by a prefixed string cache key and supplies new
 * ChannelKeyDefaults as its default object.
 */
package com.facebook.video.channelfeed.state;

import app.feed.ActionSource2;
import feed.ChannelKeyDefaults;

public final class VideoChannelKey implements ActionSource2 {
    public final String key;

    @Override // app.feed.ActionSource2
    public final Object createDefaults() {
        return new ChannelKeyDefaults();
    }

    public VideoChannelKey(String str) {
        // The class name is joined to str with no separator, so "42" gives a key ending in
        // "VideoChannelKey42".
        this.key = "com.facebook.video.channelfeed.state.VideoChannelKey" + str;
    }

    @Override // app.feed.ActionSource2
    public final Object getCacheKey() {
        return this.key;
    }
}
