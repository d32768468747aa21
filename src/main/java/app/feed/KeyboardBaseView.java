package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

/**
 * The keyboard area under the transliteration editor: its keyboards and suggestion strip. The
 * editor's controller asks it for suggestions of the word being typed (showSuggestionsFor) and
 * for the words that follow a finished one (updateTypedWord).
 */
public abstract class KeyboardBaseView extends LinearLayout {
    public String typedWord;
    public String lastWord;
    public boolean scriptKeyboardBeforePause;

    public KeyboardBaseView(Context context) {
        super(context);
    }

    public KeyboardBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void clearSuggestions();

    public abstract void hideScriptKeyboard();

    public abstract void hideTransliterationKeyboard();

    public abstract void resumeTransliteration();

    public abstract void resetSuggestions();

    public abstract void setUpKeyboard();

    public abstract void showScriptKeyboard();

    public abstract void onCurrentTextChanged(String text);

    public abstract void setPredictionText(String word);

    public abstract boolean isScriptKeyboardShown();

    public abstract boolean isTransliterationKeyboardShown();

    public abstract void onCandidateCommitted(String typed, String chosen, int index, boolean prediction, boolean accepted);

    public abstract String getCurrentLanguageCode();

    public abstract String getDefaultSuggestion();

    public abstract int getDictionaryVersion();

    public abstract int getPredictorModelVersion();

    public abstract void setAndroidSoftKeyboard(AndroidSoftKeyboard keyboard);

    public abstract void setTransliterationKeyboard(TransliterationKeyboard keyboard);

    public abstract void setInteractionHandler(InteractionHandler handler);

    /** Fills the suggestion strip once the keyboards and the editor are joined. */
    public void initialize() {
        resetSuggestions();
    }

    /** The screen goes to the background: the script keyboard goes away until resume. */
    public void pause() {
        scriptKeyboardBeforePause = isScriptKeyboardShown();
        if (scriptKeyboardBeforePause) {
            hideScriptKeyboard();
        }
    }

    public void resume() {
        if (scriptKeyboardBeforePause) {
            showScriptKeyboard();
        } else {
            resumeTransliteration();
        }
    }

    /** The screen closes: every keyboard goes away. */
    public void release() {
        hideScriptKeyboard();
        hideTransliterationKeyboard();
        clearSuggestions();
    }

    public boolean isSoftKeyboardUp() {
        return isTransliterationKeyboardShown();
    }

    public boolean isScriptKeyboardUp() {
        return isScriptKeyboardShown();
    }

    /** Forgets the word being typed and its suggestions. */
    public void clearState() {
        clearSuggestions();
        typedWord = null;
        lastWord = null;
    }

    /** The editor is empty: the strip goes back to its first suggestions. */
    public void hide() {
        typedWord = null;
        lastWord = null;
        resetSuggestions();
    }

    public void showSuggestionsFor(String word) {
        typedWord = word;
        setPredictionText(word);
    }

    /** Whether the strip shows the suggestions of the word being typed. */
    public boolean isSuggestionReady() {
        View strip = findViewById(R.id.transliteration_suggestions);
        return typedWord != null && strip instanceof ScriptSuggestionView
                && typedWord.equals(((ScriptSuggestionView) strip).getWord());
    }

    /** A word was finished (or replaced by a suggestion): the strip shows the words that follow it. */
    public void updateTypedWord(String word) {
        typedWord = null;
        if (!word.equals(lastWord)) {
            lastWord = word;
            onCurrentTextChanged(word);
        }
    }
}
