/*
 * Handles the share action from the poll sheet. It closes the sheet, looks up the story behind the
 * current player params, and builds share text from the poll's context and tracking, the story id,
 * its owner and the viewer's user id. It then launches the share flow. Any other action string, or
 * a missing story, ends without sharing.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.LithoView;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollShareActionHandler implements DiscussSheetListener {
	public final VideoPollBottomSheetSessionManager manager;
	public final RichVideoPlayerParams currentRichVideoPlayerParams;
	public final AdStoryState pollShown;

	public PollShareActionHandler(VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager, RichVideoPlayerParams feedModel, AdStoryState adStoryState) {
		this.manager = videoPollBottomSheetSessionManager;
		this.currentRichVideoPlayerParams = feedModel;
		this.pollShown = adStoryState;
	}

	@Override
	public final void onAction(Object obj, Object obj2) {
		boolean z;
		// obj2 is the action name; a value that is not a String throws ClassCastException, and a
		// null one throws NullPointerException at hashCode.
		String str = (String) obj2;
		String str2 = str;
		// The switch checks the hash first and then equals; z is false only when the share action
		// matches, and every other value leaves z true.
		switch (str.hashCode()) {
			case 2336486:
				if (str2.equals("video_poll_plugin_share_action")) {
					z = false;
					break;
				}
				z = true;
				break;
			default:
				z = true;
				break;
		}
		if (z) {
			return;
		}
		// The sheet is dismissed before the story check, so it closes even when the story lookup
		// then fails.
		this.manager.dismissSheet();
		GraphQLStory story = MediaUtils.getStory(this.currentRichVideoPlayerParams);
		if (story == null) {
			((ErrorReporter2) ServiceLocator2.getInstance(3, 41602, this.manager.injectionContext)).softReport("VIDEO_POLLS", "Story from RichVideoPlayer is null");
			return;
		}
		VideoPollBottomSheetSessionManager videoPollBottomSheetSessionManager = this.manager;
		AdStoryState adStoryState = this.pollShown;
		// getSource receives unknown as its default. The share is then launched with a new
		// LithoView on the manager's context, the poll context and this text, under the entry
		// point video_poll_plugin_entry_point.
		String shareText = ((ShareTextFormatter) ServiceLocator2.getInstance(7, 24702, videoPollBottomSheetSessionManager.injectionContext)).format(ShareTextHelper.getSource(adStoryState, "unknown"), story.getStoryId(), ((ViewerContext) videoPollBottomSheetSessionManager.viewerContextProvider.get()).mUserId, StoryUtils.getOwnerId(story), adStoryState.getTracking(), Constants.SHARE_TYPE);
		((ShareLauncher) ServiceLocator2.getInstance(1, 33500, this.manager.injectionContext)).launch(StoryHolder.of(story), new LithoView(this.manager.context), this.pollShown, shareText, "video_poll_plugin_entry_point");
	}
}
