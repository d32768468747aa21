/*
 * Handles a successful fetch response. Only when both nested levels of the model are present does
 * it optionally unsubscribe, run the controller's first-update hook if due, count the update and
 * post a runnable to the handler. Any other response, and any failure, leaves the controller
 * unchanged.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Same flow as ClassificationFetchSuccessCallback, but it checks a different response field,
 * increments secondUpdateCount and posts SecondUpdateRunnable.
 */
public final class ClassificationSecondaryFetchCallback
    implements ResultCallback8 {
  public final SubscriptionHolder subscriptionHolder;
  public final CueStateHolder callbacks;

  public ClassificationSecondaryFetchCallback(
      SubscriptionHolder subscriptionHolder,
      CueStateHolder callbacks) {
    this.subscriptionHolder = subscriptionHolder;
    this.callbacks = callbacks;
  }

  @Override
  public final void onSuccess(Object obj) {
    GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000) obj;
    if (gstModelShape1S0000000 != null && gstModelShape1S0000000.AHd(871) != null) {
      // A null at either level ends the call before the subscription or any counter is touched.
      if ((GSTModelShape1S0000000) gstModelShape1S0000000.AHd(871).A01(950398559, GSTModelShape1S0000000.class, 1588298832) != null) {
        CueStateHolder holder = callbacks;
        // The unsubscribe comes before the hook and the post, and happens only when the experiment
        // flag is on.
        if (((ExperimentConfig5) ServiceLocator2.get(4, 16582, holder.controller.injector)).unsubscribeAfterUpdate()) {
          ((SubscriptionHolder) ServiceLocator2.get(5, 34501, holder.controller.injector)).unsubscribe();
        }
        SubscriptionUpdateController controller = holder.controller;
        // This guard reads firstUpdateCount, which this callback never increments.
        if (controller.firstUpdateCount.intValue() == 0 && controller.target != null) {
          SubscriptionUpdateController.onFirstUpdate(controller);
        }
        SubscriptionUpdateController controller1 = holder.controller;
        controller1.secondUpdateCount = controller1.secondUpdateCount.intValue() + 1;
        ((Handler) ServiceLocator2.get(7, 8286, controller1.injector)).post(new SecondUpdateRunnable(holder));
      }
    }
  }

  /**
   * Failures are ignored: no counter changes and nothing is posted.
   */
  @Override
  public final void onFailure(Throwable throwable) {
  }
}
