/*
 * Receives link preview fetch results for NewsfeedMessagingController. On success it stores a new
 * draft view model, sets hasLinkPreview and posts LinkPreviewUpdateRunnable to the controller's
 * main handler. On failure it only soft-reports, leaving the controller's draft and flag as they
 * were.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;

public final class LinkPreviewListener2 implements LinkPreviewListener {

    public final NewsfeedMessagingController controller;

    public LinkPreviewListener2(NewsfeedMessagingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLinkPreviewFetched(Uri uri, String str, String str2) {
        // The draft and flag are written before posting, so LinkPreviewUpdateRunnable sees them
        // when it runs on the main handler.
        NewsfeedMessagingController messagingController = this.controller;
        // Each fetch replaces any earlier draft, so the last success callback to arrive wins.
        messagingController.draftViewModel = new MessageDraftViewModel(str, str2, uri, null, null);
        messagingController.hasLinkPreview = true;
        messagingController.mainHandler.post(new LinkPreviewUpdateRunnable(messagingController));
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter2) ServiceLocator2.getScopedInstance(0, 41602, this.controller.scopedProvider)).softReport("LightWeightMessagingNewsfeedMessagingController", "Failed to fetch share link preview.");
    }
}
