/*
 * Holds one page presenter, fixed when the holder is built.
 */
package app.feed;

public final class PresenterHolder {
    public final LeadGenPagePresenter presenter;

    public PresenterHolder(LeadGenPagePresenter pagePresenter) {
        this.presenter = pagePresenter;
    }
}
