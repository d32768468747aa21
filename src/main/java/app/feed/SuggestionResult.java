package app.feed;

import java.util.List;

/** The suggestions that one lookup found for a word. */
public final class SuggestionResult {
    public final String word;
    public final List<String> suggestions;

    public SuggestionResult(String word, List<String> suggestions) {
        this.word = word;
        this.suggestions = suggestions;
    }
}
