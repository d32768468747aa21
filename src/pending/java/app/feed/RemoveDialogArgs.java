/*
 * Bundles the message host, the loading dialog and a context into one immutable argument object.
 */
package app.feed;

import android.content.Context;

public final class RemoveDialogArgs
{
  public final MessageHost host;
  public final LoadingDialog dialog;
  public final Context context;
  
  public RemoveDialogArgs(MessageHost messageHost, LoadingDialog loadingDialog, Context appContext)
  {
    host = messageHost;
    dialog = loadingDialog;
    context = appContext;
  }
}
