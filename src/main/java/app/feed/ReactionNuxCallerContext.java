package app.feed;

import com.facebook.common.callercontext.CallerContext;

/**
 * Caller context for the support reaction NUX launcher.
 */
public final class ReactionNuxCallerContext {
  /**
   * Uses the same caller context name as ReactionNuxComponent.callerContext.
   */
  public static final CallerContext callerContext = CallerContext.A09("SupportReactionBottomSheetNuxLauncher");
}
