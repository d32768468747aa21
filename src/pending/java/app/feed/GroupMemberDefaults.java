/*
 * Empty ScopedModule subclass with a static instance field and a constructor passing a
 * ModuleInjector to its superclass.
 */
package app.feed;

public final class GroupMemberDefaults extends ScopedModule {
    public static GroupMemberDefaults instance;

    public GroupMemberDefaults() {}

    public GroupMemberDefaults(ModuleInjector moduleInjector) {
        super(moduleInjector);
    }
}
