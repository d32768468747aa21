/*
 * Turns the reshare sheet fragment's current state into a publish request and sends it, then shows
 * a "posting" toast and closes the sheet. Values flow from the fragment (story, viewer, target,
 * privacy, text, session) into a PublishPostParamsBuilder and a FeedDestinationParamsBuilder.
 * Those become one PublishPostParams, which is put on an intent for the publish launcher. The
 * fragment's storyProps value must already hold a GraphQLStory before onShareNow runs.
 */
package app.feed;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

/**
 * Share now: the story is posted at once to the viewer's feed (or the picked target's), with the
 * typed message and the picked privacy, and the sheet closes.
 */
public final class ShareActionListener {
    public final ReshareBottomSheetFragment fragment;

    public ShareActionListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onShareNow() {
        GraphQLStory story = (GraphQLStory) fragment.storyProps.value;
        GraphQLEntity shareable = story.getShareable();
        // An explicitly set actor wins over the provider's viewer. If both are missing, the viewer
        // is null: actorId stays null and the feed target falls back to 0.
        ViewerContext viewer = fragment.actorViewerContext != null ? fragment.actorViewerContext
                : fragment.viewerContextProvider.getViewerContext();
        PublishPostParamsBuilder builder = new PublishPostParamsBuilder();
        builder.actorId = viewer == null ? null : viewer.mUserId;
        builder.setComposerType(ComposerType.SHARE);
        builder.composerEntryPoint = ShareSurfaces.fromFeedListType(fragment.feedListType).getAnalyticsName();
        // The source type reuses the entry point, so both analytics fields name the same surface.
        builder.sourceType = builder.composerEntryPoint;
        builder.composerStartTime = fragment.clock.now();
        FeedDestinationParamsBuilder destination = new FeedDestinationParamsBuilder();
        // A picked target wins. Otherwise the viewer's own id is parsed, so "1234" becomes 1234,
        // and a non-numeric id throws NumberFormatException.
        destination.targetId = fragment.targetData != null ? fragment.targetData.getTargetId()
                : viewer == null ? 0 : Long.parseLong(viewer.mUserId);
        destination.privacy = fragment.privacyData == null ? null : fragment.privacyData.getPrivacyJson();
        builder.feedDestinationParams = new com.facebook.composer.publish.api.model.FeedDestinationParams(destination);
        // A story without a shareable entity is posted with both shareable and shareableId set to
        // null.
        builder.shareable = shareable == null ? null : ShareableUtil.toShareable(shareable);
        builder.shareableId = shareable == null ? null : shareable.getId();
        builder.message = fragment.suggestedText;
        builder.setComposerSessionId(fragment.shareSessionId);
        builder.navigationTag = fragment.navigationTag;
        Intent intent = new Intent();
        intent.putExtra("publishPostParams", new PublishPostParams(builder));
        ((PublishLauncher) ServiceLocator2.getInstance(0, 26145, fragment.injectionContext)).publish(intent);
        ((Toaster2) ServiceLocator2.getInstance(7, 8977, fragment.injectionContext)).show(new ErrorMessage(R.string.composer_posting_in_progress));
        // The sheet closes right after publish returns. The toast only says that posting is under
        // way.
        fragment.dismissShareSheet();
    }
}
