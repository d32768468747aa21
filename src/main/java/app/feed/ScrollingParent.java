package app.feed;

/** A view that scrolls its children: a press inside it stops the search for the pressed view's parents there. */
public interface ScrollingParent {
}
