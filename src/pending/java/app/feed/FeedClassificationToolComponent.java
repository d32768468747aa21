/*
 * Litho component that lays out a classification report panel: a title, a Yes/No report section, a
 * free-text feedback section and a submit button. The chosen button and the feedback text live in
 * FeedClassificationToolState. Radio events queue state update type 0 and text changes queue type
 * 1, and the state container applies both. On submit, the component reads that state together with
 * the object ids and the classification model, and sends a GraphQL mutation through the banner
 * dependencies' prefetcher. transferState and makeShallowCopy carry the state across copies of the
 * component.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.ArrayList;

public final class FeedClassificationToolComponent extends Component {

  /**
   * Supplies the task id and the single-line classification for the mutation; either one becomes
   * "None" when absent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 mClassificationModel;

  /**
   * Sent unchanged as object_ids in the mutation input.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ArrayList mObjectIds;

  /**
   * Resolves the banner dependencies and the error reporter at submit time.
   */
  public ScopedProvider2 mScopedProvider;

  /**
   * Replaced by a fresh container on every shallow copy; transferState copies values into it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public FeedClassificationToolState mState;

  /**
   * The state container starts with the field defaults, which createInitialState then overwrites;
   * feedbackText would otherwise stay null.
   */
  public FeedClassificationToolComponent(Context context) {
    super("FeedClassificationToolComponent");

    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.mScopedProvider = new ScopedProvider2(2, serviceLocator);
    this.mState = new FeedClassificationToolState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext2 c) {
    // Read once, so both radio buttons compare against the same snapshot: 1 checks Yes, 2 checks
    // No, and 0 checks neither.
    int selectedRadioButton = this.mState.selectedRadioButton;
    // The outer container stacks the title, a divider, the report section, a divider, the feedback
    // section, a divider and the submit button, in that order.
    ContainerBuilder containerB = ContainerFactory.create(c);
    {
      containerB.setBackgroundColor(ColorResolver3.resolve(c.context, ColorUsage.SURFACE_BACKGROUND));
    }
    ComponentBuilderCBuilderShape0_0S0400000 titleB = TextComponentBuilder.create(c);
    {
      titleB.AD1("Feed Classification Tool (Examplecorp Only)");
      titleB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
      titleB.ACj(18f, 10);
      titleB.ACk(1, 20);
      titleB.A1f(Edge.ALL, 8f);
      titleB.A1d(Alignment2.CENTER);
      titleB.AD4(false, 4);
    }
    containerB.addChild(titleB.ACd());
    ComponentBuilderCBuilderShape0_0S0400000 dividerB = DividerBuilder.create(c);
    {
      dividerB.ACk(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 1);
      dividerB.A0l(8f);
    }
    containerB.addChild(dividerB.ACc());
    ContainerBuilder reportSectionB = ContainerFactory.create(c);
    {
      reportSectionB.setBackgroundColor(ColorResolver3.resolve(c.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
    }
    {
      // The report section holds a row with an icon and a title, a divider, the question, a second
      // divider, then a row of Yes and No labels, each followed by its radio button.
      ColumnBuilder reportContainerTitleB = RowComponent.create(c);
      {
        reportContainerTitleB.setAlignItems(Alignment2.CENTER);
        reportContainerTitleB.setPadding(Edge.HORIZONTAL, 12f);
        reportContainerTitleB.setPadding(Edge.VERTICAL, 8f);
      }
      ComponentBuilderCBuilderShape1_0S0200000 iconB = IconBuilder5.create(c);
      {
        iconB.ACb(R.drawable.fb_ic_report_outline_24, 9);
        iconB.ACb(R.attr.fds_usage_red_40_fix_me, 4);
      }
      reportContainerTitleB.addChild((IconBuilder5) iconB.A01);
      ComponentBuilderCBuilderShape0_0S0400000 reportTitleB = TextComponentBuilder.create(c);
      {
        reportTitleB.AD1("Report");
        reportTitleB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
        reportTitleB.ACj(14f, 10);
        reportTitleB.ACk(1, 20);
        reportTitleB.A1f(Edge.START, 8f);
        reportTitleB.AD4(false, 4);
      }
      reportContainerTitleB.addChild(reportTitleB.ACd());
      reportSectionB.addChild(reportContainerTitleB.build());
      ComponentBuilderCBuilderShape0_0S0400000 dividerB1 = DividerBuilder.create(c);
      {
        dividerB1.ACk(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 1);
        dividerB1.A0l(1f);
      }
      reportSectionB.addChild(dividerB1.ACc());
      ComponentBuilderCBuilderShape0_0S0400000 questionB = TextComponentBuilder.create(c);
      {
        questionB.AD1("Does this seem correct?");
        questionB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
        questionB.ACj(14f, 10);
        questionB.A1f(Edge.ALL, 8f);
        questionB.A1d(Alignment2.FLEX_START);
        questionB.AD4(false, 4);
      }
      reportSectionB.addChild(questionB.ACd());
      ComponentBuilderCBuilderShape1_0S0400000 dividerDivider1B = DividerComponentBuilder.create(c);
      {
        dividerDivider1B.AD4(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 7);
        dividerDivider1B.AD2(1f, 17);
        dividerDivider1B.AD4(0, 24);
        dividerDivider1B.A1g(Edge.HORIZONTAL, 8f);
      }
      reportSectionB.addChild(dividerDivider1B.ACd());
      ColumnBuilder reportContainerRadioButtonsB = RowComponent.create(c);
      {
        reportContainerRadioButtonsB.setPadding(Edge.VERTICAL, 8f);
      }
      {
        ComponentBuilderCBuilderShape0_0S0400000 yesTextB = TextComponentBuilder.create(c);
        {
          yesTextB.AD1("Yes");
          yesTextB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
          yesTextB.ACj(14f, 10);
          yesTextB.A1f(Edge.ALL, 8f);
          yesTextB.ACo(Layout.Alignment.ALIGN_OPPOSITE);
          yesTextB.AD4(false, 4);
          yesTextB.A0j(1f);
        }
        reportContainerRadioButtonsB.addChild(yesTextB.ACd());
        // The Yes and No buttons share handler id -1904285062 and differ only in the number passed
        // in the event params: 1 for Yes, 2 for No. onEvent stores that number as the new
        // selection.
        ComponentBuilderCBuilderShape1_0S0400000 yesRadioBtnB = RadioButtonComponent.create(c);
        {
          yesRadioBtnB.AD4(R.attr.fds_usage_secondary_icon, 9);
          ((RadioButtonComponent) yesRadioBtnB.A03).checkedColor =
              ((ComponentUtils2) yesRadioBtnB).resourceResolver.resolveColor(R.color.fbui_blue_90);
          ((RadioButtonComponent) yesRadioBtnB.A03).checked = selectedRadioButton == 1;
          // -1904285062: radio button selection handler
          yesRadioBtnB.ACU(EventHandlerFactory.newEventHandler(FeedClassificationToolComponent.class,
              c,
              -1904285062,
              new Object[] { c, 1 }));
          yesRadioBtnB.A0j(1f);
        }
        reportContainerRadioButtonsB.addChild(yesRadioBtnB.ACb());
        ComponentBuilderCBuilderShape0_0S0400000 noTextB = TextComponentBuilder.create(c);
        {
          noTextB.AD1("No");
          noTextB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
          noTextB.ACj(14f, 10);
          noTextB.A1f(Edge.ALL, 8f);
          noTextB.ACo(Layout.Alignment.ALIGN_OPPOSITE);
          noTextB.AD4(false, 4);
          noTextB.A0j(1f);
        }
        reportContainerRadioButtonsB.addChild(noTextB.ACd());
        ComponentBuilderCBuilderShape1_0S0400000 noRadioBtnB = RadioButtonComponent.create(c);
        {
          noRadioBtnB.AD4(R.attr.fds_usage_secondary_icon, 9);
          ((RadioButtonComponent) noRadioBtnB.A03).checkedColor =
              ((ComponentUtils2) noRadioBtnB).resourceResolver.resolveColor(R.color.fbui_blue_90);
          ((RadioButtonComponent) noRadioBtnB.A03).checked = selectedRadioButton == 2;
          // Same handler as Yes but carrying 2, so choosing No stores 2 in the state.
          noRadioBtnB.ACU(EventHandlerFactory.newEventHandler(FeedClassificationToolComponent.class,
              c,
              -1904285062,
              new Object[] { c, 2 }));
          noRadioBtnB.A0j(1f);
        }
        reportContainerRadioButtonsB.addChild(noRadioBtnB.ACb());
      }
      reportSectionB.addChild(reportContainerRadioButtonsB.build());
    }
    containerB.addChild(reportSectionB.build());
    ComponentBuilderCBuilderShape0_0S0400000 dividerB1 = DividerBuilder.create(c);
    {
      dividerB1.ACk(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 1);
      dividerB1.A0l(8f);
    }
    containerB.addChild(dividerB1.ACc());
    ContainerBuilder feedbackSectionB = ContainerFactory.create(c);
    {
      feedbackSectionB.setBackgroundColor(ColorResolver3.resolve(c.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
    }
    {
      // The feedback section mirrors the report header (icon, title, divider), then adds the text
      // input and a trailing divider.
      ColumnBuilder feedbackContainerTitleB = RowComponent.create(c);
      {
        feedbackContainerTitleB.setAlignItems(Alignment2.CENTER);
        feedbackContainerTitleB.setPadding(Edge.HORIZONTAL, 12f);
        feedbackContainerTitleB.setPadding(Edge.VERTICAL, 8f);
      }
      ComponentBuilderCBuilderShape1_0S0200000 iconB_1 = IconBuilder5.create(c);
      {
        iconB_1.ACb(R.drawable.fb_ic_feedback_outline_24, 9);
        iconB_1.ACb(R.attr.fds_usage_yellow_55_fix_me, 4);
      }
      feedbackContainerTitleB.addChild((IconBuilder5) iconB_1.A01);
      ComponentBuilderCBuilderShape0_0S0400000 feedbackTitleB = TextComponentBuilder.create(c);
      {
        feedbackTitleB.AD1("Feedback");
        feedbackTitleB.ACk(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT), 14);
        feedbackTitleB.ACj(14f, 10);
        feedbackTitleB.ACk(1, 20);
        feedbackTitleB.A1f(Edge.START, 8f);
        feedbackTitleB.AD4(false, 4);
      }
      feedbackContainerTitleB.addChild(feedbackTitleB.ACd());
      feedbackSectionB.addChild(feedbackContainerTitleB.build());
      ComponentBuilderCBuilderShape0_0S0400000 dividerB2 = DividerBuilder.create(c);
      {
        dividerB2.ACk(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 1);
        dividerB2.A0l(1f);
      }
      feedbackSectionB.addChild(dividerB2.ACc());
      // The input is limited to three lines. Every change stores the whole current text in state
      // as update type 1.
      ComponentBuilderCBuilderShape0_0S0200000 inputB = TextInputComponent.create(c);
      {
        inputB.ACg(R.dimen.fbui_text_size_large, 4);
        ((TextInputComponent) inputB.A01).inputType = Constants.INPUT_TYPE;
        ((TextInputComponent) inputB.A01).maxLines = 3;
        inputB.A1g(Edge.TOP, 8f);
        inputB.A1g(Edge.HORIZONTAL, 8f);
        ((TextInputComponent) inputB.A01).hint = "Please enter feedback here.";
        // 1840947730: text change handler
        inputB.ACk(EventHandlerFactory.newEventHandler(FeedClassificationToolComponent.class,
            c,
            1840947730,
            new Object[] { c }));
      }
      feedbackSectionB.addChild(inputB.ACa());
      ComponentBuilderCBuilderShape0_0S0400000 dividerB_1 = DividerBuilder.create(c);
      {
        dividerB_1.ACk(ColorResolver3.resolve(c.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME),
            1);
        dividerB_1.A1g(Edge.TOP, 8f);
        dividerB_1.A0l(1f);
      }
      feedbackSectionB.addChild(dividerB_1.ACc());
    }
    containerB.addChild(feedbackSectionB.build());
    ComponentBuilderCBuilderShape0_0S0400000 dividerB_2 = DividerBuilder.create(c);
    {
      dividerB_2.ACk(ColorResolver3.resolve(c.context, ColorUsage.DIVIDER), 1);
      dividerB_2.A0l(8f);
    }
    containerB.addChild(dividerB_2.ACc());
    // The submit event carries only the context; every submitted value is read from state and
    // props when the button is clicked.
    ComponentBuilderCBuilderShape1_0S0400000 submitButtonB = SubmitButtonComponent.create(c);
    {
      submitButtonB.AD4(260, 42);
      submitButtonB.ADX("Submit", 3);
      // -1124855265: submit click handler
      submitButtonB.ADM(EventHandlerFactory.newEventHandler(FeedClassificationToolComponent.class,
          c,
          -1124855265,
          new Object[] { c }));
    }
    containerB.addChild(submitButtonB.ACj());
    return containerB.build();
  }

  @Override
  public final void createInitialState(ComponentContext2 c) {
    StateHolder2 selectedRadioButton = new StateHolderImpl();
    StateHolder2 feedbackText = new StateHolderImpl();
    selectedRadioButton.set(0);
    feedbackText.set("");
    if (selectedRadioButton.value != null) {
      this.mState.selectedRadioButton = (Integer) selectedRadioButton.value;
    }
    if (feedbackText.value != null) {
      this.mState.feedbackText = (CharSequence) feedbackText.value;
    }
  }

  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    FeedClassificationToolState _from = (FeedClassificationToolState) from;
    FeedClassificationToolState _to = (FeedClassificationToolState) to;
    _to.feedbackText = _from.feedbackText;
    _to.selectedRadioButton = _from.selectedRadioButton;
  }

  @Override
  public final Component makeShallowCopy() {
    FeedClassificationToolComponent component = (FeedClassificationToolComponent)
        super.makeShallowCopy();
    component.mState = new FeedClassificationToolState();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.mState;
  }

  @Override
  public final Object onEvent(ComponentEvent e, Object v) {
    switch (e.type) {
      // radio button selected
      case -1904285062: {
        ComponentInstance eventInstance = e.instance;
        Object[] eventParams = e.params;
        ComponentContext2 c = (ComponentContext2) eventParams[0];
        int buttonNumber = ((Integer) eventParams[1]).intValue();
        FeedClassificationToolComponent impl =
            (FeedClassificationToolComponent) eventInstance;
        // Skips the update when the same button is tapped again or there is no state holder.
        // Example: with selection 1, tapping No queues StateUpdate(0, 2), which
        // FeedClassificationToolState applies to selectedRadioButton.
        if (impl.mState.selectedRadioButton != buttonNumber && c.stateHolder != null) {
          c.updateState(new StateUpdate(0, buttonNumber),
              "updateState:FeedClassificationToolComponent.updateSelectedRadioButton");
          return null;
        }
        break;
      }
      // submit button clicked
      case -1124855265: {
        ComponentInstance eventInstance = e.instance;
        ComponentContext2 c = (ComponentContext2) e.params[0];
        FeedClassificationToolComponent impl =
            (FeedClassificationToolComponent) eventInstance;
        int selectedId = impl.mState.selectedRadioButton;
        CharSequence feedbackText = impl.mState.feedbackText;
        ArrayList objectIds = impl.mObjectIds;
        GQLTypeModelWTreeShape1S0000000 classificationModel = impl.mClassificationModel;
        ScopedProvider2 scopedProvider = mScopedProvider;
        BannerDependencies service = (BannerDependencies) ServiceLocator2.get(1, 34490, scopedProvider);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.get(0, 41602, scopedProvider);
        // 0 means nothing is chosen yet, so a short toast asks for a choice and no request is
        // sent.
        if (selectedId == 0) {
          Toast.makeText(c.context, "Please select a radio button to report.", 0).show();
        } else {
          final String finalFeedbackText = feedbackText.toString();
          ClassificationSubmitCallback callback = new ClassificationSubmitCallback(c, errorReporter);
          // A missing task id or classification is sent as the literal "None" rather than left
          // out.
          String taskId = classificationModel.AFN(1056);
          if (taskId == null) {
            taskId = "None";
          }
          String classification = classificationModel.AFN(981);
          if (classification == null) {
            classification = "None";
          }
          // Selection 1 (Yes) sends agreement true; selection 2 (No) sends false.
          boolean isCorrect = selectedId == 1;
          ClassificationSubmitVariables mutator = new ClassificationSubmitVariables();
          GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(337);
          input.A0G((String) service.sessionStore.get(), 3);
          input.A0A("task_id", taskId);
          input.A0B("object_ids", objectIds);
          input.A0A("single_line_classification", classification);
          input.A07("agreement", isCorrect);
          // The feedback goes into the input only when non-empty, so an untouched text box leaves
          // out classification_feedback entirely.
          if (!finalFeedbackText.isEmpty()) {
            input.A0A("classification_feedback", finalFeedbackText);
          }
          mutator.setParam("input", input);
          GraphQLRequest2 mutatorRequest = GraphQLRequest2.create(mutator);
          // The mutation future is handed to the prefetcher under a fixed key, together with the
          // callback built from the context and the error reporter.
          service.prefetcher.submit("FEED_CLASSIFICATION_TOOL_FEEDBACK_SUBMIT_MUTATOR_KEY",
              ((GraphQLService2) ServiceLocator2.get(0, 8766, service.providerHolder)).mutate(mutatorRequest),
              callback);
        }
        return null;
      }
      // dispatch to the event's own handler
      case -1048037474:
        EventHandlerFactory.dispatchEvent((ComponentContext2) e.params[0], (ComponentEvent2) v);
        return null;
      // feedback text changed
      case 1840947730: {
        TextChangedEvent textChangedEvent = (TextChangedEvent) v;
        ComponentContext2 c = (ComponentContext2) e.params[0];
        String text = textChangedEvent.text;
        // Stores the full text, not a delta, as update type 1; without a state holder the change
        // is dropped and the case falls through to return null.
        if (c.stateHolder != null) {
          c.updateState(new StateUpdate(1, text),
              "updateState:FeedClassificationToolComponent.updateCurrentText");
          return null;
        }
        break;
      }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

}
