/*
 * Hides the plugin's feedback views only if no newer event has bumped feedbackState since
 * scheduling; for example, generation 1 does nothing once the state is 2.
 */
package app.feed;

public final class GestureFeedbackHideTask implements Runnable {
  public final VideoGestureFeedbackPlugin owner;
  public final int generation;

  public GestureFeedbackHideTask(VideoGestureFeedbackPlugin owner, int generation) {
    this.owner = owner;
    this.generation = generation;
  }

  @Override
  public final void run() {
    if (generation == owner.feedbackState) {
      VideoGestureFeedbackPlugin.hideFeedbackViews(owner);
    }
  }
}
