package com.facebook.video.videohome.tab;

/** The Watch tab of the main screen, under its tab tag. */
public final class WatchTab {
    public static final WatchTab A00 = new WatchTab("VideoHome");

    public final String tagName;

    private WatchTab(String tagName) {
        this.tagName = tagName;
    }
}
