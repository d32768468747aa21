/*
 * Failure path for a FeelingsVerbLoader: ends the fetch, clears isLoading, and shows a network
 * error or a generic error, each with a retry listener.
 */
package app.feed;

public final class ErrorHandler {

  public final FeelingsVerbLoader model;


  public ErrorHandler(FeelingsVerbLoader model) {
    this.model = model;
  }


  public final void handleError(Throwable th) {
    FeelingsVerbLoader.onFetchFinished(model);
    model.isLoading = false;
    RetryFetchListener retryListener = new RetryFetchListener(this);
    if (FeedErrorClassifier.classify(th) == AttachmentUploadErrorCode.CONNECTION_FAILURE) {
      model.errorView.showNetworkError(null, retryListener);
    } else {
      model.errorView.showError(null, retryListener);
    }
  }

}
