package app.feed;

/** What an FB Pay auth screen says when the card cannot be used: title, exit button, description. */
public final class DisabledCardDialog {
    public final String title;
    public final String exitText;
    public final LinkedText description;

    public DisabledCardDialog(String title, String exitText, LinkedText description) {
        this.title = title;
        this.exitText = exitText;
        this.description = description;
    }
}
