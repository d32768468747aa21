/*
 * Background step of the refresh chain, run on CommentCacheManager's executor, passing the view
 * update on to the manager's main handler.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class CommentCacheRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.base.footer.ui.CommentCacheStateUtil$1";
    public final CommentCacheManager cache;
    public final FooterView view;
    public final GraphQLStory story;

    public CommentCacheRefreshTask(CommentCacheManager cache, FooterView invoker, GraphQLStory fragment) {
        this.cache = cache;
        this.view = invoker;
        this.story = fragment;
    }

    @Override
    public final void run() {
        // The view is changed only from the posted task on mainHandler's thread, never from this
        // executor thread.
        CommentCacheManager cacheManager = this.cache;
        cacheManager.mainHandler.post(new CommentCacheClearTask(cacheManager, this.view));
    }
}
