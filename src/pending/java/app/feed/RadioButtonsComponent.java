/*
 * Renders up to three radio options in a padded column for picking a communication channel, with
 * the selected value kept in a RadioButtonsState. A tap on an option comes back through onEvent.
 * onEvent stores the option text through a type-0 state update, tells the parent bottom sheet
 * whether anything is selected, and replaces the shared ChannelSelectionHolder.selectedValues with
 * that one value. makeCopy and transferState keep each copy's state object separate while carrying
 * the selection across renders.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class RadioButtonsComponent extends ComponentBase {
  public static final CallerContext CALLER_CONTEXT = CallerContext.A09("LeadGenCommunicationChannelRadioButtonsComponentSpec");

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public LeadGenStrings radioOptions;

  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public PrefillHolder parentComponent;

  @com.facebook.litho.annotations.Comparable(
      type = 14
  )
  public RadioButtonsState stateContainer;

  public RadioButtonsComponent() {
    super("LeadGenCommunicationChannelRadioButtonsComponent");
    this.stateContainer = new RadioButtonsState();
  }

  /**
   * Returns null for a missing option text. Otherwise the option is checked only when its text
   * equals the current selection, and its click handler carries the context and the text, so
   * onEvent knows which option was tapped.
   */
  public static RadioOptionSpec createRadioOption(RenderContext context, String optionText, String selectedValue) {
    if (optionText == null) {
      return null;
    } else {
      RadioOptionSpecBuilder option = new RadioOptionSpecBuilder(context);
      option.enabled = false;
      option.checked = optionText.equals(selectedValue);
      ListItemBuilder listItem = ListItemContainer.create(context);
      listItem.setTitle(optionText);
      listItem.setTextLevel(TextLevel.LEVEL_4);
      option.listItem = listItem;
      option.setDescription("");
      option.setType(ListItemType.RADIO_BUTTON);
      option.clickHandler = ComponentEvents.newEventHandler(RadioButtonsComponent.class, context, -1692693723, new Object[]{context, optionText});
      return option;
    }
  }

  @Override
  public final ComponentBase render(RenderContext context) {
    // Options are built in a fixed order (first, second, third), and each is compared against the
    // same selected value.
    LeadGenStrings options = this.radioOptions;
    String selected = this.stateContainer.selectedValue;
    ImmutableList.Builder builder = new ImmutableList.Builder();
    String optionText = options.firstOptionText;
    builder.add(createRadioOption(context, optionText, selected));
    optionText = options.secondOptionText;
    builder.add(createRadioOption(context, optionText, selected));
    optionText = options.thirdOptionText;
    builder.add(createRadioOption(context, optionText, selected));
    ContainerBuilder column = ContainerFactory.create(context);
    column.padding(Edge.TOP, 20.0F);
    RadioGroupBuilder radioGroup = new RadioGroupBuilder(context);
    ImmutableList radioOptionList = builder.build();
    if (radioOptionList != null) {
      radioGroup.children.addAll(radioOptionList);
    }

    column.addChild(radioGroup.build(CALLER_CONTEXT));
    return column.component;
  }

  /**
   * The holder is set to null and never changed, so the selection starts as null and no option
   * starts checked.
   */
  @Override
  public final void createInitialState(RenderContext context) {
    ValueHolder holder = new SimpleValueHolder();
    holder.set(null);
    Object value = holder.value;
    if (value != null) {
      this.stateContainer.selectedValue = (String)value;
    }

  }

  @Override
  public final boolean isComparable() {
    return true;
  }

  @Override
  public final void transferState(ComponentState previous, ComponentState next) {
    ((RadioButtonsState)next).selectedValue = ((RadioButtonsState)previous).selectedValue;
  }

  /**
   * The copy gets a fresh state container so that it does not share the selection object with the
   * original; transferState then carries the value across.
   */
  @Override
  public final ComponentBase makeCopy() {
    RadioButtonsComponent copy = (RadioButtonsComponent)super.makeCopy();
    copy.stateContainer = new RadioButtonsState();
    return copy;
  }

  @Override
  public final ComponentState getStateContainer() {
    return this.stateContainer;
  }

  @Override
  public final Object onEvent(EventHandler handle, Object payload) {
    // -1692693723 is the option-click id set in createRadioOption, -1048037474 forwards an error
    // event, and any other id does nothing.
    int id = handle.id;
    if (id != -1692693723) {
      if (id == -1048037474) {
        Object[] params = handle.params;
        ComponentEvents.dispatchError((RenderContext)params[0], (ComponentEvent)payload);
      }

      return null;
    } else {
      EventTarget target = handle.component;
      Object[] params = handle.params;
      RenderContext context = (RenderContext)params[0];
      String value = (String)params[1];
      PrefillHolder parent = ((RadioButtonsComponent)target).parentComponent;
      // Type 0 matches RadioButtonsState.applyUpdate, which replaces selectedValue with the tapped
      // text; the update is skipped when the context has no state tree.
      if (context.stateTree != null) {
        context.updateState(new StateChange(0, value), "updateState:LeadGenCommunicationChannelRadioButtonsComponent.updateSelectedCell");
      }

      // Enable the bottom sheet's submit button once a value is selected.
      RenderContext parentContext = parent.pendingInput;
      Boolean hasSelection = value != null;
      if (parentContext.stateTree != null) {
        parentContext.updateState(new StateChange(0, hasSelection), "updateState:LeadGenCommunicationChannelExperimentBottomSheetComponent.updateSubmitButtonState");
      }

      // The static set is cleared before the add, so it holds only the last tapped value, which
      // makes the choice single-select.
      AbstractCollection selectedValues = ChannelSelectionHolder.selectedValues;
      selectedValues.clear();
      selectedValues.add(value);
      return null;
    }
  }
}
