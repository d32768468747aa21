package app.feed;

/** Told when a share of a feed item went through (ShareConfig.shareSource). */
public final class ShareSuccessCallback {
}
