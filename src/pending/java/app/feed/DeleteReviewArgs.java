/*
 * Immutable bundle of a delete handler, its progress dialog, the page id and the logging source,
 * passed along after a review delete succeeds.
 */
package app.feed;

public final class DeleteReviewArgs {
    public final DeleteReviewHandler handler;
    public final ProgressDialog2 progressDialog;
    public final String pageId;
    public final String loggingSource;

    public DeleteReviewArgs(DeleteReviewHandler handler, ProgressDialog2 progressDialog, String pageId, String loggingSource) {
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.pageId = pageId;
        this.loggingSource = loggingSource;
    }
}
