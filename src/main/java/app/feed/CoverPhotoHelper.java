package app.feed;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/** Fetches a group's title bar (its name and cover) for a group screen's cover title bar. */
public final class CoverPhotoHelper {
    /** Runs a keyed request and hands its answer or failure to a callback on an executor. */
    public static final class QueryRunner {
        private final InjectorContext injector;

        QueryRunner(InjectorContext injector) {
            this.injector = injector;
        }

        public void fetch(String key, GraphQLRequest2 request, FutureCallback callback, Executor executor) {
            Futures.addCallback(GraphQLService2.getInstance(injector).query(request), callback, executor);
        }
    }

    public final Context context;
    public final QueryRunner queryRunner;
    public final Executor executor;

    public CoverPhotoHelper(InjectorContext injector) {
        this.context = injector.getContext();
        this.queryRunner = new QueryRunner(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }
}
