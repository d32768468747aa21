/*
 * Handles the publish lifecycle for a share session in two modes chosen by the session's source
 * string. For the newsfeed share-sheet source, it records start, success and failure through the
 * newsfeed analytics logger, or soft-reports instead when the params lack shareable data, a
 * shareable id or analytics data; it then posts resolved status text to a Handler. Any other
 * source logs a group-share timestamp event keyed by the target id and shows a resource message
 * through ShareSession.showMessage.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.composer.model.ComposerShareableData;
import com.facebook.lasso.R;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;

public final class ShareSheetPublishListener implements PublishListener {
    public final ShareSession share;

    public ShareSheetPublishListener(ShareSession share) {
        this.share = share;
    }

    @Override
    public final void onPublishStart(PublishPostParams publishPostParams) {
        // TextUtils.equals accepts null, so a null source falls through to the group-share path.
        if (TextUtils.equals(this.share.source, "newsfeed_sharesheet")) {
            NewsfeedAnalyticsLogger newsfeedAnalyticsLogger = (NewsfeedAnalyticsLogger) ServiceLocator2.get(14, 24702, this.share.injector);
            ComposerShareableData composerShareableData = publishPostParams.shareableData;
            // Start validates the params passed into the callback, whereas success and failure
            // read share.publishParams.
            if (composerShareableData == null || composerShareableData.shareableId == null || publishPostParams.analyticsData == null) {
                ((ErrorReporter2) ServiceLocator2.get(6, 41602, newsfeedAnalyticsLogger.injector)).softReport("NewsfeedAnalyticsLogger", "Trying to log share publish start with invalid post params");
            } else {
                // The shareable id fills two argument positions; the destination target id and
                // message text become null when their holders are absent.
                newsfeedAnalyticsLogger.logShareStart(publishPostParams.shareableData.shareableId, ((User) newsfeedAnalyticsLogger.userProvider.get()).id, publishPostParams.shareableData.shareableId, publishPostParams.sessionId, publishPostParams.feedDestination != null ? publishPostParams.feedDestination.targetId : null, publishPostParams.analyticsData, publishPostParams.message != null ? publishPostParams.message.getText() : null);
            }
            // The in-progress string is resolved to text here because ShareStatusMessageRunnable
            // takes text rather than a resource id.
            String string = ((Context) ServiceLocator2.get(2, 8223, this.share.injector)).getResources().getString(R.string.composer_posting_in_progress);
            ((Handler) ServiceLocator2.get(10, 8286, this.share.injector)).post(new ShareStatusMessageRunnable(this.share, string));
            // Returning skips the group-share log and message below, so each start produces
            // exactly one status message.
            return;
        }
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("share_group_publish_start", this.share.target.getId());
        ShareSession.showMessage(this.share, R.string.composer_posting_in_progress);
    }

    @Override
    public final void onPublishSuccess(String postId, PendingStory story, String str, String str2, String str3) {
        // Both success and failure demand publishParams and throw NullPointerException when it is
        // unset, even on the group-share path, which never reads it.
        Preconditions.checkNotNull(this.share.publishParams);
        // Neither branch of success shows a message; only start and failure do.
        if (TextUtils.equals(this.share.source, "newsfeed_sharesheet")) {
            NewsfeedAnalyticsLogger newsfeedAnalyticsLogger = (NewsfeedAnalyticsLogger) ServiceLocator2.get(14, 24702, this.share.injector);
            PublishPostParams params = this.share.publishParams;
            ComposerShareableData composerShareableData = params.shareableData;
            if (composerShareableData == null || composerShareableData.shareableId == null || params.analyticsData == null) {
                ((ErrorReporter2) ServiceLocator2.get(6, 41602, newsfeedAnalyticsLogger.injector)).softReport("NewsfeedAnalyticsLogger", "Trying to log share publish success with invalid post params");
            } else {
                // Success logging labels the surface newsfeed_ufi and also serializes the
                // shareable data to a node through ShareJsonHelper.
                newsfeedAnalyticsLogger.logShareSuccess("newsfeed_ufi", params.shareableData.shareableId, ((User) newsfeedAnalyticsLogger.userProvider.get()).id, params.shareableData.shareableId, ShareJsonHelper.toNode(params.shareableData), params.sessionId, params.feedDestination != null ? params.feedDestination.targetId : null, params.analyticsData, params.message != null ? params.message.getText() : null);
            }
        } else {
            ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("share_group_publish_success", this.share.target.getId());
        }
    }

    @Override
    public final void onPublishFailure(String postId, PendingStory story, ServiceException e) {
        Preconditions.checkNotNull(this.share.publishParams);
        if (TextUtils.equals(this.share.source, "newsfeed_sharesheet")) {
            NewsfeedAnalyticsLogger newsfeedAnalyticsLogger = (NewsfeedAnalyticsLogger) ServiceLocator2.get(14, 24702, this.share.injector);
            PublishPostParams params = this.share.publishParams;
            ComposerShareableData composerShareableData = params.shareableData;
            if (composerShareableData == null || composerShareableData.shareableId == null || params.analyticsData == null) {
                ((ErrorReporter2) ServiceLocator2.get(6, 41602, newsfeedAnalyticsLogger.injector)).softReport("NewsfeedAnalyticsLogger", "Trying to log share publish failure with invalid post params");
            } else {
                newsfeedAnalyticsLogger.logShareFailure("newsfeed_ufi", params.shareableData.shareableId, ((User) newsfeedAnalyticsLogger.userProvider.get()).id, params.shareableData.shareableId, e, params.sessionId, params.feedDestination != null ? params.feedDestination.targetId : null, params.analyticsData, params.message != null ? params.message.getText() : null);
            }
            // The ServiceException is formatted into display text with both boolean options
            // enabled, and that text takes the place of the generic error string used by the other
            // path.
            String errorMessage = ((ErrorFormatter) ServiceLocator2.get(4, 24757, this.share.injector)).format(e, true, true);
            ((Handler) ServiceLocator2.get(10, 8286, this.share.injector)).post(new ShareStatusMessageRunnable(this.share, errorMessage));
            // Returning keeps the group-share log and the generic error message from also firing.
            return;
        }
        ((TimestampLogger) ServiceLocator2.get(6, 16923, this.share.injector)).logEvent("share_group_publish_failure", this.share.target.getId());
        ShareSession.showMessage(this.share, R.string.composer_publish_error_general);
    }
}
