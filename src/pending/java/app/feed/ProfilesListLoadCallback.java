/*
 * Rebuilds a profile-list adapter's rows when a profile fetch succeeds, then refreshes the
 * fragment's list state; on failure it only logs the error. Selected profiles always come first.
 * The fetched profiles follow, and each gets a section header before it whenever headers are
 * enabled and its section key differs from the previous one. Fetched profiles already in the
 * selected set are skipped, so none appears twice.
 */
package app.feed;

import com.facebook.ipc.model.FacebookProfile;
import com.facebook.profilelist.ProfilesListFragment;

import java.util.Iterator;
import java.util.List;

public final class ProfilesListLoadCallback extends AbstractFutureCallback {
    public final ProfilesListFragment fragment;

    public ProfilesListLoadCallback(ProfilesListFragment profilesListFragment) {
        this.fragment = profilesListFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        ProfilesListAdapter adapter = this.fragment.adapter;
        // Rows are cleared first, so each success replaces the list instead of appending to it.
        adapter.rows.clear();
        Iterator iterator = adapter.selectedProfiles.iterator();
        String lastSectionKey = null;
        while (iterator.hasNext()) {
            adapter.rows.add(new ProfileRow(adapter, (FacebookProfile) iterator.next()));
        }
        for (FacebookProfile facebookProfile : (List<FacebookProfile>) list) {
            String displayName = facebookProfile.mDisplayName;
            // First code point of the display name, or "" when there is none
            String firstCharacter = !StringUtil.isNullOrEmpty(displayName)
                    && displayName.codePointCount(0, displayName.length()) >= 1
                    ? displayName.substring(0, displayName.offsetByCodePoints(0, 1)) : "";
            // Headers compare section keys but show the raw first character. Example: "Anna" then
            // "Alex" share one header labelled "A" when the labeler maps both to the same key.
            String sectionKey = adapter.sectionLabeler.getSectionKey(firstCharacter);
            if (adapter.showSectionHeaders && (lastSectionKey == null || !lastSectionKey.equals(sectionKey))) {
                adapter.rows.add(new SectionHeaderRow(adapter, firstCharacter));
                lastSectionKey = sectionKey;
            }
            if (!adapter.selectedProfiles.contains(facebookProfile)) {
                adapter.rows.add(new ProfileRow(adapter, facebookProfile));
            }
        }
        adapter.notifyDataSetChanged();
        // The second argument tells whether the adapter has any rows after the rebuild.
        this.fragment.updateListState(false, !this.fragment.adapter.isEmpty());
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error(ProfilesListFragment.LOG_TAG, "Failure fetching contacts", th);
    }
}
