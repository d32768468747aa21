package app.feed;

/** Collects a ConfirmActionParams: the title and confirm text, then the message, the other button and cancelability. */
public final class ConfirmActionParamsBuilder {
    public final String title;
    public final String confirmText;
    public String message;
    public String negativeText;
    public boolean cancelable;

    public ConfirmActionParamsBuilder(String title, String confirmText) {
        this.title = title;
        this.confirmText = confirmText;
    }
}
