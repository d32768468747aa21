package app.feed;

/** A keyboard for Latin text that the screen transliterates; it may type into the editor itself. */
public interface TransliterationKeyboard extends KeyboardLayer {
    void setVisibilityChangedListener(VisibilityListener2 listener);

    boolean isInputHandledExternally();

    void setCharacterInputHandler(CharacterInputHandler handler);
}
