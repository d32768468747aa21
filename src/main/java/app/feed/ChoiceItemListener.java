package app.feed;

/** Hears the taps on an avatar category's choices, and says which choice is the avatar's now. */
public interface ChoiceItemListener {
    boolean isSelected(String choiceId);

    /** A choice was tapped: its id and name, its label, and the avatar's preview with it. */
    void onChoiceClicked(String choiceId, String choiceName, String label, String previewUri);
}
