/*
 * Click handler that closes the fragment's dialog and starts a bug report for the current feed
 * story. It gets a report dispatcher and a share-id resolver from the service locator through the
 * fragment's injector. It fills a config builder with the context, the feed-story source, one
 * extra data provider that wraps the story's share id, and a fixed category id. It then passes the
 * built request to the dispatcher.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

public final class ShareStoryClickListener implements View.OnClickListener {
  public final StoryUnderstandingDataCallback callback;

  public ShareStoryClickListener(StoryUnderstandingDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    callback.fragment.dialog.dismiss();
    BugReportDispatcher bugReportDispatcher = (BugReportDispatcher) ServiceLocator2.get(0, 16837,
        callback.fragment.injector);
    BugReportConfigBuilder bugReportConfigBuilder = new BugReportConfigBuilder();
    bugReportConfigBuilder.setContext(callback.fragment.getContext());
    bugReportConfigBuilder.setSource(BugReportCategory.FEED_STORY);
    APAProviderShape0S0000000 apaProvider = callback.fragment.apaProvider;
    // The share id is resolved from the fragment's own story, so the report refers to the story
    // that is being shown.
    String shareId = ((ShareIdResolver) ServiceLocator2
        .get(1, 33451, callback.fragment.injector))
        .resolve(callback.fragment.story);
    ImmutableSet dataProviders = ImmutableSet.of(new ShareTarget(apaProvider, shareId));
    Preconditions.checkNotNull(dataProviders);
    bugReportConfigBuilder.extraDataProviders = dataProviders;
    bugReportConfigBuilder.categoryId = Optional.of(299922733459834L);
    bugReportDispatcher.startReport(new BugReportRequest(bugReportConfigBuilder));
  }
}
