package app.feed;

/** The help link of an FB Pay auth screen and the dialog it opens (title, text, actions). */
public final class HelpSection {
    public final String linkText;
    public final String title;
    public final String description;
    public final String primaryAction;
    public final String secondaryAction;

    public HelpSection(String linkText, String title, String description, String primaryAction, String secondaryAction) {
        this.linkText = linkText;
        this.title = title;
        this.description = description;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
