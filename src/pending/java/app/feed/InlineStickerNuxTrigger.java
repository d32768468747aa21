/*
 * Decides eligibility for a single interstitial trigger from a gatekeeper flag and, when shown,
 * displays gatekeeper-supplied text above the first sticker. Both the flag and the text are
 * fetched once and cached on the shared NuxFlags instance, so later calls reuse them. showNux
 * builds an InputHelper from the component context and hands it, wrapped in a
 * PreviewLayoutListener, to InterstitialShower with the sticker column and first-sticker keys.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial trigger for a possible inline sticker NUX.
 */
public final class InlineStickerNuxTrigger extends AbstractInterstitialController implements
    InterstitialTriggerListener {
  public static final InterstitialTrigger COMMENT_NUX_TRIGGER =
      new InterstitialTrigger(InterstitialTrigger.Action.COMMENT_ASSISTANT_INLINE_STICKER_NUX);
  public static volatile InlineStickerNuxTrigger sInstance;

  public final Context context;
  public final InterstitialController2 nuxStore;
  public final NuxFlags config;

  @Override
  public String getNuxId() {
    return "6080";
  }

  public InlineStickerNuxTrigger(InjectorContext injectorLike) {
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
   * The trigger argument is not consulted; the result depends only on the cached flag.
   */
  @Override
  public Integer getEligibility(InterstitialTrigger trigger) {
    NuxFlags config = this.config;
    // The gatekeeper value is read once and cached.
    if (config.inlineStickerNuxEnabled == null) {
      config.inlineStickerNuxEnabled =
          ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, config.injector))
              .getBoolean(2306130514324953791L);
    }
    if (config.inlineStickerNuxEnabled) {
      return Constants.ELIGIBLE;
    }
    return Constants.INELIGIBLE;
  }

  @Override
  public ImmutableList getTriggers() {
    return ImmutableList.of(COMMENT_NUX_TRIGGER);
  }

  @Override
  public void showNux(
      final Context activityContext,
      final InterstitialTrigger trigger,
      final Object input) {
    // Any other input, including null, returns without showing anything.
    if (!(input instanceof ComponentContext2)) {
      return;
    }
    ComponentContext2 pkContext = (ComponentContext2) input;

    // Uses the component context's Android context; the activityContext parameter is not used
    // here.
    InputHelper helper = new InputHelper(pkContext.androidContext, 2);
    NuxFlags config = this.config;
    // Same lazy caching as the eligibility flag, applied to the text string.
    if (config.inlineStickerNuxText == null) {
      config.inlineStickerNuxText =
          ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, config.injector))
              .getString(850455064740634L);
    }
    helper.setText(config.inlineStickerNuxText);
    helper.setPosition(Alignment3.ABOVE);
    helper.setDuration(5000);
    helper.prepare();

    InterstitialShower.show(
        pkContext,
        new PreviewLayoutListener(helper),
        ComponentKeyFactory.create(
            "STICKER_COLUMN_KEY",
            "FIRST_STICKER_KEY"));
  }
}
