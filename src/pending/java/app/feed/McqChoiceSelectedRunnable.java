/*
 * Runs once the choice delay ends: it logs a first selection or a change of answer, remembers the
 * choice and forwards the click to the answer listener.
 */
package app.feed;

import android.view.View;

public final class McqChoiceSelectedRunnable implements Runnable {
  public final McqChoiceClickListener parentClick;
  public final View clickedView;
  public McqChoiceSelectedRunnable(McqChoiceClickListener parentClick, View view) {
    this.parentClick = parentClick;
    this.clickedView = view;
  }
  @Override
  public void run() {
    // Picking the same choice again logs nothing; e.g. a previous Yes followed by No logs a
    // change.
    if (parentClick.mcqView.lastSelectedAnswer != null) {
      if (!parentClick.mcqView.lastSelectedAnswer.equals(parentClick.choiceText)) {
        parentClick.mcqView.logger.logEvent("new_design_change_mcq_picker_option");
      }
    } else {
      parentClick.mcqView.logger.logEvent("new_design_mcq_picker_option_selected");
    }
    parentClick.mcqView.lastSelectedAnswer = parentClick.choiceText;
    parentClick.mcqView.onAnswerSelectedListener.onClick(clickedView);
  }
}
