package app.feed;

/** When videos may play by themselves: MODERATE lets them on unmetered networks only. */
public enum AutoPlayPolicy {
    MODERATE
}
