/*
 * Fixed snap range: the start offset is always -1 and the end offset always 0, whatever the
 * wrapped token is.
 */
package app.feed;

public final class SnapIndexSource implements SnapIndex {
    public final EmptyToken source;

    public SnapIndexSource(EmptyToken source) {
        this.source = source;
    }

    @Override
    public final int getStartOffset() {
        return -1;
    }

    @Override
    public final int getEndOffset() {
        return 0;
    }
}
