package app.feed;

import com.facebook.transliteration.ui.view.TransliterationFullView;

/** Passes the Latin keys of a transliteration keyboard that does not type by itself to the editor. */
public final class TransliterationInputHandler implements CharacterInputHandler {
    public final TransliterationFullView view;

    public TransliterationInputHandler(TransliterationFullView view) {
        this.view = view;
    }

    @Override
    public void onCharacterInput(String text) {
        if (view.interactionHandler != null) {
            view.interactionHandler.onCharacterInput(text);
        }
    }
}
