package app.feed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The permissions that intent routes know; each one registers itself here. */
public final class PermissionRegistry {
    public static final Set<Permission> ALL_PERMISSIONS = Collections.synchronizedSet(new LinkedHashSet<>());

    private PermissionRegistry() {
    }
}
