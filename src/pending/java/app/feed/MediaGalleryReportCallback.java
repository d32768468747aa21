/*
 * Future callback that submits a report for the media item through the owner's report service when
 * the awaited future succeeds. It passes itself to the report's success and failure callbacks. A
 * failed future is only logged under a fixed message tag.
 */
package app.feed;

public final class MediaGalleryReportCallback extends AbstractFutureCallback {
    public final MediaGalleryMenuHelper host;
    public final MediaItem mediaItem;
    public final String source;
    public final String targetId;

    public MediaGalleryReportCallback(MediaGalleryMenuHelper host, MediaItem mediaItem, String source, String targetId) {
        this.host = host;
        this.mediaItem = mediaItem;
        this.source = source;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Object obj) {
        MediaGalleryMenuHelper helper = this.host;
        // The future's result is ignored; only the media item's id is sent.
        helper.owner.reportService.submitReport(this.mediaItem.getId(), new ReportSuccessCallback(this), new ReportFailureCallback(this));
    }

    @Override
    public void onFailure(Throwable throwable) {
        String msg = "MediaGalleryMenuHelper_dialog_failed";
        this.host.owner.logger.logError(msg, throwable);
    }
}
