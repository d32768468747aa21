/*
 * Forwards each character string typed on the script keyboard to the transliteration view's
 * interaction handler.
 */
package app.feed;

import com.facebook.transliteration.ui.view.TransliterationFullView;

/** Passes the script keyboard's letters to the editor. */
public final class ScriptInputHandler implements CharacterInputHandler {
    public final TransliterationFullView view;

    public ScriptInputHandler(TransliterationFullView view) {
        this.view = view;
    }

    @Override
    public void onCharacterInput(String text) {
        // The handler is read on every call, so input typed while it is null is dropped, not
        // queued.
        if (view.interactionHandler != null) {
            view.interactionHandler.onCharacterInput(text);
        }
    }
}
