/*
 * Data-set observer that logs a list-changed analytics event, with the fragment's log data, for a
 * ProfilesListFragment whenever the observed data changes.
 */
package app.feed;

import android.database.DataSetObserver;

import com.facebook.profilelist.ProfilesListFragment;

public final class ProfilesListObserver extends DataSetObserver {
    public final ProfilesListFragment  fragment;

    public ProfilesListObserver(ProfilesListFragment presenter) {
        this.fragment = presenter;
    }

    @Override
    public final void onChanged() {
        ProfilesListFragment fragment = this.fragment;
        ComposerAnalyticsLogger2 composerAnalyticsLogger = this.fragment.analyticsLogger;
        // Logging is skipped when the fragment has no analytics logger.
        if (composerAnalyticsLogger!=null) {
            composerAnalyticsLogger.log(Constants.LIST_CHANGED, fragment.logData);
        }

    }
}
