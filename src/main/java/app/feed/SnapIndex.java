package app.feed;

/** The span of text a snapped selection covers; -1 when it starts nowhere. */
public interface SnapIndex {
    int getStartOffset();

    int getEndOffset();
}
