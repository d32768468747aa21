// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: hands a view's event to the
// JavaScript side, by the view's tag and the event's name.
package com.facebook.react.uimanager.events;

import app.feed.Bundle2;

public interface RCTEventEmitter {
    void receiveEvent(int targetTag, String eventName, Bundle2 event);
}
