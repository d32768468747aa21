package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/**
 * A row of the contact picker for one thread or one contact: its thread key, the name shown, whether
 * it is selected (checked, or sent to in a single-tap picker) and the listener of its send button.
 */
public final class ContactRow implements PickerRow {
    public final ThreadKey threadKey;
    public final String name;
    public final ThreadSummary threadSummary;
    public final User contact;
    public final ContactsSection section;
    public final boolean singleTap;
    public final ContactRowListener listener;
    public boolean selected;
    public long progress;

    public ContactRow(ThreadKey threadKey, String name, ThreadSummary threadSummary, User contact,
            ContactsSection section, boolean singleTap, ContactRowListener listener) {
        this.threadKey = threadKey;
        this.name = name;
        this.threadSummary = threadSummary;
        this.contact = contact;
        this.section = section;
        this.singleTap = singleTap;
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** How far the row's send has gone; 0 is not started. */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    @Override
    public Object accept(RowVisitor rowVisitor, Object obj) {
        return rowVisitor.visitContactRow(this, obj);
    }
}
