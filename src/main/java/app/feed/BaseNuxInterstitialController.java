/*
 * Abstract interstitial controller tied to one trigger action. When that trigger fires with
 * NuxTooltipData, onTrigger builds a fresh scoped injector from the context and posts a
 * TooltipShowRunnable2 through an ActionDispatcher3, so the tooltip is drawn later by that
 * runnable rather than inside the callback.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** Base class for the bonus button NUX interstitial controllers. */
public abstract class BaseNuxInterstitialController extends AbstractInterstitialController
implements InterstitialTriggerListener  {

  public ScopedProvider2 injector;
  public final InterstitialTrigger.Action action;

  public BaseNuxInterstitialController(InterstitialTrigger.Action action) {
    this.action = action;
  }

  @Override
  public final ImmutableList getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(action));
  }

  @Override
  public final void onTrigger(Context context, InterstitialTrigger trigger, Object data) {
    // Any other payload, null included, does nothing.
    if (data instanceof NuxTooltipData) {
      InjectorContext locator = ServiceLocator2.get(context);
      injector = new ScopedProvider2(0, locator);
      NuxTooltipData tooltipData = (NuxTooltipData) data;
      ((ActionDispatcher3) ServiceLocator2.getInstanceById(17025, injector))
          .post(new TooltipShowRunnable2(this, tooltipData));
    }
  }

}
