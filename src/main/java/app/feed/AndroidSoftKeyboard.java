/*
 * Drives the Android input method for an EditText. start and pause show and hide it and record
 * that in shown, and resume shows it again only if it was last started. Visibility changes
 * reported through onVisibilityChanged are passed to the registered listener.
 */
package app.feed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The system keyboard over the editor: it types Latin text into the editor itself. queue reports
 * when it comes up or goes down.
 */
public final class AndroidSoftKeyboard implements TransliterationKeyboard {
    public final APAProviderShape0S0000000 provider;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;
    public AdBreakQueue queue;
    public VisibilityListener2 visibilityListener;
    public CharacterInputHandler characterInputHandler;
    public boolean shown;

    public AndroidSoftKeyboard(APAProviderShape0S0000000 provider, Context context, EditText editText) {
        this.provider = provider;
        this.editText = editText;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void start() {
        shown = true;
        // The editor takes focus first, since the input method shows for the focused view.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, 0);
    }

    @Override
    public void pause() {
        shown = false;
        // Hiding uses the editor's window token; afterwards resume() does nothing because shown is
        // now false.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void resume() {
        // Nothing happens on a resume after pause or before any start, since shown is then false.
        if (shown) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    @Override
    public boolean isInputHandledExternally() {
        return true;
    }

    @Override
    public void setCharacterInputHandler(CharacterInputHandler handler) {
        characterInputHandler = handler;
    }

    @Override
    public void setVisibilityChangedListener(VisibilityListener2 listener) {
        visibilityListener = listener;
    }

    /** From queue: the system keyboard came up or went down. */
    public void onVisibilityChanged(boolean visible) {
        // A change reported before any listener is set is dropped and not replayed.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visible);
        }
    }
}
