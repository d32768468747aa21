/*
 * Takes the autofill query's answer on the thread that finished it and writes the entry count
 * under the store's entry_count_v2 key, or soft-reports a failure.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

/** Stores the number of autofill entries that the back end answered. */
public final class AutofillQueryCallback implements FutureCallback<GraphQLResult> {
    public final AutofillStore store;

    public AutofillQueryCallback(AutofillStore store) {
        this.store = store;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // A null result, or data that is not a TreeJNI, leaves the stored count as it was.
        if (result == null || !(result.data instanceof TreeJNI)) {
            return;
        }
        TreeJNI root = (TreeJNI) result.data;
        TreeJNI info = root.getTreeValue(TreeJNI.keyOf("iab_signals_info_root"), TreeJNI.class);
        // The entries may sit under iab_signals_info_root; without that tree, the root itself is
        // read.
        TreeJNI source = info == null ? root : info;
        int count = source.getListValue(TreeJNI.keyOf("autofill_entries")).size();
        store.preferences.edit().putInt(store.newQueryEntryCountKey, count).apply();
    }

    @Override
    public void onFailure(Throwable error) {
        store.errorReporter.softReport("AutofillStoreSyncHelper", "Autofill query failed", error);
    }
}
