/*
 * Carries out messaging mutations by dispatching mailbox tasks. Each operation fetches a mailbox
 * from the service registry and builds MailboxCallbacks bound to that mailbox's dispatcher,
 * setting a result callback on it for most operations. It then dispatches a task built from the
 * call's arguments. Operations that return a future create a SettableFuture first and hand it to
 * their callback to complete later. Sends, deletes and reads pass the share params' thread key
 * plus a typed recipient from resolveRecipient.
 */
package app.feed;

import android.util.Base64;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.msys.mci.Attachment;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class MsysMessageSender implements FreddieMutationApi {
  public ScopedProvider2 serviceRegistry;
  public final LazyProvider2 userIdSupplier;

  /**
   * The recipient is chosen in a fixed order. An encoded recipient gives type 2. Otherwise a
   * non-empty plain id gives type 1. Otherwise the result is type 0 with a null value.
   */
  public static Recipient resolveRecipient(ShareParams shareParams) {
    EncodedRecipient encodedRecipient = shareParams.encodedRecipient;
    if (encodedRecipient != null) {
      if (!(encodedRecipient instanceof EncodedRecipient)) {
        throw new RuntimeException("unsupported sending case");
      }
      String encodedId = encodedRecipient.encodedId;
      String recipientId = null;
      try {
        // The id is Base64-decoded with default flags, split on colons, and its third field is
        // taken. A decoded "a:b:c" gives "c". A decoded value with fewer than three fields, or
        // invalid or null input, leaves the id null while still returning type 2.
        byte[] decoded = Base64.decode(encodedId, 0);
        recipientId = new String(decoded).split(":")[2];
      } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException | NullPointerException e) {
        // A malformed value leaves the recipient id null.
      }
      return new Recipient(2, recipientId);
    }
    if (!StringUtil.isNullOrEmpty(shareParams.recipientId)) {
      String recipientId = shareParams.recipientId;
      return new Recipient(1, recipientId);
    }
    return new Recipient(0, null);
  }

  /**
   * A failure while getting the mailbox or dispatching completes the given future exceptionally.
   * Otherwise FetchByKeyCallback gets the key and the future to complete.
   */
  public static void fetchByKey(MsysMessageSender sender, String key, SettableFuture future) {
    try {
      MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, sender.serviceRegistry);
      FetchByKeyCallback fetchByKeyCallback = new FetchByKeyCallback(key, future);
      MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
      mailboxCallbacks.setCallback(fetchByKeyCallback);
      ((MailboxFeature) mailbox).dispatcher.dispatch(new FetchByKeyTask(mailbox, mailboxCallbacks, key));
    } catch (Exception e) {
      future.setException(e);
    }
  }

  @Override
  public final MutationTransport getTransportType() {
    return MutationTransport.MSYS;
  }

  @Override
  public final void markThreadRead(long j) {
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    Long valueOf = Long.valueOf(j);
    // The current user id is a string parsed as a long. A null or non-numeric value throws
    // NumberFormatException before any task is dispatched.
    String str = (String) this.userIdSupplier.get();
    Long valueOf2 = Long.valueOf(Long.parseLong(str));
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new MarkThreadReadTask(mailbox, mailboxCallbacks, valueOf, valueOf2));
  }

  @Override
  public final void fetchThreadsForParams(FreddieMessengerParams freddieMessengerParams, long j) {
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    // The thread id passed to the task comes from the params' A0B object.
    long j2 = freddieMessengerParams.A0B.getId();
    FetchThreadsCallback fetchThreadsCallback = new FetchThreadsCallback(this);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    mailboxCallbacks.setCallback(fetchThreadsCallback);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new FetchThreadsTask(mailbox, mailboxCallbacks, j2));
  }

  @Override
  public final void updateThreadTimeout(long j, long j2) {
    // A timeout of -1 is sent as null and any other value is sent as given. So (5, -1) dispatches
    // a null timeout and (5, 60) dispatches 60.
    if (j2 == -1L) {
      MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
      MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
      ((MailboxFeature) mailbox).dispatcher.dispatch(new UpdateThreadTimeoutTask(mailbox, mailboxCallbacks, j, null));
      return;
    }
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    Long valueOf2 = Long.valueOf(j2);
    MailboxCallbacks mailboxCallbacks2 = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new UpdateThreadTimeoutTask(mailbox, mailboxCallbacks2, j, valueOf2));
  }

  @Override
  public final ListenableFuture sendTextMessage(String str, long j, int i, int i2, String str2, ShareParams shareParams) {
    // The returned future is completed later by SendMessageTextCallback. The caller receives it
    // before the send has run.
    SettableFuture create = SettableFuture.create();
    Recipient recipient = resolveRecipient(shareParams);
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    long j2 = shareParams.threadKey;
    // str2 goes into the task twice: once with null turned into an empty string, and once as
    // given. str fills three argument slots.
    String nullToEmpty = Strings.nullToEmpty(str2);
    String str4 = recipient.value;
    Integer num = recipient.type;
    SendMessageTextCallback sendMessageTextCallback = new SendMessageTextCallback(this, create);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    mailboxCallbacks.setCallback(sendMessageTextCallback);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new SendMessageCallback(mailbox, mailboxCallbacks, i, i2, j2, j, str, str, nullToEmpty, str, str2, str4, num));
    return create;
  }

  @Override
  public final void updateMessageState(FreddieMessengerParams freddieMessengerParams, ListItem listItem, Boolean bool, String str) {
    ScopedProvider2 serviceRegistry = this.serviceRegistry;
    MessageStateMailbox messageStateMailbox = (MessageStateMailbox) ServiceLocator2.getService(2, 33007, serviceRegistry);
    // Only an explicit false clears the value. A false bool sends an empty string, while null or
    // true sends str unchanged.
    String str2 = bool != null && !bool.booleanValue() ? "" : str;
    Long valueOf = freddieMessengerParams.A0B.boxedId;
    String str3 = listItem.messageId;
    // The timestamp is read from the registry's clock at the moment of dispatch.
    Long valueOf2 = ((Clock) ServiceLocator2.getService(0, 27, serviceRegistry)).now();
    UpdateMessageStateCallback updateMessageStateCallback = new UpdateMessageStateCallback(this);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) messageStateMailbox).dispatcher);
    mailboxCallbacks.setCallback(updateMessageStateCallback);
    ((MailboxFeature) messageStateMailbox).dispatcher.dispatch(new UpdateMessageStateTask(messageStateMailbox, mailboxCallbacks, str2, valueOf, str3, valueOf2));
  }

  @Override
  public final ListenableFuture sendAttachment(String str, int i, int i2, String str2, ShareParams shareParams) {
    SettableFuture create = SettableFuture.create();
    // Building the attachment, looking up the mailbox and dispatching are all inside the try. Any
    // exception therefore completes the returned future exceptionally instead of escaping.
    try {
      File file = new File(str);
      // One freshly generated id fills both id fields of the attachment.
      String valueOf = String.valueOf(IdGenerator.next());
      // The file name, length and full contents come from the path str. i and i2 are widened to
      // longs for two fields.
      Attachment attachment = new Attachment(valueOf, valueOf, Long.valueOf(3), file.getName(), Long.valueOf(file.length()), null, Long.valueOf(0L), true, false, str, str2, null, str, str2, null, Long.valueOf((long) i), Long.valueOf((long) i2), null, null, null, null, null, null, null, null, null, null, null, null, null, FileUtils.readFileToBytes(file), null);
      Recipient recipient = resolveRecipient(shareParams);
      MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
      List asList = Arrays.asList(new Attachment[]{attachment});
      long threadKey = shareParams.threadKey;
      String str4 = recipient.value;
      Integer num = recipient.type;
      SendAttachmentCallback sendAttachmentCallback = new SendAttachmentCallback(this, create);
      MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
      mailboxCallbacks.setCallback(sendAttachmentCallback);
      ((MailboxFeature) mailbox).dispatcher.dispatch(new SendAttachmentTask(mailbox, mailboxCallbacks, threadKey, asList, str4, num));
    } catch (Exception e) {
      create.setException(e);
    }
    return create;
  }

  @Override
  public final ListenableFuture deleteMessage(long j, ShareParams shareParams) {
    // Deletes message j in the share params' thread. DeleteMessageCallback completes the returned
    // future.
    SettableFuture create = SettableFuture.create();
    Recipient recipient = resolveRecipient(shareParams);
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    long threadKey = shareParams.threadKey;
    String str = recipient.value;
    Integer num = recipient.type;
    DeleteMessageCallback deleteMessageCallback = new DeleteMessageCallback(this, create);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    mailboxCallbacks.setCallback(deleteMessageCallback);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new DeleteMessageTask(mailbox, mailboxCallbacks, threadKey, j, str, num));
    return create;
  }

  @Override
  public final ListenableFuture markMessageAsRead(String str, ShareParams shareParams) {
    // Marks message str as read in the share params' thread. MarkReadCallback completes the
    // returned future.
    SettableFuture create = SettableFuture.create();
    Recipient recipient = resolveRecipient(shareParams);
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    long threadKey = shareParams.threadKey;
    String str2 = recipient.value;
    Integer num = recipient.type;
    MarkReadCallback markReadCallback = new MarkReadCallback(this, create);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    mailboxCallbacks.setCallback(markReadCallback);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new MarkMessageReadTask(mailbox, mailboxCallbacks, threadKey, str, str2, num));
    return create;
  }

  @Override
  public final void clearThread(long j) {
    // No result callback is set and nothing is returned, so the caller learns nothing of the
    // outcome.
    MsysMailbox mailbox = (MsysMailbox) ServiceLocator2.getService(1, 33008, this.serviceRegistry);
    MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(((MailboxFeature) mailbox).dispatcher);
    ((MailboxFeature) mailbox).dispatcher.dispatch(new ClearThreadTask(mailbox, mailboxCallbacks, j));
  }

  // The following operations are not supported over this transport.
  @Override
  public final void addParticipants(FreddieMessengerParams freddieMessengerParams, ImmutableList participants, AddParticipantsListener listener) {}

  @Override
  public final void renameThread(FreddieMessengerParams freddieMessengerParams, String name) {}

  @Override
  public final void fetchUsers(List ids, FetchUsersListener listener) {}

  @Override
  public final void removeParticipant(FreddieMessengerParams freddieMessengerParams, String userId, RemoveParticipantListener listener) {}

  @Override
  public final void updateThreadSetting(FreddieMessengerParams freddieMessengerParams, String value, ThreadSettingListener listener) {}

  @Override
  public final void setNickname(FreddieMessengerParams freddieMessengerParams, String nickname, NicknameListener listener) {}

  @Override
  public final void sendReaction(FreddieMessengerParams freddieMessengerParams, ListItem listItem, String reaction, ReactionListener listener) {}

  public MsysMessageSender(InjectorContext injectorContext) {
    this.serviceRegistry = new ScopedProvider2(4, injectorContext);
    // userIdSupplier is read in markThreadRead, at the time of each call.
    this.userIdSupplier = EventBusFactory.lazyProvider(injectorContext);
  }
}
