/*
 * Handles a tap on one choice in the multiple-choice picker: it reports the choice, shows it on
 * the picker view in a selected style and, when an answer listener is set, updates the answer and
 * forwards the click after 200 ms.
 */
package app.feed;

import android.os.Handler;
import android.view.View;

import com.facebook.lasso.R;

public final class McqChoiceClickListener implements View.OnClickListener {
  public final LeadGenSelectView mcqView;
  public final String choiceText;

  public McqChoiceClickListener(LeadGenSelectView involvedMcqView,
                                String involvedChoice) {
    mcqView = involvedMcqView;
    choiceText = involvedChoice;
  }

  @Override
  public void onClick(View view) {
    mcqView.eventDispatcher.dispatch(new StringPairHolder(mcqView.question.fieldKey, choiceText));
    // The logger's selected answer is recorded only when the question has answer options.
    if (!mcqView.question.answerOptions.isEmpty()) {
      mcqView.logger.selectedAnswer = choiceText;
    }
    mcqView.pickerView.setText(choiceText);
    mcqView.pickerView.setBackgroundResource(R.drawable.lead_gen_mcq_selected_picker_item_backgroud);
    mcqView.pickerView.setTextColor(ColorResolver3.resolveColor(mcqView.getContext(), ColorUsage.PRIMARY_BUTTON_TEXT));
    new DrawableFactory(mcqView.getContext())
        .getTintedDrawable(R.drawable.fb_ic_chevron_down_outline_20,
             ColorResolver3.resolveColor(mcqView.getContext(), ColorUsage.PRIMARY_ICON));
    if (mcqView.onAnswerSelectedListener != null) {
      LeadGenSelectView.updateAnswer(mcqView, choiceText);
      // The no-argument Handler binds to the calling thread's looper, so the delayed runnable runs
      // on the thread that handled the click.
      new Handler().postDelayed(new McqChoiceSelectedRunnable(this, view), 200L);
    }
    mcqView.pickerView.setCompoundDrawablesWithIntrinsicBounds(null,
        null,
        LeadGenSelectView.getChevronDrawableWithAnswer(mcqView),
        null);
  }
}
