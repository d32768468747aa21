/*
 * Main-thread half of the comment-cache refresh. CommentCacheRefreshTask posts it to the manager's
 * handler, and it marks the footer view as having no cached comments.
 */
package app.feed;

public final class CommentCacheClearTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.base.footer.ui.CommentCacheStateUtil$2";
    public final CommentCacheManager cache;
    public final FooterView view;

    public CommentCacheClearTask(CommentCacheManager cache, FooterView invoker) {
        this.cache = cache;
        this.view = invoker;
    }

    @Override
    public final void run() {
        this.view.setHasCachedComments(false);
    }
}
