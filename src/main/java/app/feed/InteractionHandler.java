package app.feed;

/** What the keyboard view asks of the editor it types into. */
public interface InteractionHandler extends CharacterInputHandler {
    /** external: the shown keyboard types into the editor itself (the system keyboard). */
    void onKeyboardShownChanged(boolean external);

    /** A suggestion was chosen for typed ("" when it is a next-word prediction). */
    void onCandidateSelected(String typed, String chosen, boolean prediction);
}
