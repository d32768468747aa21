package app.feed;

/**
 * Passes its MailboxDispatcher to MailboxCallbackBase and adds no behavior of its own.
 */
public final class ThreadDataHolder extends MailboxCallbackBase {
    public ThreadDataHolder(MailboxDispatcher mailboxDispatcher) {
        super(mailboxDispatcher);
    }
}
