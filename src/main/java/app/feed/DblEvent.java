package app.feed;

/** An event of the device-based login (saved accounts) that DblEventLogger logs. */
public interface DblEvent {
}
