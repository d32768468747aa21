/*
 * Handles the result of fetching a page viewer context and launches the page story permalink
 * activity on the success and error paths. With a non-null context, the intent carries it as an
 * extra, the activity's viewer context manager switches to it, and its user id is recorded in the
 * extra params. On error the failure is soft-reported and the activity launches with a plain
 * intent.
 */
package app.feed;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.storypermalink.PageVoiceStoryPermalinkActivity;

public final class ViewerContextCallback extends AbstractFutureCallback {
  public final PageVoiceStoryPermalinkActivity activity;

  public ViewerContextCallback(PageVoiceStoryPermalinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object result) {
    ViewerContext pageViewerContext = (ViewerContext)result;
    // A null result does nothing, so on that path no launch happens.
    if (pageViewerContext != null) {
      Intent intent = this.activity.intentFactory.createIntent(this.activity.pageId);
      intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", pageViewerContext);
      this.activity.viewerContextManager.setViewerContext(pageViewerContext);
      this.activity.extraParams.put("page_viewer_context", pageViewerContext.mUserId);
      // prepareForLaunch runs before launch on both the success path and the error path.
      PageVoiceStoryPermalinkActivity.prepareForLaunch(this.activity);
      PageVoiceStoryPermalinkActivity.launch(this.activity, intent);
    }

  }

  @Override
  public void onError(Throwable error) {
    ((ErrorReporter2)ServiceLocator2.getService(1, 41602, this.activity.injector)).softReport("PageVoiceStoryPermalinkActivity", "fetch page vc failed", error);
    PageVoiceStoryPermalinkActivity.prepareForLaunch(this.activity);
    PageVoiceStoryPermalinkActivity.launch(this.activity, this.activity.intentFactory.createIntent(this.activity.pageId));
  }
}
