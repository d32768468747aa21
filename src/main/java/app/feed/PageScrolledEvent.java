package app.feed;

/** A page of the lead form scrolled, to scrollY. */
public final class PageScrolledEvent implements Event {
    public final int scrollY;

    public PageScrolledEvent(int scrollY) {
        this.scrollY = scrollY;
    }
}
