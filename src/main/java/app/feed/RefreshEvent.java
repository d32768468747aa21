/*
 * A topRefresh event for a React Native view, sent with the view's tag and no payload.
 */
package app.feed;

import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class RefreshEvent extends RCTEvent {
  public RefreshEvent(int viewId) {
    super(viewId);
  }

  @Override
  public final void dispatchEvent(RCTEventEmitter emitter) {
    // The payload is null, so the event name alone signals that a refresh was requested.
    emitter.receiveEvent(super.viewTag, getEventName(), null);
  }

  @Override
  public final String getEventName() {
    return "topRefresh";
  }
}
