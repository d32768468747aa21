/*
 * Reports a tap on one suggestion row to the adapter's listener. It reads the adapter's current
 * list and flags when the tap happens, not when the row was bound, and does nothing when there is
 * no listener or the list is empty.
 */
package app.feed;

import android.view.View;

public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(final SuggestionAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        if (this.adapter.listener != null && !this.adapter.suggestions.isEmpty()) {
            String s;
            // The first argument is the list's first entry, or an empty string when prefix mode is
            // on; the clicked entry and its position follow.
            if (!this.adapter.isPrefixEnabled) {
                s = (String) this.adapter.suggestions.get(0);
            }
            else {
                s = "";
            }
            this.adapter.listener.onSuggestionClicked(s, (String) this.adapter.suggestions.get(this.position), this.position, this.adapter.isPrefixEnabled, this.adapter.isReversed);
        }
    }
}
