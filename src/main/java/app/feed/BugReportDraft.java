/*
 * Mutable bug report draft; its strings start empty, and the attachment and log path start null.
 */
package app.feed;

public final class BugReportDraft {
    public String contactInfo = "";
    public String description = "";
    public byte[] attachmentBytes = null;
    public String logPath = null;
}
