/*
 * Carries a checked state for a React Native view and sends it to JS as a topChange event whose
 * payload holds the view tag and the boolean.
 */
package app.feed;

import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class BoolChangeEvent extends RCTEvent {
  public final boolean checked;

  @Override
  public final void dispatchEvent(RCTEventEmitter emitter) {
    int viewTag = super.viewTag;
    String eventName = getEventName();
    Bundle2 event = WritableMapFactory.create();
    event.putInt("target", super.viewTag);
    event.putBoolean("value", this.checked);
    emitter.receiveEvent(viewTag, eventName, event);
  }

  @Override
  public final String getEventName() {
    return "topChange";
  }

  @Override
  public final short getCoalescingKey() {
    // The key is a constant 0 for every instance, whatever its checked value.
    return 0;
  }

  public BoolChangeEvent(int viewId, boolean checked) {
    super(viewId);
    this.checked = checked;
  }
}
