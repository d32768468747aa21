package app.feed;

/**
 * Hosts players over a screen (banner, overlay, header, footer).
 */
public interface PlayerHost {
    /** True when the host consumed the back press (it closed a player it shows). */
    boolean onBackPressed();
}
