/*
 * Wraps a ScopedProvider2 built from the given injector with constant 18; instance is a volatile
 * shared slot.
 */
package app.feed;

public final class ClosedGroupSectionHolder {
    public ScopedProvider2 provider;
    public static volatile ClosedGroupSectionHolder instance;

    public ClosedGroupSectionHolder(InjectorContext injector) {
        this.provider = new ScopedProvider2(18, injector);
    }
}
