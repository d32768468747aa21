package app.feed;

/** Keeps the root-view player across the activity's launches (binding 41209, one per application). */
public final class RootViewPlayerHolder {
    public RootViewPlayer player;
}
