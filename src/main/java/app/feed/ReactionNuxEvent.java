/*
 * Lists reaction NUX interaction events, each carrying the string returned by getValue;
 * TOAST_REMOVE carries "toast_cancel", so a constant's name need not match its value.
 */
package app.feed;

/**
 * Reaction NUX interaction events.
 */
public enum ReactionNuxEvent implements StringValued {

  INTERSTITIAL_SHOWN("interstitial_shown"),
  INTERSTITIAL_CONFIRM("interstitial_confirm"),
  INTERSTITIAL_CANCEL("interstitial_cancel"),
  TOAST_SHOWN("toast_shown"),
  TOAST_REMOVE("toast_cancel"),
  LEARN_MORE_TAPPED("learn_more_tapped");

  public final String mValue;

  ReactionNuxEvent(String str) {
    mValue = str;
  }

  @Override
  public String getValue() {
    return mValue;
  }
}
