/*
 * Reacts to quick-share publish lifecycle events for a share session. Each stage logs a
 * timestamped event keyed by the target's id. Start and failure also show a status message
 * (posting in progress, or the general publish error), while success only logs.
 */
package app.feed;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;

public final class QuickSharePublishListener implements PublishListener {
    public final ShareSession share;

    public QuickSharePublishListener(ShareSession share) {
        this.share = share;
    }

    @Override
    public final void onPublishStart(PublishPostParams publishPostParams) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("quick_share_publish_start", this.share.target.getId());
        ShareSession.showMessage(this.share, R.string.composer_posting_in_progress);
    }

    @Override
    public final void onPublishSuccess(String postId, PendingStory story, String str, String str2, String str3) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("quick_share_publish_success", this.share.target.getId());
    }

    @Override
    public final void onPublishFailure(String postId, PendingStory story, ServiceException e) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("quick_share_publish_failure", this.share.target.getId());
        // Only the generic error string is shown; the ServiceException is not used for the
        // message.
        ShareSession.showMessage(this.share, R.string.composer_publish_error_general);
    }
}
