package app.feed;

/** The form's review is to show: the zip code field checks its answer first. */
public final class ZipCodeReviewListener extends LeadGenEventSubscriber {
    public final ZipCodeInputView view;

    public ZipCodeReviewListener(ZipCodeInputView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        ZipCodeFocusChangeListener.check(this.view);
    }
}
