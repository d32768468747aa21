/*
 * Shows the clear button at once when the typeahead has text, and either animates it away or hides
 * it directly when the text is empty.
 */
package app.feed;

import android.text.Editable;

import com.facebook.friendsharing.gif.activity.GifTypeaheadText;

public final class GifTypeaheadTextWatcher extends TextWatcherBase {
    public final GifTypeaheadText textView;

    public GifTypeaheadTextWatcher(GifTypeaheadText gifTypeaheadText) {
        this.textView = gifTypeaheadText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Non-empty text sets the spring target to 1 and makes the button VISIBLE (0) at once, so
        // the animation runs on a shown view.
        if (editable != null && editable.length() != 0) {
            this.textView.clearButtonSpring.setEndValue(1.0d);
            this.textView.clearButton.setVisibility(0);
        } else if (this.textView.clearButton.getVisibility() == 0) {
            // For empty text, a button that is still visible is animated toward 0, and the spring
            // listener sets it GONE once it rests there.
            this.textView.clearButtonSpring.setEndValue(0.0d);
        } else {
            // A button that is already not visible is set GONE (8) directly, with no animation.
            this.textView.clearButton.setVisibility(8);
        }
    }
}
