/*
 * Tracks one content search session as a map from query text to immutable SessionEntry records,
 * plus the key of the currently selected query. startSession mints a new session id and seeds an
 * entry under the empty query. setSearchQuery reads that id, so startSession must run first for it
 * to be set, and it selects a fresh entry for its query. Load results and selection changes each
 * rebuild one entry with SessionEntryBuilder and put it back. commitSelectedEntry moves the
 * selected entry out to currentEntry.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

public final class ContentSearchSession {
    public final UptimeClock clock;
    public SessionEntry currentEntry;
    public final Integer surface;
    /**
     * Keys are either the empty string or pass through nullToEmpty, so no key is ever null.
     */
    public Map entries = new HashMap();
    public String sessionId;
    public String selectedKey = "";

    public ContentSearchSession(InjectorContext injector, Integer surface) {
        this.clock = ClockModule.getAwakeClock(injector);
        this.surface = surface;
    }

    /**
     * Does nothing unless the selected query has an entry. Otherwise it stamps loadedAt, publishes
     * that entry as currentEntry, clears the selection and swaps in an empty map, dropping every
     * other query's entry.
     */
    public final void commitSelectedEntry() {
        SessionEntry current = (SessionEntry) entries.get(selectedKey);
        if (current == null) {
            return;
        }

        SessionEntryBuilder builder = new SessionEntryBuilder(current);
        builder.loadedAt = clock.now();
        currentEntry = new SessionEntry(builder);
        selectedKey = "";
        entries = new HashMap();
    }

    public final void startSession() {
        sessionId = UuidGenerator.generate().toString();
        Map map = entries;
        SessionEntryBuilder builder = new SessionEntryBuilder();

        String sessionId = this.sessionId;
        builder.sessionId = sessionId;
        Preconditions6.checkNotNull(this.sessionId, "sessionId");

        Integer surface = this.surface;
        builder.surface = surface;
        Preconditions6.checkNotNull(this.surface, "surface");
        builder.query = "";

        SessionEntry entry = new SessionEntry(builder);
        map.put("", entry);
    }

    /**
     * Ignored when the selected query has no entry. Otherwise it replaces that entry with a copy
     * that records the index, flags selectedIndex as changed and refreshes loadedAt.
     */
    public final void setSelectedIndex(int i) {
        SessionEntry current = (SessionEntry) entries.get(selectedKey);
        if (current == null) {
            return;
        }
        Map map = entries;
        String str = selectedKey;
        SessionEntryBuilder builder = new SessionEntryBuilder(current);
        builder.selectedIndex = i;
        builder.changedFields.add("selectedIndex");
        builder.loadedAt = clock.now();
        SessionEntry next = new SessionEntry(builder);
        map.put(str, next);
    }

    /**
     * A repeated query replaces its earlier entry, so prior load results for that query are
     * dropped.
     */
    public final void setSearchQuery(String str) {
        String key = Strings.nullToEmpty(str);
        selectedKey = key;

        Map map = entries;
        SessionEntryBuilder builder = new SessionEntryBuilder();

        String sessionId = this.sessionId;
        builder.sessionId = sessionId;
        Preconditions6.checkNotNull(this.sessionId, "sessionId");

        Integer surface = this.surface;
        builder.surface = surface;
        Preconditions6.checkNotNull(this.surface, "surface");

        builder.query = key;
        builder.requestTime = clock.now();
        map.put(key, new SessionEntry(builder));
    }

    public final void onLoadSuccess(String str, int i) {
        // A null query finds nothing, since no key is null, and returns early. For a non-null
        // query, the nullToEmpty below leaves the key exactly as looked up.
        SessionEntry current = (SessionEntry) entries.get(str);
        if (current == null) {
            return;
        }
        Map map = entries;
        String key = Strings.nullToEmpty(str);
        SessionEntryBuilder builder = new SessionEntryBuilder(current);
        builder.resultCount = i;
        builder.searchStartTime = clock.now();
        builder.didLoadSuccessfully = TriState.YES;
        Preconditions6.checkNotNull(builder.didLoadSuccessfully, "didLoadSuccessfully");

        builder.changedFields.add("didLoadSuccessfully");
        map.put(key, new SessionEntry(builder));
    }

    /**
     * Mirrors onLoadSuccess but records zero results, NO, and an error message.
     */
    public final void onLoadFailure(String str, Throwable th) {
        SessionEntry current = (SessionEntry) entries.get(str);
        if (current == null) {
            return;
        }

        Map map = entries;
        String key = Strings.nullToEmpty(str);
        SessionEntryBuilder builder = new SessionEntryBuilder(current);
        builder.resultCount = 0;
        builder.searchStartTime = clock.now();
        builder.didLoadSuccessfully = TriState.NO;
        Preconditions6.checkNotNull(builder.didLoadSuccessfully, "didLoadSuccessfully");

        builder.changedFields.add("didLoadSuccessfully");
        // A null throwable still yields a fixed placeholder message.
        String error = th == null ? "No reason provided" : th.toString();
        builder.errorMessage = error;
        map.put(key, new SessionEntry(builder));
    }
}
