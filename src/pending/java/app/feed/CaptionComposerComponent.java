/*
 * Renders a single-line caption input backed by a text state and forwards edits to the caption
 * model. bindState seeds the state text from initialText when it is non-null. render uses that
 * text as the input's initial text and attaches two event handlers, whose ids onEvent routes back
 * here. A text change updates the state with an Integer.MIN_VALUE update and notifies the model,
 * while the focus event requests or clears focus depending on autoFocus and the selection. A
 * render with no selected items also dispatches a CaptionEmptyEvent.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

public final class CaptionComposerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CaptionModel model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String initialText;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean autoFocus;
    public ScopedProvider2 lazyInjector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ComponentState state;

    @Override
    public final void bindState(ComponentContext2 componentContext) {
        StateHolder2 stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.set(this.initialText);
        // A null initialText leaves the existing state text untouched.
        String str = (String) stateHolderImpl.value;
        if (str != null) {
            this.state.text = str;
        }
    }

    @Override
    public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        ((ComponentState) stateContainer22).text = ((ComponentState) stateContainer2).text;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1048037474:
                // Error events are handed to the shared dispatcher instead of being handled here.
                ComponentEventDispatcher.dispatchError((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case 378110312:
                Event3 event3 = (Event3) obj;
                CaptionComposerComponent captionComposerComponent = (CaptionComposerComponent) componentEvent.owner;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                String str = event3.text;
                Model model = captionComposerComponent.model;
                // Without a component scope the state update is skipped, but the model is still
                // told about the new text.
                if (componentContext2.componentScope != null) {
                    componentContext2.updateState(new StateUpdate(Integer.MIN_VALUE, str));
                }
                model.onCaptionChanged(str);
                return null;
            case 1803022739:
                CaptionComposerComponent captionComposerComponent2 = (CaptionComposerComponent) componentEvent.owner;
                ComponentContext2 componentContext22 = (ComponentContext2) componentEvent.params[0];
                Model model2 = captionComposerComponent2.model;
                // Focus is requested only when autoFocus is set and at least one item is selected.
                // In every other case it is cleared.
                if (!captionComposerComponent2.autoFocus || model2.getSelectedItems().isEmpty()) {
                    TextInput.clearFocus(componentContext22, "CaptionComposer");
                } else {
                    TextInput.requestFocus(componentContext22, "CaptionComposer");
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final Component makeCopy() {
        CaptionComposerComponent captionComposerComponent = (CaptionComposerComponent) super.makeCopy();
        // A copy gets a fresh state container, so it does not share mutable text with the
        // original.
        captionComposerComponent.state = new ComponentState();
        return captionComposerComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    public CaptionComposerComponent(Context context) {
        super("ShareSuggestionsCaptionComposerComponent");
        this.lazyInjector = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new ComponentState();
    }

    @Override
    public final Component render(ComponentContext2 componentContext2) {
        Model model = this.model;
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.lazyInjector);
        String str = this.state.text;
        // The empty-selection event is dispatched on every render while the selection is empty,
        // not just once.
        if (model.getSelectedItems().isEmpty()) {
            actionDispatcher3.dispatch(new CaptionEmptyEvent(componentContext2));
        }
        ComponentBuilderCBuilderShape0_0S0200000 builder = TextInput.create(componentContext2);
        // "CaptionComposer" is the same key that onEvent passes to TextInput.requestFocus and
        // clearFocus.
        builder.A1x("CaptionComposer");
        ((TextInput) builder.A01).inputType = 1;
        builder.A1g(Edge.HORIZONTAL, 20.0f);
        builder.A1g(Edge.VERTICAL, 8.0f);
        ((TextInput) builder.A01).initialText = str;
        ColorStateList valueOf = ColorStateList.valueOf(ColorResolver3.getColor(componentContext2.androidContext, ColorUsage.PRIMARY_TEXT));
        TextInput textInput = (TextInput) builder.A01;
        textInput.textColorStateList = valueOf;
        // This assignment replaces the inputType set a few lines above, so only this value takes
        // effect.
        textInput.inputType = 16385;
        builder.ACf(16.0f);
        builder.ACg(R.string.share_suggestions_caption_composer_hint, 2);
        valueOf = ColorStateList.valueOf(ColorResolver3.getColor(componentContext2.androidContext, ColorUsage.PLACEHOLDER_TEXT));
        ((TextInput) builder.A01).hintColorStateList = valueOf;
        builder.A13(ColorResolver3.getColor(componentContext2.androidContext, ColorUsage.TRANSPARENT));
        TextInput textInput2 = (TextInput) builder.A01;
        textInput2.cursorDrawableRes = R.drawable.share_suggestions_cursor;
        // multiline false and maxLines 1 keep the caption to a single line.
        textInput2.multiline = false;
        textInput2.maxLines = 1;
        // These ids must match the case labels in onEvent. componentContext2 travels as params[0],
        // which onEvent casts back.
        builder.ACl(ComponentEventDispatcher.newEventHandler(CaptionComposerComponent.class, componentContext2, 378110312, new Object[]{componentContext2}));
        builder.A1b(ComponentEventDispatcher.newEventHandler(CaptionComposerComponent.class, componentContext2, 1803022739, new Object[]{componentContext2}));
        return builder.ACb();
    }
}
