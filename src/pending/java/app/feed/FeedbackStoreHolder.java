/*
 * Holds one UpNextDataController, fixed at construction.
 */
package app.feed;

public final class FeedbackStoreHolder {
    public final UpNextDataController store;

    public FeedbackStoreHolder(UpNextDataController upNextDataController) {
        this.store = upNextDataController;
    }
}
