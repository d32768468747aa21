/*
 * Subclasses the action button selector socket and adds no members, so it inherits everything
 * unchanged.
 */
package com.facebook.feed.rows.sections.header;

public final class FeedStoryHeaderActionsButtonDefaultPlugin extends FeedStoryHeaderActionButtonSelectorSocket {
}
