package app.feed;

import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;
import com.google.common.base.Optional;

/**
 * This is for handling the result of when the user presses
 * "post review". Here, if the post was successful, we display a toast
 * saying that, and if not, we display a toast saying that.
 * We also close the review flow.
 */
public final class ReviewPostCallback extends BaseOperationCallback {
  public final Optional<ReviewPostResultListener> mReviewPostResultListener;
  public final ReviewPostController mReviewPostController;
  public final String mReferenceKey;
  public final PostReviewParams mPostReviewParams;

  public ReviewPostCallback(
      ReviewPostController reviewPostController,
      String referenceKey,
      PostReviewParams postReviewParams,
      Optional<ReviewPostResultListener> surfaceReviewPostResultListener) {
    mReviewPostController = reviewPostController;
    mReferenceKey = referenceKey;
    mPostReviewParams = postReviewParams;
    mReviewPostResultListener = surfaceReviewPostResultListener;
  }

  @Override
  public final void onSuccess(Object resultObject) {
    // The task runner passes the raw result. It is cast so the listener receives the
    // OperationResult unchanged.
    OperationResult result = (OperationResult) resultObject;
    ReviewAnalyticsLogger.logEvent(mReviewPostController.reviewAnalytics, "reviews_post_review_success",
        mReferenceKey,
        String.valueOf(mPostReviewParams.pageId));
    // The dialog exists only when a dialog context was supplied, so it can be null here.
    if (mReviewPostController.progressDialog != null) {
      mReviewPostController.progressDialog.dismiss();
    }

    // display toast saying that the post was successful
    mReviewPostController.eventBus.show(new ErrorMessage(R.string.review_post_success));

    // close flow
    if (mReviewPostResultListener.isPresent()) {
      mReviewPostResultListener.get().onReviewPosted(result);
    }
  }

  @Override
  public final void onFailure(ServiceException error) {
    // display toast saying that the post failed
    ReviewContext reviewContext = mReviewPostController.reviewContext;
    String errorDescription =
        ((ErrorFormatter) ServiceLocator2.getInstance(0, 24757, reviewContext.scopeProvider))
            .formatError(error, true, false);
    // The formatter can yield no description. The generic failure string is used then, so the
    // toast always has text.
    if (errorDescription == null) {
      errorDescription = reviewContext.context.getResources().getString(R.string.review_post_failure);
    }
    mReviewPostController.eventBus.show(new ErrorMessage(errorDescription));

    ReviewAnalyticsLogger.logEvent(mReviewPostController.reviewAnalytics, "reviews_post_review_failure",
        mReferenceKey,
        String.valueOf(mPostReviewParams.pageId));
    if (mReviewPostController.progressDialog != null) {
      mReviewPostController.progressDialog.dismiss();
    }

    mReviewPostController.eventBus.show(new ErrorMessage(R.string.review_post_failure));

    // close flow
    if (mReviewPostResultListener.isPresent()) {
      mReviewPostResultListener.get().onReviewPostFailed(error);
    }
  }
}
