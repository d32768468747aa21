package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends a command (an action with extras) to the in-app browser's screens in this app. */
public final class BrowserLiteLauncher {
    public static final String EXTRA_IN_MAIN_PROCESS = "BrowserLiteIntent.EXTRA_IN_MAIN_PROCESS";

    private BrowserLiteLauncher() {}

    public static void launch(Context context, String action, Bundle extras, boolean inMainProcess) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_IN_MAIN_PROCESS, inMainProcess);
        context.sendBroadcast(intent);
    }
}
