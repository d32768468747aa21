/*
 * Controls the two-tap sticker interstitial trigger, which is always eligible and reports a
 * one-day show interval. showNux tints an info icon white and builds an InputHelper from the
 * activity context with that icon and a string resource. It then hands the helper, wrapped in a
 * PreviewLayoutListener, to InterstitialShower on the sticker column and first-sticker keys. Input
 * that is not a ComponentContext2 returns early.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial trigger for a possible inline sticker NUX.
 */
public final class TwoTapStickerNuxTrigger extends AbstractInterstitialController
    implements InterstitialTriggerListener {
  public static final InterstitialTrigger TWO_TAP_NUX_TRIGGER =
      new InterstitialTrigger(InterstitialTrigger.Action.INLINE_TWO_TAP_STICKER_TOOLTIP_NUX);
  /**
   * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
   */
  private static final long MILLISECONDS_IN_A_DAY = 86_400_000L;
  public static volatile TwoTapStickerNuxTrigger sInstance;

  public final Context context;
  public final InterstitialController2 nuxStore;
  public final NuxFlags config;

  @Override
  public long getShowIntervalMillis() {
    return MILLISECONDS_IN_A_DAY;
  }

  @Override
  public String getNuxId() {
    return "7092";
  }

  public TwoTapStickerNuxTrigger(
      InjectorContext injectorLike) {
    this.nuxStore =
        InterstitialController2.getInstance(
            injectorLike);
    this.context =
        ContextProvider2.getContext(
            injectorLike);
    this.config =
        NuxFlags.getInstance(
            injectorLike);
  }

  /**
   * No gatekeeper or trigger check, unlike the inline sticker trigger.
   */
  @Override
  public Integer getEligibility(InterstitialTrigger trigger) {
    return Constants.ELIGIBLE;
  }

  @Override
  public ImmutableList getTriggers() {
    return ImmutableList.of(TWO_TAP_NUX_TRIGGER);
  }

  @Override
  public void showNux(
      final Context activityContext,
      final InterstitialTrigger trigger,
      final Object input) {
    if (!(input instanceof ComponentContext2)) {
      return;
    }
    ComponentContext2 pkContext = (ComponentContext2) input;
    // Both the factory and the helper use the activity context; the component context is used only
    // for showing.
    DrawableFactory factory = new DrawableFactory(activityContext);

    Drawable infoCircle =
        factory.getTintedDrawable(
            R.drawable.fb_ic_info_circle_filled_24,
            ColorResolver3.getColor(
                activityContext,
                ColorUsage.ALWAYS_WHITE));
    InputHelper helper =
        new InputHelper(activityContext, 2);
    // A null drawable leaves the helper without an icon; the text and position are still set.
    if (infoCircle != null) {
      helper.setIcon(infoCircle);
    }
    helper.setTextResource(R.string.guide_two_tap_nux_text);
    helper.setPosition(Alignment3.ABOVE);
    helper.prepare();

    InterstitialShower.show(
        pkContext,
        new PreviewLayoutListener(helper),
        ComponentKeyFactory.create(
            "STICKER_COLUMN_KEY",
            "FIRST_STICKER_KEY"));
  }
}
