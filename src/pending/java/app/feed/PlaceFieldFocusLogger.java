/*
 * Attached as a focus listener to one EditText, it reports edits of that field to the fragment's
 * logger under fieldKey, within the fragment's logging session.
 */
package app.feed;

import android.view.View;
import android.widget.EditText;

public final class PlaceFieldFocusLogger implements View.OnFocusChangeListener {
    public final PlaceCreationFragment controller;
    public final Integer fieldKey;
    public String lastText;

    public PlaceFieldFocusLogger(PlaceCreationFragment placeCreationFragment, EditText editText, Integer num) {
        this.controller = placeCreationFragment;
        // Snapshotting the initial text means a blur with no changes logs nothing.
        this.lastText = editText.getText().toString();
        this.fieldKey = num;
    }

    // Logs an edit when the field loses focus with text that differs from the last seen value.
    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = (EditText) view;
        String obj = editText.getText().toString();
        if (!z && !this.lastText.equals(obj)) {
            PlaceCreationFragment placeCreationFragment = this.controller;
            placeCreationFragment.logger.logFieldEdited(placeCreationFragment.loggingSession, this.fieldKey);
        }
        // Updating on every focus change, gaining focus included, makes the next blur compare
        // against the text at focus gain. A field focused at "Cafe", edited to "Cafe Bar", then
        // blurred logs once.
        this.lastText = obj;
    }
}
