/*
 * Decides whether sharing to one hard-coded app package is allowed. The package must be installed
 * and enabled, and two flags read from the gatekeeper store must both be true.
 */
package app.feed;

import android.content.Context;

public final class WhatsAppShareGate {
    public ScopedProvider2 injector;

    public WhatsAppShareGate(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    public final boolean canShareToWhatsApp(Context context) {
        // isWhatsAppAvailable already checks one flag; this method adds a second flag, and both
        // must pass.
        return isWhatsAppAvailable(context) && ((GatekeeperStore) ServiceLocator2.get(0, 41690, this.injector)).getBoolean(285087045063008L);
    }

    public final boolean isWhatsAppAvailable(Context context) {
        // A null context counts as unavailable, so no package lookup is attempted.
        if (context == null) {
            return false;
        }
        boolean enabled = false;
        try {
            enabled = context.getPackageManager().getApplicationInfo("com.whatsapp", 0).enabled;
        } catch (Exception e) {
            // not installed: treated as unavailable
        }
        // A disabled or missing app short-circuits here before the flag store is queried.
        if (!enabled || !((GatekeeperStore) ServiceLocator2.get(0, 41690, this.injector)).getBoolean(285087045456230L)) {
            return false;
        }
        return true;
    }
}
