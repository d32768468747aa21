package app.feed;

/** Told when a share of a feed item was dropped (ShareConfig.shareTarget). */
public final class ShareCancelCallback {
}
