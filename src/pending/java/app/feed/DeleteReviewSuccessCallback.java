/*
 * Callback for a delete-review operation. On success it starts a reload of the page's overall
 * rating, whose result callback receives a bundle of the handler, dialog, page and logging source.
 * On failure it logs the failure and shows an error toast. Both paths close the progress dialog
 * first.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.facebook.common.pagesprotocol.DeletePageReviewParams;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

public final class DeleteReviewSuccessCallback extends BaseOperationCallback {
    public final DeleteReviewHandler handler;
    public final ProgressDialog2 progressDialog;
    public final Context context;
    public final DeletePageReviewParams params;
    public final String loggingSource;

    @Override
    public final void onSuccess(Object obj) {
        // The dialog is closed before the rating reload starts, so the user is not kept waiting on
        // the follow-up query.
        this.progressDialog.dismiss();
        DeleteReviewHandler handler = this.handler;
        ProgressDialog2 progressDialog = this.progressDialog;
        String pageId = this.params.pageId;
        String loggingSource = this.loggingSource;
        OverallRatingLoader ratingLoader = handler.ratingLoader;
        DeleteReviewArgs deleteReviewArgs = new DeleteReviewArgs(handler, progressDialog, pageId, loggingSource);
        TaskRunner3 taskRunner = ratingLoader.taskRunner;
        // The task key carries the page id, so reloads for different pages run as separate tasks,
        // while a repeat for the same page shares one key.
        String taskKey = "task_key_load_overall_rating" + pageId;
        OverallRatingQuery ratingQuery = ratingLoader.ratingQuery;
        GraphQLQueryExecutor queryExecutor = ratingQuery.queryExecutor;
        // Builds the overall rating query and sets the page id as its parameter.
        GQSQStringShape0S0000000 queryParams = new GQSQStringShape0S0000000(513);
        queryParams.A0F(pageId, 88);
        // The query result is first transformed on the rating query's executor, and only then
        // handed to the rating callback with the delete arguments.
        taskRunner.startTask(taskKey, Futures.transform(queryExecutor.execute(GraphQLRequest2.fromQuery(queryParams)), new OverallRatingTransform(ratingQuery), ratingQuery.executor), new OverallRatingCallback(ratingLoader, deleteReviewArgs));
    }

    public DeleteReviewSuccessCallback(DeleteReviewHandler handler, ProgressDialog2 progressDialog, Context context, DeletePageReviewParams params, String loggingSource) {
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.context = context;
        this.params = params;
        this.loggingSource = loggingSource;
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        // The dialog is closed on failure too, so it never stays open whichever way the operation
        // ends.
        this.progressDialog.dismiss();
        DeleteReviewHandler handler = this.handler;
        Context context = this.context;
        String pageId = this.params.pageId;
        String loggingSource = this.loggingSource;
        ReviewAnalyticsLogger.logEvent(handler.analyticsLogger, "reviews_delete_review_failure", loggingSource, pageId);
        // The failure message comes from string resources, so it follows the device locale.
        handler.toaster.show(new ErrorMessage(context.getResources().getString(R.string.review_delete_failure)));
    }
}
