package app.feed;

/** The camera roll's view changer was tapped: whether it switches to the grid (else to the strip). */
public final class ViewChangerClickEvent {
    public boolean isGridView;
}
