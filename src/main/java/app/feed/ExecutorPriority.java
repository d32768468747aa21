/*
 * The two priorities an ExecutionTask can be created with.
 */
package app.feed;

public enum ExecutorPriority {
    FOREGROUND,
    BACKGROUND
}
