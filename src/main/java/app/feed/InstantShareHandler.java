package app.feed;

/** Shares the story at once, without the composer, to the audience picked in the sheet (see onActivityResult). */
public final class InstantShareHandler {
    public final ReshareBottomSheetFragment fragment;

    public InstantShareHandler(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
