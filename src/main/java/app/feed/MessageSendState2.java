/*
 * Lists four message send states: sendable, undoable, sent and failed.
 */
package app.feed;

public enum MessageSendState2 {
    CAN_SEND,
    CAN_UNDO,
    SENT,
    FAILED
}
