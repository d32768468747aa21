/*
 * Immutable holder of a suggestion list, a spelling result and a snapshot of keys. The two shorter
 * constructors give an empty list and a null snapshot, and the no-argument one also leaves the
 * spelling result null; TreeCache uses it as its starting snapshot.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SuggestionData {
    public final SnapshotKeys snapshot;
    public final NotificationsRootState spellingResult;
    public final ImmutableList suggestions;

    public SuggestionData() {
        this.suggestions = ImmutableList.of();
        this.spellingResult = null;
        this.snapshot = null;
    }

    public SuggestionData(final NotificationsRootState spellingResult) {
        this.suggestions = ImmutableList.of();
        this.spellingResult = spellingResult;
        this.snapshot = null;
    }

    public SuggestionData(final ImmutableList suggestions, final NotificationsRootState spellingResult, final SnapshotKeys snapshot) {
        this.suggestions = suggestions;
        this.spellingResult = spellingResult;
        this.snapshot = snapshot;
    }
}
