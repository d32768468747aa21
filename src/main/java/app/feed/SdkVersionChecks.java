package app.feed;

import android.content.Context;

/** Whether the app targets a given Android SDK level or later. */
public final class SdkVersionChecks {
    public static boolean targetsSdk(Context context, int level) {
        return context.getApplicationInfo().targetSdkVersion >= level;
    }

    public static boolean targetsSdk24(Context context) {
        return targetsSdk(context, 24);
    }

    public static boolean targetsSdk26(Context context) {
        return targetsSdk(context, 26);
    }
}
