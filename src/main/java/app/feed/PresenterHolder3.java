/*
 * Holds one FeedPresenter, fixed at construction.
 */
package app.feed;

public final class PresenterHolder3 {
    public final FeedPresenter presenter;

    public PresenterHolder3(FeedPresenter aPresenter) {
        presenter = aPresenter;
    }
}
