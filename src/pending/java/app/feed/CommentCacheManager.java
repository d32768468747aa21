/*
 * Starts a comment-cache refresh for one footer view. When the preference is set, it runs
 * CommentCacheRefreshTask on the executor, which posts CommentCacheClearTask to mainHandler.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

public final class CommentCacheManager {
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final FbSharedPreferences prefs;
    public final TaskQueue taskQueue = new TaskQueue();

    public CommentCacheManager(InjectorContext context) {
        this.executor = ExecutorProvider.getExecutorService(context);
        this.mainHandler = MainHandlerModule.provideMainHandler();
        this.prefs = SharedPrefsProvider2.provide(context);
    }

    public final void refreshCommentCache(FooterView view, GraphQLStory story) {
        // A missing preference reads as false. In that case nothing is scheduled and the view's
        // cached-comments flag is left unchanged.
        if (this.prefs.getBoolean(FeedGkNames.COMMENT_CACHE_KEY, false)) {
            this.executor.execute(new CommentCacheRefreshTask(this, view, story));
        }
    }
}
