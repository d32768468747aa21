package app.feed;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/** This device's id (the platform's Android id) and the id of this run of the app (binding 8587). */
public final class DeviceInfo {
    private final Context context;
    private final String sessionId = UUID.randomUUID().toString();

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSessionId() {
        return sessionId;
    }
}
