package com.facebook.feed.rows.sections;

/** Plugin slot that picks the footer of a sub-story row; each plugin of the slot extends it. */
public abstract class SubStoryFooterSelectorSocket {
}
