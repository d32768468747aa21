/*
 * Handles the result of a classification fetch. When the response carries the nested model, it may
 * unsubscribe, runs the controller's first-update hook at most once, counts the update and posts a
 * FirstUpdateRunnable to a Handler. Failures are ignored.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ClassificationFetchSuccessCallback
    implements ResultCallback8 {
  public final SubscriptionHolder subscriptionHolder;
  public final CueSourceHolder callbacks;

  public ClassificationFetchSuccessCallback(
      SubscriptionHolder subscriptionHolder,
      CueSourceHolder callbacks) {
    this.subscriptionHolder = subscriptionHolder;
    this.callbacks = callbacks;
  }

  @Override
  public final void onSuccess(Object obj) {
    GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000) obj;
    // The result, the object from AHd(823) and the nested model below must all be non-null;
    // otherwise the callback does nothing.
    if (gstModelShape1S0000000 != null && gstModelShape1S0000000.AHd(823) != null) {
      if ((GSTModelShape1S0000000) gstModelShape1S0000000.AHd(823).A01(950398559, GSTModelShape1S0000000.class, 2074830461) != null) {
        CueSourceHolder holder = callbacks;
        if (((ExperimentConfig5) ServiceLocator2.get(4, 16582, holder.controller.injector)).unsubscribeAfterUpdate()) {
          ((SubscriptionHolder) ServiceLocator2.get(5, 34501, holder.controller.injector)).unsubscribe();
        }
        SubscriptionUpdateController controller = holder.controller;
        // The hook runs only while the count is zero and a target exists. The increment below
        // means that a success seen while target is null still uses up the zero count.
        if (controller.firstUpdateCount.intValue() == 0 && controller.target != null) {
          SubscriptionUpdateController.onFirstUpdate(controller);
        }
        SubscriptionUpdateController controller1 = holder.controller;
        controller1.firstUpdateCount = controller1.firstUpdateCount.intValue() + 1;
        ((Handler) ServiceLocator2.get(7, 8286, controller1.injector)).post(new FirstUpdateRunnable(holder));
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
  }
}
