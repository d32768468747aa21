/*
 * Stores the outcome of the private-sharing query in shared preferences under
 * PrivateSharingState's keys. A complete result with both dialog strings marks the feature enabled
 * and saves the title, the body and the refresh time. Any gap in the result path resets the state
 * through PrivateSharingState.saveState. A failed query leaves preferences untouched.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrivateSharingFetchCallback implements ResultCallback {
    public final PrivateSharingState state;

    public PrivateSharingFetchCallback(PrivateSharingState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphResult = (GraphQLResult) result;
        // Every tree level and both strings must be non-null. A partial answer counts as disabled,
        // and the refresh time is set to now, so isEnabled waits two hours before asking again.
        if (graphResult == null || graphResult.data == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105) == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366) == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(1854) == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(170) == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(1854).getStringValue(461) == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(170).getStringValue(461) == null) {
            PrivateSharingState.saveState(this.state, false);
            return;
        }
        PrivateSharingState privateSharingState = this.state;
        String dialogTitle = ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(1854).getStringValue(461);
        String dialogBody = ((GSTModelShape1S0000000) graphResult.data).getTreeValue(105).getTreeValue(366).getTreeValue(170).getStringValue(461);
        // The flag, the time and both strings are written through one editor and committed
        // together.
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, privateSharingState.provider)).edit().putBoolean(PrivateSharingState.enabledKey, true);
        editor.putLong(PrivateSharingState.lastRefreshKey, privateSharingState.clock.now());
        editor.putString(PrivateSharingState.titleKey, dialogTitle);
        editor.putString(PrivateSharingState.bodyKey, dialogBody);
        editor.commit();
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
