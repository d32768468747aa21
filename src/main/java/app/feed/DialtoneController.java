package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Dialtone (the free, text-only mode of zero rating): when zero rating ends (on Wi-Fi, or its
 * state is unregistered) the mode is left and its signal file removed; after a login the mode
 * follows the signal file again.
 */
public final class DialtoneController extends BroadcastReceiver {
    public static volatile DialtoneController instance;

    public final DialtoneSignal signal;
    public volatile boolean dialtoneEnabled;

    public DialtoneController(Context context) {
        this.signal = new DialtoneSignal(context) {};
        DialtoneSignal.updateFilesDirEnabled(signal);
        this.dialtoneEnabled = signal.filesDirEnabled;
    }

    public static synchronized DialtoneController getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new DialtoneController(AppContextProvider.getAppContext(injector));
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.facebook.orca.login.AuthStateMachineMonitor.LOGIN_COMPLETE".equals(intent.getAction())) {
            new File(signal.filesDir, "enable_dialtone_mode").delete();
        }
        DialtoneSignal.updateFilesDirEnabled(signal);
        dialtoneEnabled = signal.filesDirEnabled;
        Logger2.logMessage("DialtoneController", "dialtone %s", dialtoneEnabled ? "on" : "off");
    }
}
