package app.feed;

/** Hears a tap on a suggestion. */
public interface SuggestionListener {
    void onSuggestionClicked(int position);
}
