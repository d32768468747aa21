/*
 * A named task that, when run, hands the mailbox already stored in the shared holder to a waiting
 * consumer.
 */
package app.feed;

public final class MailboxInitializedTask extends NamedTask {
  public static final String __redex_internal_original_name = "com.facebook.messaginginblue.mailbox.msys.provider.FBMsysMailbox$2";
  public final MailboxConsumer delegate;
  public final MailboxHolder mailboxHolder;

  @Override
  public final void run() {
    // Fails fast if the holder's mailbox is null, for example because shutdown cleared it before
    // this task ran. This keeps null from reaching the consumer.
    NullChecks.checkNotNull(this.mailboxHolder.mailbox);
    this.delegate.onCallback(this.mailboxHolder.mailbox);
  }

  public MailboxInitializedTask(MailboxHolder mailboxHolder, MailboxConsumer callback) {
    super("runWithMailbox-initialized");
    this.mailboxHolder = mailboxHolder;
    this.delegate = callback;
  }
}
