/*
 * Routes contact-row events back to the share fragment: clicks and selection changes send the
 * share to that row's thread, and a reset clears the row's progress.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class ThreadSelectionCallbacks implements ContactRowListener {
    public final ShareAsMessageComposerFragment mFragment;

    public ThreadSelectionCallbacks(ShareAsMessageComposerFragment contactsPicker) {
        mFragment = contactsPicker;
    }

    @Override
    public final void onItemClicked(ContactRow contactRow) {
        ShareAsMessageComposerFragment.sendShareToThread(mFragment, contactRow);
    }

    @Override
    public final void onItemReset(ContactRow contactRow) {
        contactRow.setProgress(0L);
    }

    @Override
    public final void onItemSelectionChanged(ContactRow contactRow, boolean z) {
        // Only a deselection event is accepted; a true flag throws IllegalArgumentException before
        // any share is sent.
        Preconditions.checkArgument(!z);
        ShareAsMessageComposerFragment.sendShareToThread(mFragment, contactRow);
        mFragment.adapter.notifyDataSetChanged();
    }
}
