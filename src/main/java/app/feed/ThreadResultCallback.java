/*
 * Finishes the hosting activity when thread creation completes. On success it returns RESULT_OK
 * with the new thread's id in the "thread_id" extra, on failure it returns result code 131, and on
 * cancel it leaves the activity open. Each path does nothing if the context doesn't unwrap to an
 * Activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

public final class ThreadResultCallback implements ThreadCreationCallback {
   public final ComponentContext2 componentContext;

   public ThreadResultCallback(ComponentContext2 componentContext) {
      this.componentContext = componentContext;
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onFailure(Throwable error) {
      Activity activity = ContextUtil.unwrap(this.componentContext.androidContext, Activity.class);
      if (activity != null) {
         activity.setResult(131);
         activity.finish();
      }

   }

   @Override
   public final void onThreadCreated(String threadId) {
      Activity activity = ContextUtil.unwrap(this.componentContext.androidContext, Activity.class);
      if (activity != null) {
         Intent intent = new Intent();
         intent.putExtra("thread_id", threadId);
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
      }

   }
}
