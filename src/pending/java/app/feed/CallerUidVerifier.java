package app.feed;

import android.content.Context;
import android.os.Binder;

/**
 * {@link BaseChecker} whose {@link #isCallerAllowed()} checks the current
 * binder caller's UID against the application's own UID.
 */
public abstract class CallerUidVerifier extends BaseChecker {

    public CallerUidVerifier(Host host) {
        super(host);
    }

    /**
     * @return the result of {@link CallerPermissions#isAllowed} for the
     *         application UID and {@link Binder#getCallingUid()};
     *         {@code false} if a {@link SecurityException} is thrown
     */
    @Override
    public final boolean isCallerAllowed() {
        Context ctx = getContext();
        try {
            int myUid = ctx.getApplicationInfo().uid;
            // Outside a binder transaction this returns the process's own UID.
            return CallerPermissions.isAllowed(ctx, myUid, Binder.getCallingUid());
        } catch (SecurityException e) {
            return false;
        }
    }
}
