package app.feed;

/** Builds a soft error's report (see ErrorReportBuilder). */
public final class SoftErrorBuilder extends ErrorReportBuilder {
    public SoftErrorBuilder(String category, String message) {
        super(category, message);
    }
}
