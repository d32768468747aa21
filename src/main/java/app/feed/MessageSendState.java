/*
 * Lists five message send states as plain constants without fields.
 */
package app.feed;

public enum MessageSendState {
  INTERACTED,
  NOT_AVAILABLE,
  NOT_SENT,
  RECEIVED,
  SENT_UNDOABLE;
}
