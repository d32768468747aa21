package app.feed;

/** One step of a file transfer reported to a TransferObserver. */
public class SyncEvent {
}
