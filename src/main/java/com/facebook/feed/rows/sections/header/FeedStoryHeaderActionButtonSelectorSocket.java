package com.facebook.feed.rows.sections.header;

/** Plugin slot that picks the action button of a story header; each plugin of the slot extends it. */
public abstract class FeedStoryHeaderActionButtonSelectorSocket {
}
