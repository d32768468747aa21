/*
 * Receives a list of result chunks and flattens the non-null chunks, in order, into one list of
 * entries. It then turns each entry into a picker row on the share fragment reached through the
 * loader's controller. An entry of type 0 holds a thread summary and becomes a group thread row or
 * a contact row. Type 1 becomes a contact row, type 2 becomes a header, and any other type is
 * skipped. Thread and contact rows are marked selected when their key is already in the row
 * factory's selected keys. On failure, or when no rows result, the picker shows the empty state.
 */
package app.feed;

import com.facebook.contacts.picker.ContactPickerView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class ContactsListCallback implements ResultCallback8 {
    public final ContactsListLoader loader;

    public ContactsListCallback(ContactsListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object result) {
        List results = (List) result;
        ImmutableList.Builder mergedBuilder = ImmutableList.builder();

        // A null result list adds nothing, and null chunks are skipped, so the chunks [A, null, B]
        // merge into A's entries followed by B's.
        if (results != null) {
            for (ImmutableList chunk : (List<ImmutableList>) results) {
                if (chunk != null) {
                    mergedBuilder.addAll(chunk);
                }
            }
        }

        ContactsController controller = this.loader.controller;
        ImmutableList mergedList = mergedBuilder.build();

        ShareAsMessageComposerFragment fragment = controller.fragment;
        // Nothing is rendered once the fragment is no longer added, so the picker's views are left
        // untouched after detach.
        if (!fragment.isAdded() || mergedList == null) {
            return;
        }

        ContactPickerView contactPicker = fragment.contactPicker;
        ContactRowFactory rowFactory = fragment.selectionController;
        ImmutableList.Builder rowsBuilder = ImmutableList.builder();
        Iterator entriesIterator = mergedList.iterator();

        while (entriesIterator.hasNext()) {
            ListEntry entry = (ListEntry) entriesIterator.next();

            // The entry type picks the kind of row. Types outside 0 to 2 fall through to the empty
            // default and produce no row.
            switch (entry.type.intValue()) {
                case 0:
                    ThreadSummary threadSummary = entry.threadSummary;
                    ThreadKey threadKey = threadSummary.threadKey;
                    // Keys passing isGroupThread become thread rows. The rest become contact rows that carry
                    // A01 as a FACEBOOK user id in TOP_FRIENDS.
                    if (threadKey.isGroupThread()) {
                        ContactRow groupRow = ContactRowFactory.createThreadRow(
                                rowFactory, threadSummary);
                        boolean isSelected = rowFactory.selectedKeys.contains(
                                ContactRowFactory.threadKeyOf(rowFactory, groupRow));
                        groupRow.setSelected(isSelected);
                        rowsBuilder.add(groupRow);
                    } else {
                        ContactBuilder builder = new ContactBuilder();
                        builder.setSourceAndId(UserType.FACEBOOK, String.valueOf(threadKey.otherUserId));
                        String name = threadSummary.name;
                        builder.name = name;

                        ContactRow threadRow = ContactRowFactory.createContactRow(
                                rowFactory, builder.build(), ContactsSection.TOP_FRIENDS);
                        // createContactRow may return null, and such an entry is dropped without
                        // leaving a placeholder.
                        if (threadRow != null) {
                            boolean isSelected = rowFactory.selectedKeys.contains(
                                    ContactRowFactory.threadKeyOf(rowFactory, threadRow));
                            threadRow.setSelected(isSelected);
                            rowsBuilder.add(threadRow);
                        }
                    }
                    break;
                case 1:
                    ContactRow contactRow = ContactRowFactory.createContactRow(
                            rowFactory, entry.contact, ContactsSection.TOP_FRIENDS);
                    if (contactRow != null) {
                        boolean isSelected = rowFactory.selectedKeys.contains(
                                ContactRowFactory.threadKeyOf(rowFactory, contactRow));
                        contactRow.setSelected(isSelected);
                        rowsBuilder.add(contactRow);
                    }
                    break;
                case 2:
                    String title = entry.title;
                    // A header row carries only the entry's title and no second value.
                    HeaderRow headerRow = new HeaderRow(title, null);
                    rowsBuilder.add(headerRow);
                    break;
                default:
            }
        }

        ImmutableList finalRows = rowsBuilder.build();
        // The built rows replace the adapter's content in one call.
        contactPicker.adapter.setRows(finalRows);

        // The empty view also appears when every chunk was null or every entry was dropped, not
        // only when the result was empty.
        if (finalRows.isEmpty()) {
            contactPicker.showEmptyView(Constants.EMPTY_STATE, null);
        } else {
            contactPicker.hideEmptyView();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        ContactsController controller = this.loader.controller;
        ShareAsMessageComposerFragment fragment = controller.fragment;
        ContactPickerView contactPicker = fragment.contactPicker;
        // A failure shows the same empty state, but rows already set on the adapter are not
        // cleared here.
        contactPicker.showEmptyView(Constants.EMPTY_STATE, null);
    }
}
