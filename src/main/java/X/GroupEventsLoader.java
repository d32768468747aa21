package X;

import app.feed.AbstractFutureCallback;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Loads one page of a group's events tab: the upcoming events (starting now or later) or the past
 * ones, in pages after cursor; items holds those loaded so far. onChange runs after each load.
 */
public final class GroupEventsLoader {
    public final EventsTabStore store;
    public final String groupId;
    public final boolean upcoming;
    public final Runnable onChange;
    public boolean isComplete;
    public boolean isLoading;
    public boolean failed;
    public String cursor;
    public ImmutableList<TreeJNI> items = ImmutableList.of();

    public GroupEventsLoader(EventsTabStore store, String groupId, boolean upcoming, Runnable onChange) {
        this.store = store;
        this.groupId = groupId;
        this.upcoming = upcoming;
        this.onChange = onChange;
    }

    /** Loads the next page, unless one is loading or all are in. */
    public void fetch() {
        if (isLoading || isComplete) {
            return;
        }
        isLoading = true;
        failed = false;
        store.fetchEvents(groupId, cursor, new AbstractFutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object data = result == null ? null : ((GraphQLResult) result).data;
                ImmutableList.Builder<TreeJNI> loaded = ImmutableList.<TreeJNI>builder().addAll(items);
                long now = System.currentTimeMillis() / 1000;
                if (data instanceof List) {
                    for (Object event : (List<?>) data) {
                        TreeJNI tree = (TreeJNI) event;
                        if ((tree.getTimeValue(TreeJNI.keyOf("start_time")) >= now) == upcoming) {
                            loaded.add(tree);
                        }
                        cursor = tree.getStringValue(TreeJNI.keyOf("id"));
                    }
                }
                items = loaded.build();
                // The back end answers every event after the cursor at once.
                isComplete = true;
                isLoading = false;
                onChange.run();
            }

            @Override
            public void onFailure(Throwable t) {
                isLoading = false;
                failed = true;
                onChange.run();
            }
        });
    }
}
