/*
 * On click, attaches a thread-picker callback to the fragment's builder future, run on the
 * executor from the fragment's injector. The callback builds the result once the future completes.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.view.View;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

/** A click listener that continues the bug report flow from the thread list. */
public final class ThreadListClickListener implements ViewClickListener {
  public final ThreadListFragment fragment;

  public ThreadListClickListener(ThreadListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AsyncCallbacks.addCallback(
        fragment.future,
        new ThreadPickerCallback(fragment),
        (ListeningExecutorService) ServiceLocator2.get(5, 8252, fragment.injector));
  }
}
