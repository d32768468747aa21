/*
 * Builds derived observable values on a MediatorState. map stores a function of each source value.
 * switchMap uses the function to choose which source's values to forward.
 */
package app.feed;

public final class LiveDataTransforms {
    public static LiveEvent map(LiveEvent source, MapFunction op) {
        MediatorState result = new MediatorState();
        result.addSource(source, new TransformingObserver(result, op));
        return result;
    }

    /**
     * The SwitchMapObserver receives both the function and the result, so it can move the result's
     * forwarded source when the upstream value changes.
     */
    public static LiveEvent switchMap(LiveEvent source, MapFunction op) {
        MediatorState result = new MediatorState();
        result.addSource(source, new SwitchMapObserver(op, result));
        return result;
    }
}
