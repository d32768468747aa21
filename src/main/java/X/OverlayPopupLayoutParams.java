package X;

/** Where an overlay popup sits in its host: gravity, margin from the host's edges, and how long it lingers once hidden. */
public final class OverlayPopupLayoutParams {
    public int gravity;
    public int margin;
    public long lingerDurationMs;
}
