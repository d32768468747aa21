package com.facebook.transliteration.ui.suggestions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.BigramSession;
import app.feed.KeyboardBaseView;
import app.feed.ScriptSuggestionView;
import app.feed.SuggestionAdapter;
import app.feed.SuggestionListener;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The suggestion strip above the keyboards: one row of words, a tap commits one. */
public class SuggestionHorizontalListView extends RecyclerView implements ScriptSuggestionView, SuggestionListener {
    public List<String> initialSuggestions = new ArrayList<>();
    public SuggestionAdapter adapter;
    public KeyboardBaseView clickHandler;
    public String word;
    public boolean scriptKeyboard;

    public SuggestionHorizontalListView(Context context) {
        super(context);
    }

    public SuggestionHorizontalListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setSuggestionClickHandler(KeyboardBaseView handler) {
        clickHandler = handler;
    }

    /** The words shown before anything is typed, comma-separated. */
    public void setInitialSuggestions(String words) {
        initialSuggestions = new ArrayList<>(Arrays.asList(words.split(",")));
    }

    @Override
    public List<String> getInitialSuggestions() {
        return initialSuggestions;
    }

    @Override
    public void initialize() {
        adapter = new SuggestionAdapter(getContext(), new ArrayList<>());
        adapter.listener = this;
        setAdapter(adapter);
    }

    @Override
    public void clear() {
        word = null;
        adapter.suggestions.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSuggestions(String word, ImmutableList<String> suggestions) {
        this.word = word;
        adapter.suggestions = new ArrayList<>(suggestions);
        // With no word the strip predicts the next one (prefix mode, no pick); a Latin word's pick is
        // its transliteration (second entry), a script word's is the word itself (first entry).
        adapter.isPrefixEnabled = word.isEmpty();
        adapter.isReversed = scriptKeyboard || !BigramSession.isLatin(word);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getWord() {
        return word;
    }

    /** The transliteration of a Latin word; a word typed in the script stays as it is. */
    @Override
    public String getDefaultSuggestion() {
        if (word == null || word.isEmpty()) {
            return null;
        }
        return BigramSession.isLatin(word) && adapter.suggestions.size() > 1 ? (String) adapter.suggestions.get(1) : word;
    }

    @Override
    public void setScriptKeyboard(boolean scriptKeyboard) {
        this.scriptKeyboard = scriptKeyboard;
    }

    @Override
    public void onSuggestionClicked(String typed, String chosen, int position, boolean prefixEnabled, boolean reversed) {
        if (clickHandler != null) {
            clickHandler.onCandidateCommitted(typed, chosen, position, prefixEnabled, chosen.equals(getDefaultSuggestion()));
        }
    }
}
