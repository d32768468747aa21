/*
 * Interstitial controller for the video gesture navigation NUX trigger. When triggered, it shows a
 * long-lived callout tooltip, with text taken from gatekeeper config, anchored to the View passed
 * as data.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GestureNuxInterstitialController extends AbstractInterstitialController
    implements InterstitialTriggerListener {
  public final ExperimentConfig4 gatekeeperProvider;
  public final DrawableFactory colorFilterFactory;

  public GestureNuxInterstitialController(InjectorContext context) {
    super();
    this.gatekeeperProvider = ExperimentConfig4.get(context);
    this.colorFilterFactory = DrawableFactory.get(context);
  }

  /**
   * Registers for exactly one trigger action, the one GestureFeedbackEventHandler fires.
   */
  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(
        new InterstitialTrigger(InterstitialTrigger.Action.VIDEO_GESTURE_NAVIGATION_NUX));
  }

  @Override
  public final String getInterstitialId() {
    return "6389";
  }

  @Override
  public final void onTick(long timeLeftMs) {}

  /**
   * The same priority is returned for every trigger.
   */
  @Override
  public final Integer getPriority(InterstitialTrigger trigger) {
    return Constants.SEEK_FORWARD;
  }

  @Override
  public final void onTrigger(
      Context context, InterstitialTrigger trigger, Object data) {

    // Checks the same gate as GestureFeedbackEventHandler again, so the tooltip is shown only if
    // the gate still passes when it would be displayed.
    boolean gateEnabled = ((GatekeeperStore)
        ServiceLocator2.getService(0, 41690, gatekeeperProvider.injector))
            .checkGate(288089226616317L);

    if (!gateEnabled || !(data instanceof View))
      return;

    String nuxText = ((GatekeeperStore) ServiceLocator2.getService(0, 41690,
        gatekeeperProvider.injector)).getString(1153772543786943299L, "");

    // Without configured text nothing is shown, even when the gate passes and an anchor view
    // exists.
    if (nuxText.isEmpty())
      return;

    View anchorView = (View) data;
    new CalloutListener(this);

    TooltipBuilder2 builder = TooltipPresenter.newBuilder(context);

    TooltipTheme calloutTheme = TooltipTheme.CALLOUT;
    builder.setStyle(calloutTheme);

    String label = nuxText;
    builder.setText(label);

    TooltipTimeout longTimeout = TooltipTimeout.LONG;
    builder.setHideTimeout(longTimeout);

    // The tooltip attaches to the anchor view and hides itself after the LONG timeout.
    builder.build(CallerContext.A09("VideoGestureNUXInterstitialController")).attach(anchorView);
  }
}
