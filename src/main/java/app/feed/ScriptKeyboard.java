package app.feed;

/** A keyboard whose keys type the script's letters. */
public interface ScriptKeyboard extends KeyboardLayer {
    void setCharacterInputHandler(CharacterInputHandler handler);
}
