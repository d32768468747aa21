package app.feed;

/** A UI event of a flow, logged under its name. */
public interface UiEventMarker {
    String getName();
}
