package app.feed;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/** One entry of the share targets' list: a thread (type 0), a contact (1) or a section header (2). */
public final class ListEntry {
    public final Integer type;
    public final ThreadSummary threadSummary;
    public final User contact;
    public final String title;

    public ListEntry(ThreadSummary threadSummary) {
        this(0, threadSummary, null, null);
    }

    public ListEntry(String title) {
        this(2, null, null, title);
    }

    public ListEntry(User contact) {
        this(1, null, contact, null);
    }

    private ListEntry(int type, ThreadSummary threadSummary, User contact, String title) {
        this.type = type;
        this.threadSummary = threadSummary;
        this.contact = contact;
        this.title = title;
    }
}
