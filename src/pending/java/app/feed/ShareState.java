/*
 * Mutable share session state, with a pending set and two listeners created for each instance and
 * handed this object.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class ShareState {
    public String actorId;
    public int flags;
    public String sessionId;
    public String source;
    public boolean active;
    public boolean ready;

    public final Set pending = new HashSet<>();
    /**
     * Field initializers run before the constructor body, so lazyState is still null while these
     * listeners are constructed.
     */
    public final PermissionListener permissionListener = new ShareStatePermissionListener(this);
    public final UploadListener uploadListener = new ShareStateUploadListener(this);

    public ScopedProvider2 lazyState;

    public static volatile ShareState instance;

    public ShareState(InjectorContext injector) {
        lazyState = new ScopedProvider2(5, injector);
    }
}
