/*
 * Tooltip dismiss listener that shrinks FbbNuxHelper's shared suppression delay and always returns
 * true.
 */
package app.feed;

public final class NuxDismissListener3 implements TooltipDismissListener {

  public final NuxShowRunnable showRunnable;

  public NuxDismissListener3(NuxShowRunnable showRunnable) {
    this.showRunnable = showRunnable;
  }

  @Override
  public boolean onDismiss(ViewContext viewContext) {
    // Only a positive delay shrinks, by 10 s each time; 5000 would become -5000, which
    // showIfNeeded treats as no delay.
    if (FbbNuxHelper.suppressionMs > 0) {
      FbbNuxHelper.suppressionMs -= 10000;
    }
    return true;
  }
}
