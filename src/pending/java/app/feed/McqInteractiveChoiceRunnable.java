/*
 * Forwards the originally clicked view to the select view's answer listener once the delay posted
 * by the interactive choice click listener ends.
 */
package app.feed;

import android.view.View;

public final class McqInteractiveChoiceRunnable implements Runnable {
  public final McqInteractiveChoiceClickListener parentClick;
  public final View clickedView;
  public McqInteractiveChoiceRunnable(McqInteractiveChoiceClickListener parentClick, View view) {
    this.parentClick = parentClick;
    clickedView = view;
  }
  @Override
  public void run() {
    parentClick.mcqView.onAnswerSelectedListener.onClick(clickedView);
  }
}
