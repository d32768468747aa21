package app.feed;

/**
 * Where a group chat is created from: the associated group (empty when none), the surface and the
 * action target that opened the share, and the injector its logger comes from.
 */
public final class GroupCreationArgs {
    public final InjectorContext injectorHolder;
    public final String groupId;
    public final String surface;
    public final String actionTarget;

    public GroupCreationArgs(InjectorContext injector, String groupId, String surface, String actionTarget) {
        this.injectorHolder = injector;
        this.groupId = groupId;
        this.surface = surface;
        this.actionTarget = actionTarget;
    }
}
