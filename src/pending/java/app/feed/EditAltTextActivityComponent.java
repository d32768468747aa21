/*
 * Declarative UI for editing a photo's alt text. It shows a header with a back icon and a title, a
 * divider, and a scrollable body holding the image preview, the automatic alt text, descriptive
 * labels, a text field and a save button. The typed text lives in EditAltTextState:
 * createInitialState seeds it from description, each text change posts a type-0 state update, and
 * transferState carries it across layout passes. dispatchOnEvent routes the numeric handler ids
 * registered in onCreateLayout. The back icon calls listener.onCancel, and save passes the current
 * state text to listener.onTextSaved.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class EditAltTextActivityComponent extends ComponentBase {

    /**
     * Used only by the preview image in onCreateLayout.
     */
    public static final CallerContext callerContext =
            CallerContext.A09("EditAltTextActivityComponentSpec");

    /**
     * Per-instance state; makeShallowCopy gives each copy its own container, so copies do not
     * share one state object.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public EditAltTextState state = new EditAltTextState();

    /**
     * Receives the cancel and save events; it must be set before the back or save handlers fire,
     * because both dereference it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EditAltTextCallback listener;

    /**
     * Automatic alt text shown in the body; when it is null or empty, a fixed string resource is
     * shown instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String altText;

    /**
     * Starting text for both the input field and the state; when it is null, the state starts as
     * the empty string.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String description;

    /**
     * Image URI string for the preview; when it is null or empty, no URI is set on the image.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;

    public EditAltTextActivityComponent() {
        super("EditAltTextActivityComponent");
    }

    @Override
    public final ComponentBase onCreateLayout(ComponentContext2 c) {
        String autoAltText = altText;
        String initialText = description;
        String imageUri = imageUrl;
        VerticalStackBuilder root = VerticalStack.create(c);
        root.backgroundAttr(R.attr.fds_usage_surface_background);

        // header with back button and title
        HorizontalStackBuilder header = HorizontalStack.create(c);
        header.paddingRes(Edge.ALL, R.dimen.action_button_optional_padding_right);
        header.alignItems(ItemAlign.CENTER);
        header.justifyContent(ContentJustify.FLEX_START);
        ComponentBuilderCBuilderShape1_0S0200000 backIcon = Icon.create(c);
        backIcon.ACb(R.attr.fds_usage_primary_icon, 4);
        backIcon.ACb(R.drawable.fb_ic_nav_arrow_left_outline_24, 9);
        // The id 1030686009 registered here is matched in dispatchOnEvent, which then calls
        // listener.onCancel.
        backIcon.ACU(EventHandlers.newEventHandler(EditAltTextActivityComponent.class, c, 1030686009, new Object[]{c}));
        backIcon.A15(R.string.generic_back);
        backIcon.A1w("android.widget.Button");
        header.child((Icon) backIcon.A01);
        ComponentBuilderCBuilderShape1_0S0400000 title = TextLabel.create(c);
        title.A1m(Edge.LEFT, R.dimen.action_button_optional_padding_right);
        title.AD4(R.string.view_photo_alt_text_title, 38);
        title.AD4(124, 45);
        header.childBuilder(title);
        root.child(header.component);

        ComponentBuilderCBuilderShape1_0S0400000 divider = Divider.create(c);
        divider.AD4(0, 25);
        divider.A0k(0.0F);
        root.childBuilder(divider);

        ComponentBuilderCBuilderShape0_0S0400000 scroll = ScrollContainer.create(c);
        VerticalStackBuilder content = VerticalStack.create(c);

        // photo preview with a tinted placeholder icon
        ImageHierarchyBuilder hierarchyBuilder = ImageHierarchy.newBuilder();
        // The placeholder icon is tinted with the theme's primary icon colour before the hierarchy
        // is built.
        hierarchyBuilder.setPlaceholder(DrawableTint.tint(c.getAndroidContext(), R.drawable.fb_ic_photo_text_outline_24,
                ColorResolver3.getIconColor(c.themeContext, ColorUsage.PRIMARY_ICON)));
        hierarchyBuilder.showPlaceholder = true;
        ImageHierarchy hierarchy = hierarchyBuilder.build();
        ComponentBuilderCBuilderShape1_0S0200000 image = ImageComponent.create(c);
        image.A1m(Edge.ALL, R.dimen.action_button_optional_padding_right);
        image.ACj(hierarchy);
        image.A0n(200.0F);
        image.A0o(100.0F);
        image.A1d(ItemAlign.CENTER);
        image.ACh(callerContext);
        // A null or empty URI skips Uri.parse and leaves the image without a source.
        if (!StringUtil.isNullOrEmpty(imageUri)) {
            image.ACe(Uri.parse(imageUri));
        }
        content.child((ImageComponent) image.A01);

        // This is the text with the actual auto-replacement
        ComponentBuilderCBuilderShape1_0S0400000 autoText = TextLabel.create(c);
        autoText.AD4(184, 45);
        autoText.AD2(10.0F, 19);
        autoText.AD0();
        autoText.A1m(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        // For example, an autoAltText of "Dog on grass" is shown as it is, while null or "" falls
        // back to the auto-replacement string resource.
        if (!StringUtil.isNullOrEmpty(autoAltText)) {
            autoText.ADX(autoAltText, 5);
        } else {
            autoText.AD4(R.string.view_photo_alt_text_auto_replacement, 38);
        }
        VerticalStackBuilder texts = VerticalStack.create(c);
        ComponentBuilderCBuilderShape1_0S0400000 autoLabel = TextLabel.create(c);
        autoLabel.AD4(R.string.view_photo_alt_text_auto_description, 38);
        autoLabel.AD4(174, 45);
        autoLabel.AD2(10.0F, 19);
        autoLabel.AD0();
        autoLabel.AD9(TextUtils.TruncateAt.END);
        autoLabel.A1m(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        // Stack order: the auto-description label comes first, then the auto text, then the photo
        // description label.
        texts.child(autoLabel.ACn());
        texts.child(autoText.ACn());
        ComponentBuilderCBuilderShape1_0S0400000 photoDescription = TextLabel.create(c);
        photoDescription.AD4(R.string.view_photo_text_description, 38);
        photoDescription.AD4(174, 45);
        photoDescription.AD2(10.0F, 19);
        photoDescription.AD0();
        photoDescription.AD9(TextUtils.TruncateAt.END);
        photoDescription.A1m(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        texts.child(photoDescription.ACn());
        content.child(texts.component);

        // alt text input and save button
        ComponentBuilderCBuilderShape0_0S0200000 input = TextField.create(c);
        input.A1x("photo_gallery_edit_alt_text");
        input.ACf(12.0F);
        // The id 378110312 is the text-change route in dispatchOnEvent, which writes the typed
        // text into state.
        input.ACl(EventHandlers.newEventHandler(EditAltTextActivityComponent.class, c, 378110312, new Object[]{c}));
        input.ACg(R.string.view_photo_alt_text_hint, 2);
        ColorStateList textColors = ColorStateList.valueOf(ColorResolver3.getColor(c.themeContext, ColorUsage.PRIMARY_TEXT));
        ((TextField) input.A01).textColorStateList = textColors;
        ColorStateList hintColors = ColorStateList.valueOf(ColorResolver3.getColor(c.themeContext, ColorUsage.PLACEHOLDER_TEXT));
        ((TextField) input.A01).hintColorStateList = hintColors;
        // The field shows description only when it is non-empty, while createInitialState still
        // seeds the state from description, or from "" when it is null.
        if (!StringUtil.isNullOrEmpty(initialText)) {
            ((TextField) input.A01).initialText = initialText;
        }
        VerticalStackBuilder inputRow = VerticalStack.create(c);
        inputRow.paddingRes(Edge.ALL, R.dimen.action_button_optional_padding_right);
        inputRow.child(input.ACb());
        ComponentBuilderCBuilderShape1_0S0400000 save = ButtonComponent2.create(c);
        save.AD4(258, 43);
        save.AD4(R.string.generic_save, 37);
        // The id -1012974596 is the save route in dispatchOnEvent, which hands the state text to
        // the listener.
        save.ADL(EventHandlers.newEventHandler(EditAltTextActivityComponent.class, c, -1012974596, new Object[]{c}));
        inputRow.child(save.ACk());
        content.child(inputRow.component);

        scroll.ACu(content, 0);
        root.child(scroll.ACf());
        return root.component;
    }

    @Override
    public final void createInitialState(ComponentContext2 c) {
        StateHolder2 holder = new StateHolderImpl();
        // For example, a description of "A cat" seeds state.text with "A cat", and null seeds it
        // with "".
        if (description != null) {
            holder.set(description);
        } else {
            holder.set("");
        }
        if (holder.value != null) {
            state.text = (String) holder.value;
        }
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        // Copies the typed text into the next container, so the input survives a new layout pass.
        EditAltTextState previousState = (EditAltTextState) previous;
        ((EditAltTextState) next).text = previousState.text;
    }

    @Override
    public final ComponentBase makeShallowCopy() {
        EditAltTextActivityComponent component = (EditAltTextActivityComponent)super.makeShallowCopy();
        // A fresh container keeps the copy from mutating the original's state object.
        component.state = new EditAltTextState();
        return component;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler handler, Object event) {
        switch (handler.id) {
            // This id is not registered in onCreateLayout above; the event is forwarded to
            // EventHandlers.handleEvent with the context from the handler's params.
            case -1048037474:
                EventHandlers.handleEvent((ComponentContext2) handler.params[0], (ComponentEvent) event);
                return null;
            case -1012974596: {
                // save button clicked
                EditAltTextActivityComponent component = (EditAltTextActivityComponent) handler.owner;
                // Saves state.text, which is the latest text from the input's change events, not
                // the initial description prop.
                component.listener.onTextSaved(component.state.text);
                return null;
            }
            case 378110312: {
                // text input changed
                final Event3 inputEvent = (Event3) event;
                final ComponentContext2 context = (ComponentContext2) handler.params[0];
                final String text = inputEvent.text;
                // Without a scope, no update is posted; the case breaks out and the method returns
                // null.
                if (context.scope != null) {
                    context.updateState(
                            new StateUpdate(0, text),
                            "updateState:EditAltTextActivityComponent.updateCurrentTextInput"
                    );
                    return null;
                }
                break;
            }
            case 1030686009:
                // back button clicked
                ((EditAltTextActivityComponent) handler.owner).listener.onCancel();
                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean hasState() {
        // Declares the component stateful, in line with the EditAltTextState it carries.
        return true;
    }

}
