package app.feed;

/** The lead form was shown, on its page (index). */
public final class FormImpressionEvent implements Event {
    public final int page;

    public FormImpressionEvent(int page) {
        this.page = page;
    }
}
