package app.feed;

/** The error a payments request answered with: a title and a description for the user. */
public final class ErrorInfo {
    public final String mTitle;
    public final String mDescription;

    public ErrorInfo(String title, String description) {
        this.mTitle = title;
        this.mDescription = description;
    }
}
