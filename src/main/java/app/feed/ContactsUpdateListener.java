package app.feed;

import com.google.common.collect.ImmutableList;

/** The store's contacts changed: the section takes them and the sheet shows them. */
public final class ContactsUpdateListener {
    public final ReshareBottomSheetFragment fragment;

    public ContactsUpdateListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onContactsUpdated(ImmutableList<ListEntry> contacts) {
        if (fragment.contactsController != null && fragment.contactsController.contacts.isEmpty()) {
            fragment.contactsController.setContacts(contacts);
        }
        ReshareBottomSheetFragment.render(fragment);
    }
}
