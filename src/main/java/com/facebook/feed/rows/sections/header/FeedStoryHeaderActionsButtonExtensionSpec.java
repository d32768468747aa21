/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.facebook.feed.rows.sections.header;

public final class FeedStoryHeaderActionsButtonExtensionSpec {
}
