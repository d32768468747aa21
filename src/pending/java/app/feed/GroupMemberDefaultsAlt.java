/*
 * Empty ScopedModule subclass holding a static instance field; its second constructor hands a
 * ModuleInjector to the superclass.
 */
package app.feed;

public final class GroupMemberDefaultsAlt extends ScopedModule {
    public static GroupMemberDefaultsAlt instance;

    public GroupMemberDefaultsAlt() {}

    public GroupMemberDefaultsAlt(ModuleInjector moduleInjector) {
        super(moduleInjector);
    }
}
