package app.feed;

/** One bug report being filed. */
public final class BugReportRequest {
}
