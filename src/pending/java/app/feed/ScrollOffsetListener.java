/*
 * Turns scroll offset callbacks into async state updates on the source while it has a section,
 * adding the fixed offset to top; for top 40 and offset 10 it posts 50.
 */
package app.feed;

public final class ScrollOffsetListener implements InsetsListener {

  public final DataFetchContext source;
  public final int offset;

  public ScrollOffsetListener(DataFetchContext source, int offset) {
    this.source = source;
    this.offset = offset;
  }

  @Override
  public final void onScrollOffset(int left, int top, int right, int bottom) {
    DataFetchContext context = source;
    Integer scrollOffset = top + offset;
    if (context.section != null) {
      context.updateStateAsync(new StateUpdate(Integer.MIN_VALUE, scrollOffset));
    }
  }
}
