package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes the contact picker's rows and keeps the selection: the thread keys checked (or already sent
 * to, in single-tap mode), in the order they were added; with selectionLocked, taps change nothing.
 */
public final class ContactRowFactory {
    public final APAProviderShape0S0000000 injector;
    public final ContactRowListener listener;
    public final boolean singleTap;
    public final Set<ThreadKey> selectedKeys = new LinkedHashSet<>();
    public boolean selectionLocked;

    public ContactRowFactory(APAProviderShape0S0000000 injector, ContactRowListener listener, boolean singleTap) {
        this.injector = injector;
        this.listener = listener;
        this.singleTap = singleTap;
    }

    public static ThreadKey threadKeyOf(ContactRowFactory factory, ContactRow row) {
        return row.threadKey;
    }

    public static ContactRow createThreadRow(ContactRowFactory factory, ThreadSummary threadSummary) {
        return new ContactRow(threadSummary.threadKey, threadSummary.name, threadSummary, null, null, factory.singleTap,
                factory.listener);
    }

    /**
     * The row of the one-to-one thread with contact; null when the contact's id is no user id (no
     * thread can be keyed by it) or is the viewer's own.
     */
    public static ContactRow createContactRow(ContactRowFactory factory, User contact, ContactsSection section) {
        long contactId;
        try {
            contactId = Long.parseLong(contact.mUserId);
        } catch (NumberFormatException e) {
            return null;
        }
        String viewerId = ExperimentProvider.create(factory.injector).get();
        if (contact.mUserId.equals(viewerId)) {
            return null;
        }
        long ownId = viewerId != null && viewerId.matches("\\d+") ? Long.parseLong(viewerId) : -1L;
        return new ContactRow(ThreadKey.forOneToOneThread(contactId, ownId), contact.name, null, contact, section,
                factory.singleTap, factory.listener);
    }
}
