package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Joins the transliteration editor to its keyboard view: the text watcher looks up the word being
 * typed, and the keyboards' letters and chosen suggestions are written into the text here.
 */
public final class EditTextController implements InteractionHandler {
    public final ScopedProvider2 injector;
    public final EditText editText;
    public final KeyboardBaseView keyboardView;
    public final ViewDelegate delegate;
    public final LanguageSelectionProvider visibilityState;
    public final TransliterationLogger predictionLogger;
    public final TransliterationTextWatcher textWatcher;
    public TextWatcher listener;
    public TextWord currentWord;
    public TextWord replacedWord = new TextWord("", 0, 0);
    public boolean pendingText;
    public boolean useDictionary = true;
    public boolean resetCursor;

    public EditTextController(APAProviderShape0S0000000 provider, EditText editText, KeyboardBaseView keyboardView, ViewDelegate delegate) {
        this.injector = new ScopedProvider2(0, provider);
        this.editText = editText;
        this.keyboardView = keyboardView;
        this.delegate = delegate;
        this.visibilityState = LanguageSelectionProvider.create(provider);
        this.predictionLogger = TransliterationLogger.create(provider);
        this.textWatcher = new TransliterationTextWatcher(this);
    }

    /** Starts transliterating: the watcher follows the editor's text. */
    public static void setup(EditTextController controller) {
        controller.listener = controller.textWatcher;
        controller.editText.addTextChangedListener(controller.textWatcher);
    }

    @Override
    public void onKeyboardShownChanged(boolean external) {
        // Latin text from the system keyboard goes through the dictionary, script text through
        // the predictor.
        useDictionary = external;
        // The watcher finds Latin words on the system keyboard and script words on the script one.
        textWatcher.languageId = (external ? Language.ENGLISH : visibilityState.language).getId();
    }

    @Override
    public void onCharacterInput(String text) {
        Editable editable = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (!text.equals("\b")) {
            editable.replace(start, end, text);
        } else if (start != end) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    /** Writes the chosen word over the typed one (or at the cursor, for a prediction) and a space. */
    @Override
    public void onCandidateSelected(String typed, String chosen, boolean prediction) {
        Editable editable = editText.getText();
        int start;
        int end;
        if (!prediction && currentWord != null) {
            start = currentWord.start;
            end = currentWord.end;
        } else {
            start = Math.max(editText.getSelectionStart(), 0);
            end = start;
            if (start > 0 && editable.charAt(start - 1) != ' ') {
                editable.insert(start++, " ");
                end = start;
            }
        }
        if (listener != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editable.replace(start, Math.min(end, editable.length()), chosen + " ");
        editText.setSelection(start + chosen.length() + 1);
        if (listener != null) {
            editText.addTextChangedListener(textWatcher);
        }
        replacedWord = new TextWord(chosen, start, start + chosen.length());
        currentWord = null;
        keyboardView.clearSuggestions();
        keyboardView.updateTypedWord(chosen);
    }
}
