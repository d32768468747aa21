/*
 * Handles the send menu item. It shows a progress dialog, then registers a submit callback on the
 * fragment's builder future, run on the injector's executor. The callback dismisses the dialog
 * when the future finishes.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.view.MenuItem;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;
import com.facebook.lasso.R;

/** A menu item click listener that shows a sending dialog and submits the bug report. */
public final class ThreadListSendMenuListener implements MenuItem.OnMenuItemClickListener {
  public final ThreadListFragment fragment;

  public ThreadListSendMenuListener(ThreadListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    BugReportProgressDialog dialog = new BugReportProgressDialog(fragment.getContext());
    dialog.setTitle(R.string.bug_report_sending_title);
    dialog.setMessage(fragment.getString(R.string.bug_report_sending_message));
    // The dialog is shown before the callback is registered, so the callback always finds a
    // showing dialog to dismiss.
    dialog.show();

    BugReportSubmitCallback callback = new BugReportSubmitCallback(fragment, dialog);
    AsyncCallbacks.addCallback(
        fragment.future,
        callback,
        (ListeningExecutorService) ServiceLocator2.get(5, 8252, fragment.injector));
    // Returning true marks the menu click as handled.
    return true;
  }
}
