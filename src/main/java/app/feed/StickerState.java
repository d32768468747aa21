/*
 * Holds the spinner drawable for MessengerExternalMediaStickerComponent; updateState ignores every
 * update, so only that component's initState and transferState set it.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class StickerState extends StateContainer2{
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable spinnerDrawable;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
    }
}
