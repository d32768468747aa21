/*
 * Builds a search row of an optional start drawable, a child component, a text input and, when the
 * state flag is set, a clear icon. A12 fills ContentSearchBoxState from the props. A10 reads text,
 * colors and icon visibility back from that state, but takes the length, resource ids, child and
 * drawable from the props. Handlers built in A10 carry numeric ids that AYf switches on; the
 * text-change case may queue update type 0 to flip the clear icon, and it forwards the change to
 * the controller of the component in scope. A18 gives each copy its own state.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;

import java.util.concurrent.atomic.AtomicBoolean;

import X._2CW;

public final class ContentSearchBoxComponent extends Component {
  @Comparable(type = 3)
  public int hintTextResId = R.string.content_search_text_hint;

  @Comparable(type = 3)
  public int textSizeResId = R.dimen.ad_break_bottom_sheet_title_text_size;

  @Comparable(type = 10)
  public Component childComponent;

  /**
   * Zero keeps the clear icon hidden whatever the text, both in A12 and in the text-change case;
   * the value is also handed to the icon builder.
   */
  @Comparable(type = 3)
  public int textLength;

  @Comparable(type = 13)
  public Drawable startDrawable;

  @Comparable(type = 13)
  public ColorStateList textColor;

  @Comparable(type = 13)
  public ColorStateList hintColor;

  @Comparable(type = 13)
  public String text;

  /**
   * Target for forwarded text changes, read from the component in c.componentScope; when it is
   * null, text changes neither update the clear icon nor get forwarded.
   */
  public ComponentEvent controller;

  @Comparable(type = 14)
  public ContentSearchBoxState state = new ContentSearchBoxState();

  public ContentSearchBoxComponent() {
    super("ContentSearchBoxComponent");
  }

  @Override
  public Component A10(ComponentContext2 c) {
    boolean isClearIconVisible = state.clearIconVisible;
    String text = state.text;
    ColorStateList textColor = state.textColor;
    ColorStateList hintColor = state.hintColor;
    int textLength = this.textLength;
    int hintTextResId = this.hintTextResId;
    int textSizeResId = this.textSizeResId;
    Component childComponent = this.childComponent;
    Drawable startDrawable = this.startDrawable;

    RowBuilder builder = RowComponent.create(c);
    builder.ACj(Alignment2.CENTER);
    builder.A1L(startDrawable);
    builder.A1o(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
    builder.A10(100.0f);
    builder.ACg(childComponent);
    ComponentBuilderCBuilderShape0_0S0200000 TextInputBuilder$Builder;
    TextInputBuilder$Builder = _2CW.A01(c);
    TextInputBuilder$Builder.A13(0);
    TextInputBuilder$Builder.A0j(1.0f);
    // Each id given to newEventHandler here must match a case in AYf; an id without a case falls
    // to default and returns null.
    TextInputBuilder$Builder.ACU(
        ComponentEventDispatcher.newEventHandler(
            ContentSearchBoxComponent.class, c, -1351902487, new Object[] {c}));
    TextInputBuilder$Builder.A1V(
        ComponentEventDispatcher.newEventHandler(
            ContentSearchBoxComponent.class, c, -1718545249, new Object[] {c}));
    ((_2CW) (TextInputBuilder$Builder.A01)).A0D = textColor;
    TextInputBuilder$Builder.ACg(hintTextResId, 2);
    ((_2CW) (TextInputBuilder$Builder.A01)).A0U = text;
    TextInputBuilder$Builder.A1n(Edge.ALL, 0);
    ((_2CW) (TextInputBuilder$Builder.A01)).A08 = 1;
    ((_2CW) (TextInputBuilder$Builder.A01)).A09 = 1;
    // The same key string addresses the input in every AYf case that touches it, so all uses must
    // change together.
    TextInputBuilder$Builder.A1x("content_search_edit_text");
    TextInputBuilder$Builder.ACl(
        ComponentEventDispatcher.newEventHandler(
            ContentSearchBoxComponent.class, c, 378110312, new Object[] {c}));
    ((_2CW) (TextInputBuilder$Builder.A01)).A0E = hintColor;
    TextInputBuilder$Builder.ACg(textSizeResId, 5);
    builder.ACg(TextInputBuilder$Builder.ACb());
    IconBuilder5 icon;
    // No icon is built when the flag is false; null is passed to the row in its place.
    if (isClearIconVisible) {
      ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(c);
      iconBuilder.ACb(textLength, 9);
      iconBuilder.ACU(ComponentEventDispatcher.newEventHandler(
          ContentSearchBoxComponent.class, c, -1700087366, new Object[] {c}));
      iconBuilder.ACb(R.color.content_search_text_clear_icon_color, 6);
      iconBuilder.A15(R.string.accessibility_content_search_text_clear_icon);
      icon = (IconBuilder5) iconBuilder.A01;
    } else {
      icon = null;
    }
    builder.ACg(icon);
    return builder.component;
  }

  /**
   * Derives the initial state from the props: text "ab" with textLength 20 gives text "ab" and a
   * visible icon, while null text gives "" and a hidden icon.
   */
  @Override
  public void A12(ComponentContext2 c) {
    StateValue textValue = new SimpleStateValue();
    StateValue focusRequested = new SimpleStateValue();
    StateValue isClearIconVisible = new SimpleStateValue();
    StateValue textColorVal = new SimpleStateValue();
    StateValue hintColorVal = new SimpleStateValue();

    String text = this.text;
    int textLength = this.textLength;
    ColorStateList textColor = this.textColor;
    ColorStateList hintColor = this.hintColor;

    textValue.set(com.google.common.base.Strings.nullToEmpty(text));
    isClearIconVisible.set(
        !com.google.common.base.Strings.isNullOrEmpty(text) && textLength != 0);
    // A new flag per component, set to true and consumed by getAndSet(false) in AYf, so the
    // guarded step runs for the first such event only.
    focusRequested.set(new AtomicBoolean(true));

    // Fall back to default colors when none are passed in.
    if (textColor == null) {
      // Each default is a one-entry list keyed on state_enabled, with its color resolved from a
      // resource through the Android context.
      textColor = new ColorStateList(
          new int[][] {new int[] {android.R.attr.state_enabled}},
          new int[] {ColorResolver.getColor(c.androidContext, R.color.black_alpha_38)});
    }
    textColorVal.set(textColor);

    if (hintColor == null) {
      hintColor = new ColorStateList(
          new int[][] {new int[] {android.R.attr.state_enabled}},
          new int[] {ColorResolver.getColor(c.androidContext, R.color.black_alpha_87)});
    }
    hintColorVal.set(hintColor);

    state.text = (String) textValue.value;
    state.clearIconVisible = (Boolean) isClearIconVisible.value;
    state.focusRequested = (AtomicBoolean) focusRequested.value;
    state.textColor = (ColorStateList) textColorVal.value;
    state.hintColor = (ColorStateList) hintColorVal.value;
  }

  /**
   * Copies each field from the temporary state into the real one by reference; a field added to
   * the state class must be copied here too, or the real state keeps its old value.
   */
  @Override
  public void A13(StateContainer2 tempState, StateContainer2 realState) {
    final ContentSearchBoxState temp = (ContentSearchBoxState) tempState;
    final ContentSearchBoxState real = (ContentSearchBoxState) realState;

    real.textColor = temp.textColor;
    real.text = temp.text;
    real.clearIconVisible = temp.clearIconVisible;
    real.focusRequested = temp.focusRequested;
    real.hintColor = temp.hintColor;
  }

  /**
   * The copy's child comes from the child's own A18, and its state is a new, empty container, so
   * the two instances never share state.
   */
  @Override
  public Component A18() {
    ContentSearchBoxComponent component = (ContentSearchBoxComponent) super.A18();
    Component childComponent = component.childComponent;
    component.childComponent = childComponent != null ? childComponent.A18() : null;
    component.state = new ContentSearchBoxState();
    return component;
  }

  @Override
  public StateContainer2 A1B() {
    return state;
  }

  @Override
  public boolean A15() {
    return true;
  }

  /**
   * Dispatches on the id fixed when the handler was created; params[0] is the ComponentContext2
   * that A10 packed into each handler.
   */
  @Override
  public Object AYf(ComponentEvent event, Object eventState) {
    switch (event.id) {
      // Clear-icon click: calls the input helper with the edit-text key and an empty string.
      case -1700087366:
        {
          _2CW.A06((ComponentContext2) event.params[0], "content_search_edit_text", "");
          return null;
        }
      case -1048037474:
        {
          // The event state must be ErrorEventData; it is forwarded with the context to the error
          // dispatcher.
          ComponentEventDispatcher.dispatchErrorEvent(
              (ComponentContext2) event.params[0],
              (ErrorEventData) eventState);
          return null;
        }
      case -1718545249:
        {
          // Works on the event owner's text prop, not state.text: for example, "abc" gives a
          // selection of 3 to 3, and null text skips the selection step.
          ContentSearchBoxComponent component = (ContentSearchBoxComponent) event.owner;
          ComponentContext2 c = (ComponentContext2) event.params[0];
          String text = component.text;
          // Focus the input only the first time.
          if (component.state.focusRequested.getAndSet(false)) {
            _2CW.A05(c, "content_search_edit_text");
          }
          if (text != null) {
            int length = text.length();
            TriggerHandle trigger =
                ComponentEventDispatcher.getEventTrigger(
                    c, -537896591, "content_search_edit_text");
            // With no trigger registered for the key, control breaks out and returns null without
            // moving the selection.
            if (trigger != null) {
              // Move the cursor to the end of the text.
              SelectionRange range = new SelectionRange();
              range.selectionStart = length;
              range.selectionEnd = length;
              trigger.dispatch(range, new Object[0]);
              return null;
            }
          }
          break;
        }
      case -1351902487:
        {
          _2CW.A05((ComponentContext2) event.params[0], "content_search_edit_text");
          return null;
        }
      case 378110312:
        {
          Event3 textChanged = (Event3) eventState;
          ContentSearchBoxComponent component = (ContentSearchBoxComponent) event.owner;
          ComponentContext2 c = (ComponentContext2) event.params[0];
          EditText editText = textChanged.editText;
          String text = textChanged.text;
          // The icon flag and textLength come from the event owner, while the forwarding target
          // comes from the scope component.
          int textLength = component.textLength;
          boolean isClearIconVisible = component.state.clearIconVisible;
          Component scope = c.componentScope;
          ComponentEvent textChangedHandler;
          if (scope == null) {
            textChangedHandler = null;
          } else {
            textChangedHandler = ((ContentSearchBoxComponent) scope).controller;
          }
          if (textChangedHandler != null) {
            boolean shouldShowClearIcon =
                !Strings.isNullOrEmpty(text) && textLength != 0;
            // Queues an update only on a change: with the flag false, text "a" and textLength 10,
            // the new value is true, so StateUpdate type 0 with true is queued and applyUpdate
            // stores it.
            if (isClearIconVisible != shouldShowClearIcon && scope != null) {
              c.updateStateAsync(
                  new StateUpdate(0, shouldShowClearIcon),
                  "updateState:ContentSearchBoxComponent.onUpdateClearIconVisibility");
            }
            // A new event carries the edit text and the text to the dispatcher of the controller's
            // owner.
            Event3 forwarded = new Event3();
            forwarded.editText = editText;
            forwarded.text = text;
            textChangedHandler.owner.getEventDispatcher().AYf(textChangedHandler, forwarded);
            return null;
          }
          break;
        }
      default:
        break;
    }
    return null;
  }
}
