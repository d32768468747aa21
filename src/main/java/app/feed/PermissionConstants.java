package app.feed;

import java.util.Collections;
import java.util.Set;

/** The access values of a permission: full access lets every package in. */
public final class PermissionConstants {
    public static final Set<String> FULL_ACCESS_VALUES = Collections.singleton("*|all_packages|*");

    private PermissionConstants() {
    }
}
