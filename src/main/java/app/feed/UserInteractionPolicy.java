/*
 * Lets an implementation decide whether user interactions should be reported.
 */
package app.feed;

public interface UserInteractionPolicy {
    boolean shouldReportUserInteractions();
}
