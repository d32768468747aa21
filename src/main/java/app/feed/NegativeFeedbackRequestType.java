/*
 * Tags passed to the task runner to tell flow-step fetches apart from guided-action runs.
 */
package app.feed;

public enum NegativeFeedbackRequestType {
    FLOW_STEP,
    ACTION
}
