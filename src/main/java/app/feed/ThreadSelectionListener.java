package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSelectionListener implements PickerItemClickListener {
    public final ShareAsMessageComposerFragment mFragment;

    public ThreadSelectionListener(ShareAsMessageComposerFragment contactsPicker) {
        mFragment = contactsPicker;
    }

    @Override
    public final void onPickerItemClicked(PickerRow item, int position) {
        ThreadKey threadKey;
        ContactRowFactory contactRowFactory = mFragment.selectionController;
        // Locked selection and non-contact items skip the toggle, but the adapter is still
        // refreshed below.
        if (!contactRowFactory.selectionLocked && (item instanceof ContactRow)) {
            threadKey = ContactRowFactory.threadKeyOf(contactRowFactory, (ContactRow) item);
            // Toggles membership, so a second click on the same thread deselects it; the checkbox
            // then mirrors the set. A row without a key is never added.
            if (contactRowFactory.selectedKeys.contains(threadKey)) {
                contactRowFactory.selectedKeys.remove(threadKey);
            } else if (threadKey != null) {
                contactRowFactory.selectedKeys.add(threadKey);
            }
            ((ContactRow) item).setSelected(contactRowFactory.selectedKeys.contains(threadKey));
        }
        mFragment.adapter.notifyDataSetChanged();
    }
}
