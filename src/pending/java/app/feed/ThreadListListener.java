/*
 * Turns search query results into list entries for the BroadcastSheet's search section and drops
 * responses whose query no longer matches the current search text.
 */
package app.feed;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Listens for updates from a user search query.
 */
public final class ThreadListListener implements ThreadListObserver {

    public final BroadcastSheet host;

    public ThreadListListener(BroadcastSheet host) {
        this.host = host;
    }

    @Override
    public final void onThreadListUpdated(
            ThreadListRequest request,
            Object query,
            ThreadListResult result) {

        // Only results for the current search text are relevant.
        if (StringUtil.isEmpty(this.host.searchText) ||
                !this.host.searchText.equals(query)) {
            return;
        }

        // The host's isShown flag is cleared before the search section is rebuilt.
        this.host.isShown = false;
        ImmutableList.Builder builder = new ImmutableList.Builder();

        // Items keep their order, and anything that is neither a ThreadSummary nor a User is
        // dropped.
        Iterator it = result.items.iterator();
        while (it.hasNext()) {
            Object data = it.next();
            if (data instanceof ThreadSummary) {
                builder.add(new ListEntry(
                        (ThreadSummary) data));
                continue;
            }

            if (data instanceof User) {
                builder.add(new ListEntry(
                        (User) data));
            }
        }

        // Stores the entries as the SEARCH section with a null second argument, then refreshes the
        // view.
        BroadcastSheet.storeSection(
                this.host,
                builder.build(),
                null,
                ComponentTypes.SEARCH);
        BroadcastSheet.updateLithoView(this.host);
    }
}
