package com.facebook.feed.rows.sections.header;

/** Plugin slot that picks how a story header shows its actor (image, badge, profile link). */
public abstract class HeaderActorBuilderSelectorSocket {
}
