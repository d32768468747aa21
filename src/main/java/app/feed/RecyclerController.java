package app.feed;

/** Handle of a list component's recycler, given to the list and to the camera roll's scrubber that steers it. */
public final class RecyclerController {
}
