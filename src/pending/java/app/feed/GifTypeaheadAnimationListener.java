/*
 * Spring listener that ties the clear button's appearance to the spring value set by
 * GifTypeaheadTextWatcher.
 */
package app.feed;

import com.facebook.friendsharing.gif.activity.GifTypeaheadText;

/**
 * Animates the clear button from the spring value and hides it when the spring rests at zero.
 */
public final class GifTypeaheadAnimationListener extends ProgressBase {
    public final GifTypeaheadText textView;

    public GifTypeaheadAnimationListener(GifTypeaheadText gifTypeaheadText) {
        this.textView = gifTypeaheadText;
    }

    @Override
    public final void onAtRest(Spring progressEvent) {
        // Hiding waits until the spring both rests and sits at exactly 0.0, so a rest at 1.0 after
        // typing keeps the button.
        if (progressEvent.isAtRest() && progressEvent.getCurrentValue() == 0.0d) {
            this.textView.clearButton.setVisibility(8);
        }
    }

    @Override
    public final void onUpdate(Spring progressEvent) {
        // One value drives alpha and both scales, so at 0.5 the button is half transparent and
        // half size.
        float value = (float) progressEvent.getCurrentValue();
        this.textView.clearButton.setAlpha(value);
        this.textView.clearButton.setScaleX(value);
        this.textView.clearButton.setScaleY(value);
    }
}
