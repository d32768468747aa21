package app.feed;

/**
 * What an error dialog shows: its title and text, with the restriction's data and help-center id.
 */
public final class ErrorDialogParams {
    public final String title;
    public final String description;
    public final String sentryData;
    public final long helpCenterId;

    public ErrorDialogParams(ErrorDialogBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.sentryData = builder.sentryData;
        this.helpCenterId = builder.helpCenterId;
    }
}
