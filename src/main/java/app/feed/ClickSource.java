package app.feed;

/** What a click came from (a component that tells its ClickListener of the click). */
public interface ClickSource {
}
