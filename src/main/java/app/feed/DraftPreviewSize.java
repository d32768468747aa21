package app.feed;

/** The size of a message draft's preview image: SMALL is 48dp square. */
public enum DraftPreviewSize {
    SMALL(48);

    public final int sizeDp;

    DraftPreviewSize(int sizeDp) {
        this.sizeDp = sizeDp;
    }
}
