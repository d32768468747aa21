package app.feed;

/** Base of the results a share flow reports (items, flag, failure). */
public abstract class ShareResultBase {
}
