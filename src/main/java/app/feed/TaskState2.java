/*
 * Two-value task state enum with the values PENDING and RUNNING.
 */
package app.feed;

public enum TaskState2 {
  PENDING,

  RUNNING,
}
