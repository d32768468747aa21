/*
 * Wraps one final MailboxCleanup reference; each schema deployer takes one of these holders at
 * construction.
 */
package app.feed;

public final class MailboxCleanupHolder
{
  public final MailboxCleanup cleanup;
  
  public MailboxCleanupHolder(MailboxCleanup mailboxCleanup)
  {
    cleanup = mailboxCleanup;
  }
}
