package app.feed;

/** A popover's content source that holds the fragment it fills. */
public abstract class PopoverContentProvider implements PopoverHandler {
}
