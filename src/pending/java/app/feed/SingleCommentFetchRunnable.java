/*
 * Runnable that asks the helper's data spec loader to fetch with Constants.COMMENT_FETCH and null
 * for the other two arguments.
 */
package app.feed;

public final class SingleCommentFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.ui.SingleCommentDataFetchSpecDataHelper$1$1";
    public final SingleCommentDataCallback helper;

    public SingleCommentFetchRunnable(SingleCommentDataCallback singleCommentDataHelper) {
        this.helper = singleCommentDataHelper;
    }

    @Override
    public final void run() {
        this.helper.dataSpec.loader.fetch(null, Constants.COMMENT_FETCH, null);
    }
}
