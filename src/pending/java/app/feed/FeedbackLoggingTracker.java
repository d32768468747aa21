/*
 * Measures how long comments take between startTracking and stopTracking, separately for each
 * LoggingHost in hosts, and hands slow results to a background executor as CommentLatencyReport
 * tasks. startTracking stamps the current MillisClock time into each host's startTimes.
 * stopTracking removes that stamp and computes the elapsed time. onCommentShown stops tracking
 * only for comments found in trackedComments, and removes them, so each entry triggers at most one
 * stop. The constructor registers its own host in hosts.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class FeedbackLoggingTracker {
    public final LoggingHost host;
    public final HashMap trackedComments = new HashMap();
    public final List<LoggingHost> hosts = new ArrayList();

    public static void stopTracking(FeedbackLoggingTracker feedbackLoggingTracker, GraphQLComment graphQLComment) {
        int size = feedbackLoggingTracker.hosts.size();
        for (int i = 0; i < size; i++) {
            LoggingHost loggingHost = (LoggingHost) feedbackLoggingTracker.hosts.get(i);
            // The start time is removed before any other check. A later stop for the same comment
            // therefore finds nothing and reports nothing, whether or not this call reported.
            Long startTime = (Long) loggingHost.startTimes.remove(graphQLComment);
            // A comment with no stored start time, or whose ADw() is null, is skipped for this
            // host.
            if (startTime != null && graphQLComment != null && graphQLComment.ADw() != null) {
                // Elapsed time is the clock's now minus the start. For example, start 1,000 and
                // now 1,150 gives 150, which is reported; now 1,050 gives 50, which is not.
                long now = ((MillisClock) ServiceLocator2.getService(1, 26049, loggingHost.injection)).now() - startTime.longValue();
                graphQLComment.ADw();
                // Only negative or slow (100 ms and more) timings are reported
                boolean shouldReport;
                if (now < 0 || now >= 100) {
                    shouldReport = true;
                } else {
                    shouldReport = false;
                }
                if (shouldReport) {
                    FeedbackLoggingParams feedbackLoggingParams;
                    // A host-wide loggingParams takes priority. The per-comment entry in
                    // loggingParamsByComment is used only when that is null, and if neither exists
                    // nothing is reported.
                    if (loggingHost.loggingParams != null) {
                        feedbackLoggingParams = loggingHost.loggingParams;
                    } else {
                        feedbackLoggingParams = (FeedbackLoggingParams) loggingHost.loggingParamsByComment.get(graphQLComment);
                    }
                    if (feedbackLoggingParams != null) {
                        ((ScheduledExecutorService) ServiceLocator2.getService(4, 8254, loggingHost.injection)).execute(new CommentLatencyReport(loggingHost, feedbackLoggingParams, graphQLComment, now));
                    }
                }
            }
        }
    }

    public static void startTracking(FeedbackLoggingTracker feedbackLoggingTracker, GraphQLComment graphQLComment) {
        int size = feedbackLoggingTracker.hosts.size();
        for (int i = 0; i < size; i++) {
            LoggingHost loggingHost = (LoggingHost) feedbackLoggingTracker.hosts.get(i);
            // Each host stamps the comment with a reading from the clock obtained through that
            // host's own injection.
            loggingHost.startTimes.put(graphQLComment, ((MillisClock) ServiceLocator2.getService(1, 26049, loggingHost.injection)).now());
        }
        if (Logger2.isLoggable(2)) {
            graphQLComment.ADw();
            if (graphQLComment.ADV() != null) {
                graphQLComment.ADV().ADk();
            }
            if (graphQLComment.ADe() != null) {
                graphQLComment.ADe().B4S();
            }
        }
    }

    public FeedbackLoggingTracker(LoggingHost loggingHost) {
        this.host = loggingHost;
        if (!this.hosts.contains(loggingHost)) {
            this.hosts.add(loggingHost);
        }
    }

    public final void onCommentShown(GraphQLComment graphQLComment) {
        // remove returns non-null only when the comment was tracked, so showing it again
        // afterwards does not stop it a second time.
        if (this.trackedComments.remove(graphQLComment) != null) {
            FeedbackLoggingTracker.stopTracking(this, graphQLComment);
        }
        if (Logger2.isLoggable(2)) {
            graphQLComment.ADw();
            if (graphQLComment.ADV() != null) {
                graphQLComment.ADV().ADk();
            }
            if (graphQLComment.ADe() != null) {
                graphQLComment.ADe().B4S();
            }
        }
    }
}
