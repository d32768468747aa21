/*
 * Handles confirmation of removing a message from this device only. onClick shows a progress
 * dialog. When the message has both ids, it queues a local_delete_message operation whose outcome
 * goes to a DeleteCallback wrapping a RemoveLocallyCallback; otherwise it closes the dialog
 * straight away.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.lasso.R;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.service.model.DeleteMessagesParams;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.ExecutorService;

public final class RemoveLocallyClickListener
  implements DialogInterface.OnClickListener
{
  public final RemoveLocallyMenuListener host;
  
  public RemoveLocallyClickListener(RemoveLocallyMenuListener menuListener)
  {
    host = menuListener;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    LoadingDialog dialog = new LoadingDialog(host.context);
    // Because the dialog is not cancelable, the back key cannot close the progress dialog while
    // the delete is pending.
    dialog.setCancelable(false);
    dialog.setIndeterminate(true);
    dialog.setMessage(host.context.getResources().getString(R.string.message_remove_dialog_progress_text));
    dialog.show();
    MessageHost messageHost = host.host;
    Context context = host.context;
    ListItem messageInfo = host.messageInfo;
    // RemoveLocallyCallback holds the dialog; this method dismisses it only when no delete is issued.
    RemoveLocallyCallback callback = new RemoveLocallyCallback(messageHost, dialog, messageInfo, context);
    RecyclerOwner owner = messageHost.recyclerOwner;
    String messageId = messageInfo.messageId;
    String clientMessageId = messageInfo.clientMessageId;
    // Both ids are needed for the delete parameters. For example, an item with a messageId but a
    // null clientMessageId skips the delete and only dismisses the dialog.
    if ((messageId != null) && (clientMessageId != null))
    {
      BlockUserRequest request = owner.blockUserRequest;
      ThreadKey threadKey = owner.threadSummary.threadKey;
      DeleteServices services = (DeleteServices)ServiceLocator2.get(7, 26112, request.userId);
      Bundle bundle = new Bundle();
      // Each id set holds exactly one entry, and the thread key comes from the owner's thread
      // summary.
      bundle.putParcelable("local_delete_message_param_key", new DeleteMessagesParams(ImmutableSet.of(messageId), ImmutableSet.of(clientMessageId), Constants.DEFAULT_VALUE, threadKey));
      FutureCallbacks.addCallback(((BlueServiceOperationFactory)ServiceLocator2.get(1, 8730, services.context)).newInstance("local_delete_message", bundle, 1, DeleteServices.operationType).C6c(), new DeleteCallback(services, callback), (ExecutorService)ServiceLocator2.get(2, 8293, services.context));
    }
    else
    {
      dialog.dismiss();
    }
  }
}
