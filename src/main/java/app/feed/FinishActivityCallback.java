/*
 * Finishes the hosting activity once an asynchronous task settles. A failure finishes it with
 * result code 131 and no data, and a success finishes it with RESULT_OK and an empty Intent. Both
 * paths first unwrap the stored component context to an Activity and do nothing if none is found.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

public final class FinishActivityCallback extends AbstractFutureCallback {
   public final ComponentContext2 componentContext;

   public FinishActivityCallback(ComponentContext2 componentContext) {
      this.componentContext = componentContext;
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
   public final void onSuccess(Object result) {
      Activity activity = ContextUtil.unwrap(this.componentContext.androidContext, Activity.class);
      if (activity != null) {
         activity.setResult(Activity.RESULT_OK, new Intent());
         activity.finish();
      }

   }
}
