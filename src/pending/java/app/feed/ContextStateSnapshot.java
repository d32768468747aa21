/*
 * Holds three placement sources and two arbitrary objects as one per-thread snapshot, created by
 * ThreadLocalContextState.set. The constructor only assigns references, so the fields are final
 * but the objects they point to are shared.
 */
package app.feed;

public final class ContextStateSnapshot {
    public final PlacementSource primary;
    public final PlacementSource secondary;
    public final PlacementSource tertiary;
    public final Object payload;
    public final Object extra;

    public ContextStateSnapshot(PlacementSource primary,
                                PlacementSource secondary,
                                PlacementSource tertiary,
                                Object payload,
                                Object extra) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.payload = payload;
        this.extra = extra;
    }
}
