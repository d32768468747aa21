package app.feed;

/** Hears a tap on a suggestion: the typed word ("" in prefix mode), the tapped one, its position. */
public interface SuggestionListener {
    void onSuggestionClicked(String typed, String chosen, int position, boolean prefixEnabled, boolean reversed);
}
