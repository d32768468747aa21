/*
 * Opens the multiple-choice picker: on each click it builds one item per choice, in list order,
 * each wired to its own choice click listener, adds a title and a dismiss logger, shows the picker
 * and logs that it was shown.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class McqPickerOpenClickListener implements View.OnClickListener {
  public final LeadGenSelectView mcqView;
  public final ImmutableList<String> choices;

  public McqPickerOpenClickListener(LeadGenSelectView involvedMcqView, ImmutableList<String> involvedChoices) {
    mcqView = involvedMcqView;
    choices = involvedChoices;
  }

  @Override
  public void onClick(View view) {
    // Items are rebuilt on every click, so an empty choice list yields a picker with no items.
    ImmutableList.Builder<ChoiceItem> builder = ImmutableList.builder();
    for (String choice : choices) {
      builder.add(ChoiceItemBuilder.create(choice, new McqChoiceClickListener(mcqView, choice))
              .build());
    }
    ImmutableList<ChoiceItem> choiceItems = builder.build();
    PickerConfig pickerConfig = PickerFactory.create(mcqView.getContext(), choiceItems);
    pickerConfig.title = PickerTitleBuilder.create(mcqView.getContext().getString(R.string.mcq_picker_text))
        .build();
    pickerConfig.onDismissListener = new McqPickerDismissListener(mcqView);
    pickerConfig.build()
                .show(true);
    ((LeadGenSelectView) mcqView).logger.logEvent("new_design_mcq_picker_shown");
  }
}
