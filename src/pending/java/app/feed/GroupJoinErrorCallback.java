/*
 * Callback passed by GroupJoinHandler.handleJoinActionWithErrorToast. It ignores successful
 * results, and on failure it shows the generic groups error string as a toast, using a toaster
 * taken from the handler's injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class GroupJoinErrorCallback implements ResultCallback8 {
  public final Context context;
  public final GroupJoinHandler handler;

  public GroupJoinErrorCallback(GroupJoinHandler groupJoinHandler, Context context) {
    this.handler = groupJoinHandler;
    this.context = context;
  }

  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable th) {
    ((Toaster2) ServiceLocator2.getInstance(2, 8977, this.handler.injector)).show(new ErrorMessage(this.context.getResources().getString(R.string.groups_generic_error_message)));
  }
}
