package app.feed;

/** What a flyout list tells its host (the popover) when a row is chosen. */
public interface FlyoutHost {
    void onItemChosen(Object item);
}
