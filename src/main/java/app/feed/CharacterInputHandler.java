package app.feed;

/** Receives what a keyboard's key types ("\b" for delete). */
public interface CharacterInputHandler {
    void onCharacterInput(String text);
}
