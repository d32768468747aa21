/*
 * Copies freshly loaded gatekeeper values into the gatekeeper store and records when that sync
 * happened.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.gk.store.GatekeeperWriter;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class GatekeeperSyncListener implements GatekeeperListener {

    public final FbSharedPreferences preferences;
    public final GatekeeperWriter gatekeeperWriter;

    public GatekeeperSyncListener(FbSharedPreferences preferences, GatekeeperWriter2 gatekeeperWriter) {
        super();
        this.preferences = preferences;
        this.gatekeeperWriter = gatekeeperWriter;
    }

    @Override
    public void onGatekeepersLoaded(Bundle gatekeepers) {
        // A null bundle skips both the timestamp and the write.
        if (gatekeepers == null) {
            return;
        }

        PrefsEditor editor = preferences.edit();
        // The sync time is committed before any values are written, so it is recorded even if the
        // update below throws.
        editor.putLong(GatekeeperPrefKeys.LAST_SYNC_TIME, System.currentTimeMillis());
        editor.commit();

        // The boolean array stored under "gatekeepers" goes to the writer unchanged, inside one
        // begin and commit update.
        boolean[] values = gatekeepers.getBooleanArray("gatekeepers");

        GatekeeperUpdate handle = gatekeeperWriter.beginUpdate();
        handle.setValues(values);
        handle.commit(true);
    }
}
