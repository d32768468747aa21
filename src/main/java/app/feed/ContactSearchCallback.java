/*
 * Turns a group-members load into the composer's picker rows and records how the load ended. A
 * success creates the loader once, marks it loaded and builds one row per member through the
 * fragment's row factory. A failure clears the rows. In both cases the picker's empty view is
 * shown when no rows remain and hidden otherwise.
 */
package app.feed;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * Shows the members of the composer's group in its picker, one row each (the viewer's own left out,
 * the selected ones marked), and keeps a loader that fetches them again on the next resume.
 */
public final class ContactSearchCallback {
    public final ShareAsMessageComposerFragment fragment;

    public ContactSearchCallback(ShareAsMessageComposerFragment fragment) {
        this.fragment = fragment;
    }

    public void onMembersLoaded(GraphQueryFetcher fetcher, ImmutableList<User> members) {
        // The loader is created only on the first load, so later refreshes reuse it and its state.
        if (fragment.sharePresenter == null) {
            fragment.sharePresenter = new ContactsLoader(fragment, fetcher);
        }
        // LOADED is not a pending state, so a later refresh can start a new load.
        fragment.sharePresenter.state = ContactsLoadResult.LOADED;
        ContactRowFactory rowFactory = fragment.selectionController;
        ImmutableList.Builder<ContactRow> rows = ImmutableList.builder();
        for (User member : members) {
            // createContactRow returns null when the id is not numeric (e.g. "abc") or is the
            // viewer's own; such members get no row.
            ContactRow row = ContactRowFactory.createContactRow(rowFactory, member, ContactsSection.TOP_FRIENDS);
            if (row != null) {
                // A key already in selectedKeys keeps its checked or sent mark when the list is
                // rebuilt.
                row.setSelected(rowFactory.selectedKeys.contains(ContactRowFactory.threadKeyOf(rowFactory, row)));
                rows.add(row);
            }
        }
        ImmutableList<ContactRow> built = rows.build();
        fragment.adapter.setRows(built);
        // The list is empty both when there are no members and when every member was skipped.
        if (built.isEmpty()) {
            fragment.contactPicker.showEmptyView(Constants.EMPTY_STATE, null);
        } else {
            fragment.contactPicker.hideEmptyView();
        }
    }

    public void onFailure(Throwable error) {
        // No loader exists if the first load failed. Setting NONE lets the next refresh start
        // again.
        if (fragment.sharePresenter != null) {
            fragment.sharePresenter.state = ContactsLoadResult.NONE;
        }
        fragment.adapter.setRows(ImmutableList.of());
        fragment.contactPicker.showEmptyView(Constants.EMPTY_STATE, null);
    }
}
