/*
 * Click listener for the typeahead's clear button that empties the input through the text view's
 * input controller.
 */
package app.feed;

import android.view.View;

import com.facebook.friendsharing.gif.activity.GifTypeaheadText;

public final class GifTypeaheadClickListener implements View.OnClickListener {
    public final GifTypeaheadText textView;

    public GifTypeaheadClickListener(GifTypeaheadText gifTypeaheadText) {
        this.textView = gifTypeaheadText;
    }

    @Override
    public final void onClick(View view) {
        this.textView.inputController.clear();
    }
}
