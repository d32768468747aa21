/*
 * Handles an entry-removed event for a TypeaheadAdapter: it finds the contact by the event's entry
 * id in contactsById, removes it from the contacts list, passes it to the suggestion listener and
 * refreshes the adapter. contactsById itself is left unchanged here.
 */
package app.feed;

public final class EntryRemovedSubscriber extends EntryRemovedEventSubscriber {
    public final TypeaheadAdapter adapter;

    public EntryRemovedSubscriber(TypeaheadAdapter typeaheadAdapter) {
        this.adapter = typeaheadAdapter;
    }

    @Override
    public final void onEntryRemoved(Event event) {
        EntryRemovedEvent entryRemovedEvent = (EntryRemovedEvent) event;
        if (entryRemovedEvent != null) {
            // Ids not found in contactsById are ignored, with no removal, notification or refresh.
            FriendableContact friendableContact = (FriendableContact) this.adapter.contactsById.get(entryRemovedEvent.entryId);
            if (friendableContact != null) {
                TypeaheadAdapter typeaheadAdapter = this.adapter;
                long id = friendableContact.getId();
                int i = -1;
                // Finds the first list index with a matching id; if there is none, i stays -1 and
                // only the notification and refresh run.
                for (int i2 = 0; i2 < typeaheadAdapter.contacts.size(); i2++) {
                    if (((FriendableContact) typeaheadAdapter.contacts.get(i2)).getId() == id) {
                        i = i2;
                        break;
                    }
                }
                if (i != -1) {
                    this.adapter.contacts.remove(i);
                }
                SuggestionListener2 suggestionListener2 = this.adapter.suggestionListener;
                if (suggestionListener2 != null) {
                    suggestionListener2.onContactUpdated(friendableContact);
                }
                this.adapter.refresh();
            }
        }
    }
}
