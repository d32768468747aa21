// Stand-in for the device's push registration token, which the push client gets from the platform's
// push service (Google's FCM) and the maker's push servers; neither can be reached here. There is
// none, unless one was given at start as the system property "lasso.push.token".
package app.feed;

import android.content.Context;

public final class DeviceTokens {
    private DeviceTokens() {
    }

    /** This device's push token, or null when it has none. */
    public static String getToken(Context context) {
        String token = System.getProperty("lasso.push.token");
        return token == null || token.isEmpty() ? null : token;
    }
}
