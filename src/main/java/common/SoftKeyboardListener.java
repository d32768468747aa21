/*
 * Forwards keyboard visibility events to an AndroidSoftKeyboard. onHide passes true and onShow
 * passes false to onVisibilityChanged.
 */
package common;

import app.feed.AndroidSoftKeyboard;
import app.feed.ScrollStateListener3;

/** Passes the system keyboard's coming up and going down to its AndroidSoftKeyboard. */
public final class SoftKeyboardListener implements ScrollStateListener3 {
    public final AndroidSoftKeyboard keyboard;

    public SoftKeyboardListener(AndroidSoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onHide(int keyboardHeight) {
        keyboard.onVisibilityChanged(true);
    }

    @Override
    public void onShow() {
        keyboard.onVisibilityChanged(false);
    }

    /**
     * Scroll events and the height they carry are not used.
     */
    @Override
    public void onScroll(int keyboardHeight) {
    }
}
