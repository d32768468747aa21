package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSelectionListener implements PickerItemClickListener {
    public final ContactsPickerState mFragment;

    public ThreadSelectionListener(ContactsPickerState contactsPicker) {
        mFragment = contactsPicker;
    }

    @Override
    public final void onPickerItemClicked(PickerItem item, int position) {
        ThreadKey threadKey;
        ContactRowFactory contactRowFactory = mFragment.selectionController;
        // Locked selection and non-contact items skip the toggle, but the adapter is still
        // refreshed below.
        if (!contactRowFactory.selectionLocked && (item instanceof ContactRow)) {
            threadKey = ContactRowFactory.getThreadKey(contactRowFactory, item);
            // Toggles membership, so a second click on the same thread deselects it; the checkbox
            // then mirrors the set.
            if (contactRowFactory.selectedThreadKeys.contains(threadKey)) {
                contactRowFactory.selectedThreadKeys.remove(threadKey);
            } else {
                contactRowFactory.selectedThreadKeys.add(threadKey);
            }
            ((ContactRow) item).setChecked(contactRowFactory.selectedThreadKeys.contains(threadKey));
        }
        mFragment.adapter.notifyDataSetChanged();
    }
}
