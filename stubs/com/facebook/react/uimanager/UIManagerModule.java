// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the module that owns the native
// views; its event dispatcher (A04) hands each view event to the JavaScript side's emitter.
package com.facebook.react.uimanager;

import app.feed.RCTEvent;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class UIManagerModule extends BaseJavaModule {
    public final EventDispatcher A04;

    public UIManagerModule(RCTEventEmitter emitter) {
        this.A04 = new EventDispatcher(emitter);
    }

    public static final class EventDispatcher {
        private final RCTEventEmitter emitter;

        EventDispatcher(RCTEventEmitter emitter) {
            this.emitter = emitter;
        }

        /** Dispatches the event to the emitter. */
        public void AYe(RCTEvent event) {
            event.dispatchEvent(emitter);
        }
    }
}
