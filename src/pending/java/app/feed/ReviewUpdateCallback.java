/*
 * Handles a successful review post for a page. It posts the result on the review event bus, then
 * starts two reload tasks, one for the updated review and one for the page's place-to-review data,
 * each with its own listener. A failure does nothing.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

public final class ReviewUpdateCallback extends ReviewPostResultListener {
    public final ReviewLoaderHolder holder;
    public final String pageId;

    public ReviewUpdateCallback(ReviewLoaderHolder holder, String pageId) {
        this.holder = holder;
        this.pageId = pageId;
    }

    @Override
    public final void onSuccess(OperationResult operationResult) {
        ReviewLoaderHolder holder = this.holder;
        String pageId = this.pageId;
        Object result = operationResult.getResultData();
        // A non-null result here is what separates an update from a deletion, which posts null for
        // the same page.
        holder.singletonHolder.post(new StoryEvent(0, pageId, result));

        // Reload the updated review
        ReviewLoader reviewLoader = holder.reviewLoader;
        UpdatedReviewListener reviewListener = new UpdatedReviewListener(holder, pageId, result);
        TaskRunner3 reviewTaskRunner = reviewLoader.taskRunner;
        // Task keys carry the page id, so reloads for different pages run separately, while a
        // repeat for the same page shares one key.
        String reviewTaskKey = new StringBuilder("key_load_updated_review").append(pageId).toString();
        UpdatedReviewQuery reviewQuery = (UpdatedReviewQuery) ServiceLocator2.get(2, 33326, reviewLoader.scopedProvider);
        GQSQStringShape0S0000000 reviewParams = new GQSQStringShape0S0000000(516);
        reviewParams.A0F(pageId, 88);
        // The review query asks for the provider's image size and also the cover image size from
        // dimension resources, so images come back sized for this device.
        reviewParams.A0C(reviewQuery.sizeProvider.getImageSize().intValue(), 92);
        reviewParams.A0C(Integer.valueOf(reviewQuery.sizeProvider.context.getResources()
                .getDimensionPixelSize(R.dimen.feed_attachment_cover_image_size)).intValue(), 91);
        reviewTaskRunner.startTask(reviewTaskKey, reviewQuery.queryExecutor.execute(GraphQLRequest2.fromQuery(reviewParams)), new UpdatedReviewCallback(reviewLoader, reviewListener));

        // Reload the place to review
        ReviewLoader placeLoader = holder.reviewLoader;
        UpdatedPlaceListener placeListener = new UpdatedPlaceListener(holder, pageId);
        TaskRunner3 placeTaskRunner = placeLoader.taskRunner;
        String placeTaskKey = new StringBuilder("key_load_updated_place_to_review").append(pageId).toString();
        PlaceToReviewQuery placeQuery = (PlaceToReviewQuery) ServiceLocator2.get(3, 33325, placeLoader.scopedProvider);
        GQSQStringShape0S0000000 placeParams = new GQSQStringShape0S0000000(517);
        placeParams.A0F(pageId, 88);
        placeParams.A0C(placeQuery.sizeProvider.getImageSize().intValue(), 92);
        // The place query reuses the page id and image size but not the cover size, and runs as a
        // separate task from the review reload.
        placeTaskRunner.startTask(placeTaskKey, placeQuery.queryExecutor.execute(GraphQLRequest2.fromQuery(placeParams)), new UpdatedPlaceCallback(placeLoader, placeListener));
    }

    @Override
    public final void onFailure(Exception exception) {
    }
}
