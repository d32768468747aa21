/*
 * Resolves PerfMarkerRegistry for the injector once, at construction, into a final field.
 */
package app.feed;

public final class GraphServiceHolder {
    public final PerfMarkerRegistry perfMarkerRegistry;

    public GraphServiceHolder(InjectorContext injector) {
        perfMarkerRegistry = PerfMarkerRegistry.getInstance(injector);
    }
}
