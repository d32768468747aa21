/*
 * Wraps a ScopedProvider2 created with 1 and the given injector context; the field can be
 * reassigned after construction.
 */
package app.feed;

public final class MemberListInjectorHolder {
    public ScopedProvider2 injector;

    public MemberListInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
