package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * A tooltip nux shown by the interstitial manager for one trigger: each kind names its trigger
 * id and action, and the text its tooltip shows; the funnel logger records it.
 */
public abstract class InterstitialNuxTrigger {
  public final InterstitialManager interstitialManager;
  public final NuxTooltipFactory nuxTooltipFactory;
  public final FunnelLoggerBase funnelLogger;

  public InterstitialNuxTrigger(InterstitialManager interstitialManager, NuxTooltipFactory nuxTooltipFactory, FunnelLoggerBase funnelLogger) {
    this.interstitialManager = interstitialManager;
    this.nuxTooltipFactory = nuxTooltipFactory;
    this.funnelLogger = funnelLogger;
  }

  public abstract String getTriggerId();

  public abstract InterstitialTrigger.Action getTriggerAction();

  public abstract int getNuxTextResId();
}
