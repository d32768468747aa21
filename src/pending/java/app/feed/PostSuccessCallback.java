/*
 * Handles a successful post by raising a stored post counter, offering a rating prompt on every
 * tenth post, and showing one success toast chosen from the destinations of the PostSession it was
 * given.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class PostSuccessCallback implements DialogClickListener2 {
   public final PostSession host;

   public PostSuccessCallback(PostSession host) {
      this.host = host;
   }

   /**
    * Does nothing on cleanup; only success has work.
    */
   @Override
   public final void onPostCleanup() {
   }

   @Override
   public final void onPostSuccess() {
      ShareToaster toaster = this.host.toaster;
      PrefKey2 countKey = ProfileKeys.postCountKey;
      // A missing counter reads as 0, so the first success stores 1.
      int count = ((FbSharedPreferences)ServiceLocator2.getService(1, 8194, toaster.injector)).getInt(countKey, 0);
      PrefsEditor2 editor = ((FbSharedPreferences)ServiceLocator2.getService(1, 8194, toaster.injector)).edit();
      int newCount = count + 1;
      editor.putInt(countKey, newCount);
      // The new count is committed before the prompt check, so it is kept whether or not a prompt
      // follows.
      editor.commit();
      // Prompt for a rating after every tenth post
      if (newCount % 10 == 0) {
         // Counts 10, 20 and 30 reach here; counts 1 to 9 and 11 to 19 do not.
         APAProviderShape0S0000000 provider = (APAProviderShape0S0000000)ServiceLocator2.getInstance(42150, toaster.injector);
         (new RateAppPrompt(provider, "posted_n_videos")).maybeShowRateDialog();
      }

      PostSession session = this.host;
      PostDestinations destinations = session.destinations;
      boolean postedToStory = destinations.postedToStory;
      boolean postedToTimeline = destinations.postedToTimeline;
      boolean postedToPages = destinations.postedToPages;
      // At most one toast is shown: story wins over timeline, timeline over pages, and no
      // destination flag means no toast.
      if (postedToStory) {
         ShareToaster.showToast(session.toaster, R.string.lasso_composer_and_sharesheet_fb_story_toast_success_message);
      } else if (postedToTimeline) {
         ShareToaster.showToast(session.toaster, R.string.lasso_composer_and_sharesheet_fb_timeline_toast_success_message);
      } else {
         if (postedToPages) {
            ShareToaster.showToast(session.toaster, R.string.lasso_composer_fb_pages_toast_success_message);
         }

      }
   }
}
