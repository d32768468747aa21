package app.feed;

import android.view.View;

/** A tap on the suggestion at one position of the strip. */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(SuggestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSuggestionClicked(position);
        }
    }
}
