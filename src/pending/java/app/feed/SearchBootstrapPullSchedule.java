/*
 * An application-scoped migration named search_bootstrap_pull_schedule, passed 1 and a list
 * holding just the search_event_log table.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class SearchBootstrapPullSchedule extends MigrationCallback {
    public static volatile SearchBootstrapPullSchedule instance;

    public SearchBootstrapPullSchedule() {
        super("search_bootstrap_pull_schedule", 1, ImmutableList.of(new SearchEventLogTable()));
    }
}
