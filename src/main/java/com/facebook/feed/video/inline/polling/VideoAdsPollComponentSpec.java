/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.facebook.feed.video.inline.polling;

public final class VideoAdsPollComponentSpec {
}
