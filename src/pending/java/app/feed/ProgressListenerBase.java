/*
 * Abstract bridge from Spring events to progress. onUpdate passes the spring's current value,
 * narrowed to float, to setProgress, and onEnd calls refresh first. Subclasses supply refresh and
 * setProgress.
 */
package app.feed;

public abstract class ProgressListenerBase extends ProgressBase {

  public final ProgressSource source;

  public ProgressListenerBase(final ProgressSource source) {
    this.source = source;
  }

  public abstract void refresh();

  public abstract void setProgress(final float progress);

  @Override
  public final void onStart(final Spring progressEvent) {
    for (Object listener : ((ProgressTarget) source).listeners) {
    }
  }

  @Override
  public final void onEnd(final Spring progressEvent) {
    refresh();
    for (Object listener : ((ProgressTarget) source).listeners) {
    }
  }

  @Override
  public final void onUpdate(final Spring progressEvent) {
    setProgress((float) progressEvent.getValue());
  }

}
