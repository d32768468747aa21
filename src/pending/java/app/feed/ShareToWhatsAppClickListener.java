/*
 * Shares the end screen's story to WhatsApp. It builds a share link from the story, then builds a
 * message around that link. The message is either sent straight to WhatsApp or handed to the share
 * dispatcher. On the dispatcher path, sharing and the send_in_whatsapp log happen later in
 * ShareWhatsAppCallback when a link is created. On the direct path, both happen here.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public final class ShareToWhatsAppClickListener implements View.OnClickListener {
    public final EndScreenController endScreen;

    public ShareToWhatsAppClickListener(EndScreenController endScreen) {
        this.endScreen = endScreen;
    }

    @Override
    public final void onClick(View view) {
        StoryHolder storyHolder = endScreen.storyHolder;
        // A story whose AFD value is null produces no link, so the click is ignored.
        if (storyHolder != null && ((GraphQLStory) storyHolder.mFeedUnit).AFD() != null) {
            EndScreenController controller = endScreen;
            String shareLink = ((ShareLinkFactory) ServiceLocator2.getService(8, 32787, controller.injector)).create(
                    ((GraphQLStory) controller.storyHolder.mFeedUnit).AFD(),
                    ShareTrigger.SEND_IN_WHATSAPP_WATCH_VIDEO_END_SCREEN);

            String message = ((ShareMessageBuilder) ServiceLocator2.getService(9, 25986, endScreen.injector)).build(
                    shareLink,
                    ShareEntryPoint.FB4A_WATCH_VIDEO_ENDSCREEN_ENTRYPOINT,
                    "fb_videos_inline_end_screen",
                    ShareTarget.SHARE_TO_WHATSAPP);

            EndScreenController controller1 = endScreen;
            // When the dispatcher cannot handle the story, the prepared message is shared
            // directly. The method then returns, so dispatch is skipped.
            if (!((ShareDispatcher) ServiceLocator2.getService(10, 25493, controller1.injector)).canDispatch(controller1.storyHolder)) {
                Context context = view.getContext();
                ((WhatsAppSharingHelper) ServiceLocator2.getService(7, 25992, endScreen.injector))
                        .shareViaWhatsApp(context, message);
                EndScreenController controller2 = endScreen;
                EndScreenController.logEvent(controller2, controller2.storyHolder, "send_in_whatsapp");
                return;
            }

            // No event is logged here; ShareWhatsAppCallback logs it along with the share.
            EndScreenController controller2 = endScreen;
            ((ShareDispatcher) ServiceLocator2.getService(10, 25493, controller2.injector)).dispatch(
                    message,
                    Constants.WHATSAPP_SHARE_TYPE,
                    controller2.storyHolder,
                    new ShareWhatsAppCallback(this, view));
        }
    }
}
