/*
 * Tracks the binding to ControlNotificationService: BindingConnection fills in the service and
 * consumes the pending intent, close tears the binding down, and canPlayInBackground combines a
 * stored preference mode with gatekeeper and experiment checks.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.video.backgroundplay.control.ControlNotificationService;

public final class ServiceBinding {

    public final BindingConnection connection;
    public boolean bound;
    public Intent pendingIntent;
    public ControlNotificationService service;

    public ScopedProvider2 provider;
    public static volatile ServiceBinding instance;

    public ServiceBinding(InjectorContext context) {
        this.provider = new ScopedProvider2(3, context);
        this.connection = new BindingConnection(this);
    }

    /**
     * Only a live service gets the close intent and is unbound; the three state fields are reset
     * in every case, so a second call only resets them again.
     */
    public final void close() {
        ControlNotificationService svc = this.service;
        if (svc != null) {
            Context ctx = (Context) ServiceLocator2.getInstance(0, 8222, this.provider);
            Intent intent = new Intent(ctx, PlaybackControlIntents.serviceClass);
            intent.setAction("video.playback.control.action.close");
            intent.putExtra("source", "application");
            svc.handleIntent(intent);
            ((Context) ServiceLocator2.getInstance(0, 8222, this.provider)).unbindService(this.connection);
        }
        this.service = null;
        this.pendingIntent = null;
        this.bound = false;
    }

    /**
     * Returns true only when the preference mode allows it, isEnabled is true and the final
     * gatekeeper step passes.
     */
    public final boolean canPlayInBackground(boolean isEnabled, boolean skipGateCheck, boolean forced) {
        RankingToolPrefs prefs = (RankingToolPrefs) ServiceLocator2.getInstance(1, 40962, this.provider);
        PopupManager mode;
        mode = prefs.popupManager;
        boolean enabled = false;
        if (mode.isEnabled()) {
            // A missing setting counts as the default mode, which enables; popup mode enables only
            // for a popup-type session, off disables, and any other value enables.
            String val = prefs.prefs.getString(RankingSignalSettings.KEY, RankingSignalSettings.MODE_DEFAULT.getValue());
            if(RankingSignalSettings.MODE_DEFAULT.getValue().equals(val)) {
                enabled = true;
            } else {
                if (RankingSignalSettings.MODE_POPUP.getValue().equals(val)) {
                        ComponentTypes incomingType = prefs.sessionStore.getType();
                        enabled = incomingType == ComponentTypes.POPUP_TYPE;
                } else {
                    enabled = !RankingSignalSettings.MODE_OFF.getValue().equals(val);
                }
            }
        }

        boolean canPlay = false;
        if (enabled) {
            int canPlayInt = 0;
            PlaybackGates gate = (PlaybackGates) ServiceLocator2.getInstance(2, 40966, this.provider);
            // With isEnabled false the result stays false whatever the other flags are.
            if (isEnabled) {
                if (!skipGateCheck) {
                    boolean canPlayBool;
                    Gatekeepers keepers = gate.gatekeepers;
                    canPlayInt = 0;
                    if (!keepers.getBool(484, false))
                    {
                        canPlayBool = gate.experiments.getBool(281702610043120L, ExperimentOption.DEFAULT);
                        if (canPlayBool)
                            canPlayInt = 1;
                    } else {
                        canPlayInt = 1;
                    }
                }

                // The second check only applies once the first gate passed or was skipped.
                if (skipGateCheck || canPlayInt != 0) {
                    // For example, with skipGateCheck and forced false, the gatekeeper false and
                    // the experiment true, the first gate passes but this step sets 0, so the
                    // result is false; forced true would make it true.
                    if (forced || gate.gatekeepers.getBool(484, false)) {
                        canPlayInt = 1;
                    } else {
                        canPlayInt = 0;
                    }
                }
            }

            canPlay = canPlayInt != 0;
        }

        return canPlay;
    }
}
