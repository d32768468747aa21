/*
 * Maps a NUX id string to the controller class and trigger action for that NUX, then asks the
 * given InterstitialController2 to show it with the tooltip data. An id it does not know produces
 * no call at all.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Dispatcher for different NUX interstitials.
 */
public final class NuxInterstitialDispatcher {

  public static void dispatch(InterstitialController2 controller,
      String nuxId,
      Context context,
      NuxTooltipData nuxTooltipData) {
    Class clazz;
    InterstitialTrigger interstitialTrigger;

    // Matching is exact string equality on nuxId, and a null nuxId throws from the string switch.
    switch (nuxId) {
      case "7491":
        clazz = StarsReminderNux.class;
        interstitialTrigger = new InterstitialTrigger(
            InterstitialTrigger.Action.FBB_NUX_STARS_REMINDER);
        break;
      case "6936":
        clazz = StarsNewUserNux.class;
        interstitialTrigger = new InterstitialTrigger(
            InterstitialTrigger.Action.FBB_NUX_STARS_NEW_USER);
        break;
      case "5942":
        clazz = GamingStarsNuxTrigger.class;
        interstitialTrigger = new InterstitialTrigger(
            InterstitialTrigger.Action.FBB_NUX_GAMING_STARS_NEW_USER);
        break;
      case "7977":
        clazz = NuxLinkPromotionTrigger.class;
        interstitialTrigger = new InterstitialTrigger(
            InterstitialTrigger.Action.FBB_NUX_LINK_PROMOTION);
        break;
      default:
        return;
    }

    // Both clazz and interstitialTrigger are assigned by this point, since every case sets the
    // pair and the default returns.
    controller.showInterstitial(context, interstitialTrigger, clazz, nuxTooltipData);
  }
}
