/*
 * Handles a fetched story result by building a share dialog for it. On success it takes the story
 * from the first list item, dismisses any dialog already under the tag live_video_share_dialog,
 * builds a dialog model with the selected privacy and the account type, and posts a
 * FacecastShareClipDialogRunnable to show it. A failure, a null or empty result, or a missing
 * story logs a warning under GamingVideo. A missing host or a missing privacy option ends without
 * any log.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public final class FacecastShareClipFetchCallback implements ResultCallback8 {
   public final FacecastShareClipEventSubscriber hostContext;

   public FacecastShareClipFetchCallback(FacecastShareClipEventSubscriber subscriber) {
      this.hostContext = subscriber;
   }

   @Override
   public final void onFailure(Throwable error) {
      // The throwable is dropped; only this fixed message is logged.
      Logger2.warn("GamingVideo", "Failed to download video story data.");
   }

   @Override
   public final void onSuccess(Object data) {
      OperationResult result = (GraphQLResult)data;
      String message;
      if (result != null) {
         Object resultData = result.data;
         // Requires a non-null, non-empty list with a non-null first element; items after the
         // first are ignored.
         if (resultData != null && !((List)resultData).isEmpty() && ((List)result.data).get(0) != null) {
            GraphQLStory story = ((GSTModelShape1S0000000)((List)result.data).get(0)).A5B(0);
            if (story != null) {
               StoryHolder storyProps = StoryHolder.of(story);
               // The host is searched from the subscriber's context; if none is found, the method
               // returns without a warning.
               PopoverManager host = (PopoverManager)ContextUtil.findContext(this.hostContext.context, PopoverManager.class);
               if (host != null) {
                  // Dismissing first means a dialog left open under the same tag does not stay up
                  // beneath the new one.
                  DialogFragmentBase existingDialog = (FacecastShareDialog)host.getHostFragmentManager().findFragmentByTag("live_video_share_dialog");
                  if (existingDialog != null) {
                     existingDialog.dismiss();
                  }

                  GraphQLPrivacyOption privacyOption = ((PrivacyResolver)ServiceLocator2.resolve(1, 25045, this.hostContext.injector)).getSelectedPrivacy();
                  // Without a selected privacy option no dialog is built, and nothing is logged.
                  if (privacyOption != null) {
                     AccountType accountType = (AccountType)ServiceLocator2.resolve(2, 8239, this.hostContext.injector);
                     ShareDialogSource source = ShareDialogSource.LIVE_PLAYER;
                     // The dialog is only constructed here; showing it waits until the dispatcher
                     // runs the posted runnable.
                     FacecastShareDialog dialog = FacecastShareDialog.A00(new LiveStreamingShareDialogModel(true, false, false, false, false, source, false, false, false, false, false, storyProps, accountType, privacyOption, 0, null, false, true, true, false, null, null), false, false);
                     ((ActionDispatcher3)ServiceLocator2.resolve(3, 17025, this.hostContext.injector)).post(new FacecastShareClipDialogRunnable(this, dialog, host));
                     return;
                  }
               }

               return;
            }

            // Reached when the first item holds no story.
            message = "Did not find a valid story object.";
         } else {
            message = "Did not receive any data back from the server.";
         }
      } else {
         message = "Did not receive any data back from the server.";
      }

      Logger2.warn("GamingVideo", message);
   }
}
