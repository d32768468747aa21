/*
 * Follows the same lifecycle pattern as QuickSharePublishListener but uses write-post event names.
 * Start, success and failure each log a timestamped event with the target's id. Start and failure
 * also show the in-progress or general error message through ShareSession.showMessage.
 */
package app.feed;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;

public final class WritePostPublishListener implements PublishListener {
    public final ShareSession share;

    public WritePostPublishListener(ShareSession share) {
        this.share = share;
    }

    @Override
    public final void onPublishStart(PublishPostParams publishPostParams) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("write_post_share_start", this.share.target.getId());
        ShareSession.showMessage(this.share, R.string.composer_posting_in_progress);
    }

    @Override
    public final void onPublishSuccess(String postId, PendingStory story, String str, String str2, String str3) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("write_post_share_success", this.share.target.getId());
    }

    @Override
    public final void onPublishFailure(String postId, PendingStory story, ServiceException e) {
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("write_post_share_failure", this.share.target.getId());
        // Only the generic error resource is shown; the exception itself does not change the
        // message.
        ShareSession.showMessage(this.share, R.string.composer_publish_error_general);
    }
}
