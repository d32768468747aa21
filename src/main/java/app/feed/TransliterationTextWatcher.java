/*
 * Tracks the word under the cursor as the user types and drives the keyboard's suggestion strip.
 * onTextChanged finds currentWord through WordBoundaryFinder and sets wordEnded when a space, a
 * punctuation mark or an equal-length change closes the word. afterTextChanged then either shows
 * suggestions for the word still being typed or, once the word has ended, replaces it in the text
 * with the keyboard's default suggestion. The two methods share currentWord and wordEnded, so
 * afterTextChanged relies on onTextChanged having run for the same edit.
 */
package app.feed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.google.common.base.Preconditions;

public final class TransliterationTextWatcher implements TextWatcher {
    public final EditTextController controller;
    /**
     * Its bounds are indexes into the text as it was when onTextChanged ran, with the end
     * exclusive.
     */
    public TextWord currentWord;
    public int languageId;
    public boolean wordEnded;

    public TransliterationTextWatcher(final EditTextController controller) {
        this.languageId = Language.ENGLISH.getId();
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        if (editable instanceof SpannableStringBuilder) {
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) editable;
            final TextWord currentWord = this.currentWord;
            if (currentWord != null) {
                // Checks the word's last character, at end - 1, for an overlapping mention span.
                final int n = currentWord.end - 1;
                final MentionsSpanAccessor[] array = spannableStringBuilder.getSpans(n, n + 1, MentionsSpanAccessor.class);
                // Leave the word alone when it ends inside a mention span
                if (array != null && array.length > 0) {
                    return;
                }
            }
        }
        final EditTextController controller = this.controller;
        final TextWord currentWord2 = this.currentWord;
        final boolean wordEnded = this.wordEnded;
        final CharSequence text = controller.editText.getText();
        final int length = text.length();
        boolean blank = true;
        for (int i = 0; i < length; ++i) {
            // Any character above the space code point counts as content, so text made only of
            // spaces, tabs or newlines is treated as blank.
            if (text.charAt(i) > ' ') {
                blank = false;
                break;
            }
        }
        if (blank) {
            controller.keyboardView.clearSuggestions();
            controller.currentWord = null;
            controller.keyboardView.hide();
            return;
        }
        controller.currentWord = currentWord2;
        if (currentWord2 != null) {
            if (!wordEnded) {
                controller.keyboardView.showSuggestionsFor(currentWord2.text);
                return;
            }
            // When suggestions are not ready yet, nothing is replaced or cleared, and the word
            // stays current for the next change.
            final KeyboardBaseView keyboardView = controller.keyboardView;
            if (keyboardView.isSuggestionReady()) {
                final String defaultSuggestion = keyboardView.getDefaultSuggestion();
                if (defaultSuggestion != null) {
                    Preconditions.checkState(controller.currentWord != null);
                    // Detach the watcher so replacing the word does not trigger another lookup
                    controller.editText.removeTextChangedListener(controller.textWatcher);
                    final TextWord currentWord3 = controller.currentWord;
                    Preconditions.checkNotNull(currentWord3);
                    editable.replace(currentWord3.start, currentWord3.end, defaultSuggestion);
                    if (controller.useDictionary) {
                        controller.predictionLogger.logDictionary(controller.currentWord.text, defaultSuggestion, 0, controller.keyboardView.getDictionaryVersion());
                    }
                    else {
                        controller.predictionLogger.logPredictor(controller.currentWord.text, defaultSuggestion, 0, controller.keyboardView.getPredictorModelVersion());
                    }
                    controller.editText.addTextChangedListener(controller.textWatcher);
                    controller.replacedWord = new TextWord(defaultSuggestion, controller.currentWord.start, controller.currentWord.end);
                }
                controller.keyboardView.clearSuggestions();
                controller.currentWord = null;
            }
        }
        else {
            controller.keyboardView.clearSuggestions();
            controller.currentWord = null;
        }
        // This is reached after every path except the blank and unended-word returns, and it reads
        // replacedWord, which only a replacement sets.
        controller.keyboardView.updateTypedWord(controller.replacedWord.text);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // The cursor is clamped to 0 when there is none, since getSelectionStart returns -1 in
        // that case.
        int n4 = Math.max(this.controller.editText.getSelectionStart(), 0);
        String string = charSequence.toString();
        this.wordEnded = false;
        final int length = ConnectivityUtils.getLength(string);
        final EditTextController controller = this.controller;
        if (controller.resetCursor) {
            controller.resetCursor = false;
            // resetCursor works once: it puts the cursor at the end for this change and is then
            // cleared.
            n4 = length;
        }
        if (n4 > length) {
            n4 = length - 1;
            if (length == 0) {
                n4 = 0;
            }
        }
        if (n4 > 0 && charSequence.charAt(n4 - 1) == ' ') {
            // Nothing was inserted, as with a deletion right after a space. The word that starts
            // at the cursor becomes current, or none when the cursor is at the end or before
            // another space, and wordEnded stays false.
            if (n3 == 0) {
                this.currentWord = ((n4 != length && charSequence.charAt(n4) != ' ') ? WordBoundaryFinder.findWordAt(string, n4, this.languageId) : null);
                return;
            }
            // A space was typed inside a word: look up the text without it
            if (n4 < length && charSequence.charAt(n4) != ' ') {
                // For 'ab cd' with the cursor at 3 this gives 'abcd', and the lookup at index 2
                // below returns 'abcd' spanning 0 to 4.
                string = string.substring(0, n4 - 1) + string.substring(n4);
            }
        }
        else {
            final boolean b2 = n4 > 0 && (charSequence.charAt(n4 - 1) == '.' || charSequence.charAt(n4 - 1) == ',' || charSequence.charAt(n4 - 1) == '!' || charSequence.charAt(n4 - 1) == '?' || charSequence.charAt(n4 - 1) == ';' || charSequence.charAt(n4 - 1) == ':');
            if (!b2) {
                this.currentWord = WordBoundaryFinder.findWordAt(string, n4, this.languageId);
                // When count equals before, which includes a change that inserts and removes
                // nothing, the word is treated as ended; otherwise it is still being typed.
                if (n3 == n2) {
                    this.wordEnded = true;
                    return;
                }
                return;
            }
        }
        this.wordEnded = true;
        // With a space or punctuation just before the cursor, the word is looked up one position
        // back, so 'hi,' with the cursor at 3 finds 'hi' through the separator fallback.
        this.currentWord = WordBoundaryFinder.findWordAt(string, n4 - 1, this.languageId);
    }
}
