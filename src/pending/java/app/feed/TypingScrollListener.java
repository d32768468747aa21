/*
 * Hides the typing pill on every scroll callback and ignores the scroll arguments.
 */
package app.feed;

public final class TypingScrollListener extends ScrollListener {
    public final PillController pill;

    public TypingScrollListener(PillController pillController) {
        this.pill = pillController;
    }

    @Override
    public final void onScrolled(RecyclerViewHolder recyclerViewHolder, int i, int i2, int i3) {
        this.pill.hidePill();
    }
}
