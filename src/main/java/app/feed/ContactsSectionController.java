package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/** The sheet's contacts section: the contacts it shows and what a pick does, logged by the share sheet's logger. */
public final class ContactsSectionController extends SectionController {
    public final Context context;
    public final ContactsStore store;
    public final ShareSheetLogger logger;
    public final ContactsSectionListener listener;
    public final APAProviderShape0S0000000 rowProvider;
    public final APAProviderShape0S0000000 headerProvider;
    public ImmutableList<ListEntry> contacts = ImmutableList.of();

    public ContactsSectionController(Context context, ContactsStore store, ShareSheetLogger logger, ContactsSectionListener listener,
            APAProviderShape0S0000000 rowProvider, APAProviderShape0S0000000 headerProvider) {
        this.context = context;
        this.store = store;
        this.logger = logger;
        this.listener = listener;
        this.rowProvider = rowProvider;
        this.headerProvider = headerProvider;
    }

    @Override
    public void init() {
        super.init();
        contacts = store.contacts;
    }

    public void setContacts(ImmutableList<ListEntry> contacts) {
        this.contacts = contacts;
    }

    /** A contact was picked in the section. */
    public void pick(ListEntry target) {
        if (started) {
            listener.onContactPicked(target);
        }
    }

    /** Near the end of the section: shows the rest of the store's contacts. */
    public void loadMore() {
        if (store.contacts.size() > contacts.size()) {
            contacts = store.contacts;
        }
    }

    @Override
    public void destroy() {
        contacts = ImmutableList.of();
    }
}
