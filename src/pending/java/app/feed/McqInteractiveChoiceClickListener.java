/*
 * Handles a tap on an inline choice: it logs the selection, logs a change when another choice was
 * already picked, reports the answer, remembers the tapped view's id and, with an answer listener
 * set, updates the answer and forwards the click after 200 ms.
 */
package app.feed;

import android.os.Handler;
import android.view.View;

public final class McqInteractiveChoiceClickListener implements View.OnClickListener {
  public final LeadGenSelectView mcqView;
  public final int choiceId;
  public final String choiceText;

  public McqInteractiveChoiceClickListener(LeadGenSelectView mcqView,
                                           int choiceId,
                                           String choiceText) {
    this.mcqView = mcqView;
    this.choiceId = choiceId;
    this.choiceText = choiceText;
  }

  @Override
  public void onClick(View view) {
    mcqView.logger.logEventWithDetail("mcq_interactive_choices_select", new StringBuilder("choice_selected:").append(choiceId).toString());
    // -1 means nothing picked yet; e.g. tapping view 7 and then view 9 logs a change on the second
    // tap only.
    if (view.getId() != mcqView.selectedChoiceId && mcqView.selectedChoiceId != -1) {
      mcqView.logger.logEvent("mcq_interactive_choices_change");
    }
    mcqView.eventDispatcher.dispatch(new StringPairHolder(mcqView.question.fieldKey, choiceText));
    if (!mcqView.question.answerOptions.isEmpty()) {
      mcqView.logger.selectedAnswer = choiceText;
    }
    mcqView.selectedChoiceId = view.getId();
    if (mcqView.onAnswerSelectedListener != null) {
      LeadGenSelectView.updateAnswer(mcqView, choiceText);
      new Handler().postDelayed(new McqInteractiveChoiceRunnable(this, view), 200L);
    }
  }
}
