package app.feed;

/** A screen that can describe itself to a bug report. */
public interface PopoverStateFactory {
    String getName();

    PopoverState createState(BugReportRequest request);
}
