/*
 * Hands loaded contacts to the reshare sheet. It marks the perf trace, trims the list to the cap,
 * flags the fragment as loaded and re-renders it.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/** The contacts came: the sheet shows its contacts section (at most contactsShown of them), and the trace notes it. */
public final class ContactsLoadedListener {
    public final ReshareBottomSheetFragment fragment;
    public final int contactsShown;
    public final boolean contactsOption;

    public ContactsLoadedListener(ReshareBottomSheetFragment fragment, int contactsShown, boolean contactsOption) {
        this.fragment = fragment;
        this.contactsShown = contactsShown;
        this.contactsOption = contactsOption;
    }

    public void onContactsLoaded(ImmutableList<ListEntry> contacts) {
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, fragment.injectionContext)).markPoint("contacts_loaded");
        // Without a controller the contacts are dropped, but the loaded flag and render still
        // happen.
        if (fragment.contactsController != null) {
            // A cap of 0 or less means no limit. For example, with a cap of 5, eight contacts pass
            // the first 5 and three pass all 3.
            fragment.contactsController.setContacts(contactsShown > 0 && contacts.size() > contactsShown
                    ? contacts.subList(0, contactsShown) : contacts);
        }
        // The flag is set before render, so the render that follows sees the contacts as loaded.
        fragment.contactsLoaded = true;
        ReshareBottomSheetFragment.render(fragment);
    }
}
