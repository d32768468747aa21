/*
 * Shared tracker state: callsite records, dirty flag, last flush time and current record, all
 * guarded by locking this object.
 */
package app.feed;

import java.util.HashMap;

public final class RecentActivityState {
    public HashMap records = new HashMap();

    public boolean dirty;

    public long lastActivityMs;

    public CallsiteRecord currentRecord;
}
