package com.facebook.video.videohome.tab;

/** The Watch tab of the main screen, under its tab tag. */
public final class WatchTab {
    public static final WatchTab A00 = new WatchTab("VideoHome");

    public final String tagName;

    private WatchTab(String tagName) {
        this.tagName = tagName;
    }

    /** Whether the tab with this tag is the Watch tab. */
    public static boolean isSelected(String tabId) {
        return A00.tagName.equals(tabId);
    }
}
