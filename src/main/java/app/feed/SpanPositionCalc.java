package app.feed;

/** How a story's text is laid out: at most maxLines lines within widthPx. */
public final class SpanPositionCalc {
    public final int maxLines;
    public final int widthPx;

    public SpanPositionCalc(int maxLines, int widthPx) {
        this.maxLines = maxLines;
        this.widthPx = widthPx;
    }

    public static SpanPositionCalc calculate(int maxLines, int widthPx) {
        return new SpanPositionCalc(maxLines, widthPx);
    }
}
