package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The suggestion strip: the suggestions of one word, the second of a Latin word picked by default. */
public interface ScriptSuggestionView {
    void initialize();

    void clear();

    void setSuggestions(String word, ImmutableList<String> suggestions);

    List<String> getInitialSuggestions();

    /** The word the shown suggestions are for, or null. */
    String getWord();

    String getDefaultSuggestion();

    void setScriptKeyboard(boolean scriptKeyboard);
}
