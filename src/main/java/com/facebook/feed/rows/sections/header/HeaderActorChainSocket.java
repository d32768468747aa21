package com.facebook.feed.rows.sections.header;

/** Plugin slot whose plugins all decorate a story header's actor in turn (for example its story ring). */
public abstract class HeaderActorChainSocket {
}
