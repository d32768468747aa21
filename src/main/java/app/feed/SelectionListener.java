package app.feed;

/** Told when the user picks a minutiae item (a verb) in a list. */
public interface SelectionListener {
    void onMinutiaeSelected(MinutiaeItem minutiaeItem);
}
