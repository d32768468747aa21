/*
 * Opens the pending-story database lazily on the application injector and deletes rows by session
 * id.
 */
package app.feed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Reads the pending_story table (binding 25110) and deletes rows that cannot be restored. */
public final class PendingStoryLoader {
    public final ScopedProvider2 injectionContext;
    public final Supplier<PendingStoryDatabase> databaseProvider;

    public PendingStoryLoader(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(2, injector);
        // memoize builds the helper on the first get and returns the same one afterwards, so all
        // users of this loader share one database helper.
        this.databaseProvider = Suppliers.memoize(() -> new PendingStoryDatabase(injector.getApplicationInjector()));
    }

    public void deleteRow(String sessionId) {
        // A session id with no row deletes nothing.
        PendingStoryDatabase.getDatabase(databaseProvider.get()).delete("pending_story", PendingStoryColumns.SESSION_ID.name + " = ?", new String[]{sessionId});
    }
}
