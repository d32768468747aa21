/*
 * Handles the domain report query: on success it stores the result under the domain in the
 * reporter's signal map, and marks the domain reported only when reporting was enabled. A failure
 * only logs a warning and leaves the reporter unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Keeps the back end's signals for a page's domain; a report counts only when it was enabled. */
public final class DomainReportCallback implements FutureCallback<GraphQLResult> {
    public final DomainReporter reporter;
    public final boolean reportEnabled;
    public final String domain;

    public DomainReportCallback(DomainReporter reporter, boolean reportEnabled, String domain) {
        this.reporter = reporter;
        this.reportEnabled = reportEnabled;
        this.domain = domain;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // A null domain or result leaves both the map and the set untouched.
        if (domain == null || result == null) {
            return;
        }
        // A later result for the same domain replaces the earlier one.
        reporter.signalsByDomain.put(domain, result);
        if (reportEnabled) {
            reporter.reportedDomains.add(domain);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.warn("DomainReporter", "Domain report failed for " + domain, error);
    }
}
