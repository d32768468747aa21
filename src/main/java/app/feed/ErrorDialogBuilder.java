package app.feed;

/**
 * The parts of an error dialog, set one by one before ErrorDialogParams is made from them.
 */
public final class ErrorDialogBuilder {
    public String title;
    public String description;
    public String sentryData;
    public long helpCenterId;
}
