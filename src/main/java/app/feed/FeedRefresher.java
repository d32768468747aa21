/*
 * Reloads the login feed by showing the spinner, clearing the list and starting a fresh
 * FeedFetcherTask. The fragment field is null whenever no view is attached.
 */
package app.feed;

import android.content.Context;

import java.util.Collections;

public final class FeedRefresher {
    public final Context context;
    public final ConfigHolder3 callbacks;
    public final FeedFetchHolder taskHolder;
    public final LifecycleContextCallback dataSource;
    public AnonymousLoginFragment fragment;

    public FeedRefresher(Context aContext, FeedFetchHolder aTaskHolder, LifecycleContextCallback aDataSource, ConfigHolder3 aCallbacks) {
        context = aContext;
        taskHolder = aTaskHolder;
        dataSource = aDataSource;
        callbacks = aCallbacks;
    }

    public final void reload() {
        if (fragment != null) {
            fragment.setSpinnerVisible(true);
            fragment.setFeedItems(Collections.EMPTY_LIST);
        }

        // The previous task's presenterRef is cleared before the field is replaced, so the old
        // task no longer holds this refresher.
        if (taskHolder.fetchTask != null) {
            taskHolder.fetchTask.presenterRef = null;
        }

        // Each reload takes a new ApiMethodRunner from the executor supplier and pairs it with the
        // shared API method.
        taskHolder.fetchTask = new FeedFetcherTask(FeedRefresher.this, taskHolder.api, (ApiMethodRunner) taskHolder.executor.get());
        taskHolder.fetchTask.execute();
    }
}
