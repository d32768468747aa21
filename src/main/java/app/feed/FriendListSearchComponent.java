/*
 * Renders a rounded search bar inside a padded surface row: a magnifying-glass icon, a single-line
 * text input and, only while text is present, a clear button. Two values live in a
 * FriendListDrawableState: checked drives clear-icon visibility and drawable holds the bar
 * background. onCreateInitialState seeds both, copyState carries them into a new container, and
 * makeShallowCopy gives each copy its own container. render creates event handlers with numeric
 * ids, and handleEvent switches on those ids. Text changes go to searchTextListener and may flip
 * visibility, the clear icon empties the input keyed "search_input_key", and certain key presses
 * hide the keyboard.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

public final class FriendListSearchComponent extends SpecComponent {
    /**
     * Must be set before any text change arrives, because handleEvent calls it without a null
     * check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SearchTextListener searchTextListener;
    /**
     * Built over the context's injector; render fetches the icon provider through it.
     */
    public ScopedProvider2 provider;
    /**
     * getStateContainer returns this container; makeShallowCopy replaces it rather than sharing
     * it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FriendListDrawableState state;

    public FriendListSearchComponent(Context context) {
        super("FriendListSearchComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(1, locator);
        this.state = new FriendListDrawableState();
    }

    /**
     * Each call builds a fresh component, so the builder's component gets its own provider and
     * empty state container.
     */
    public static ComponentBuilderCBuilderShape2_0S0400000 createComponent(ComponentContext2 c) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(117);
        ComponentBuilderCBuilderShape2_0S0400000.A1v(builder, c, new FriendListSearchComponent(c.context));
        return builder;
    }

    @Override
    public final Component render(ComponentContext2 c) {
        // Fetched on every render; it supplies both the search icon and the clear icon.
        AvatarItemBinder iconProvider = (AvatarItemBinder) ServiceLocator2.getService(0, 9118, provider);
        FriendListDrawableState currentState = state;
        // Snapshot of state for this render: checked decides the clear icon and drawable is the
        // bar background set up in onCreateInitialState.
        boolean clearIconVisible = currentState.checked;
        Drawable background = currentState.drawable;
        // Outer row with a surface background, 16 of horizontal margin and 8 at the bottom; the
        // search bar is its only child.
        ColumnBuilder container = RowComponent.create(c);
        container.setBackgroundAttr(R.attr.fds_usage_surface_background);
        container.setMargin(LayoutEdge.HORIZONTAL, 16.0F);
        container.setMargin(LayoutEdge.BOTTOM, 8.0F);
        ColumnBuilder searchBar = RowComponent.create(c);
        searchBar.setBackground(background);
        searchBar.setAlignment(LayoutAlign.CENTER);
        searchBar.setHeight(36.0F);
        searchBar.setWeight(1.0F);
        ComponentBuilderCBuilderShape1_0S0200000 searchIcon = AdminIconComponent.create(c);
        Context context = c.context;
        IconName iconName = IconName.MAGNIFYING_GLASS;
        IconStyle iconStyle = IconStyle.FILLED;
        IconSize iconSize = IconSize.SIZE_16;
        searchIcon.ACd(iconProvider.getIcon(context, iconName, iconStyle, iconSize));
        searchIcon.ACb(R.attr.fds_usage_placeholder_icon, 4);
        searchIcon.A1g(LayoutEdge.START, 16.0F);
        searchBar.addChild((AdminIconComponent) searchIcon.A01);
        ComponentBuilderCBuilderShape0_0S0200000 input = TextInputComponent.create(c);
        // handleEvent uses this same key to clear the input or give it focus, so any change here
        // must be made there too.
        input.A1x("search_input_key");
        ((TextInputComponent) input.A01).singleLine = true;
        input.A13(0);
        input.A1g(LayoutEdge.START, 6.0F);
        input.A1f(LayoutEdge.END, 6.0F);
        String hint = c.getString(R.string.friendlist_search_hint);
        ((TextInputComponent) input.A01).hint = hint;
        // Text-change handler: id 378110312 selects the matching case in handleEvent, and c
        // travels as params[0].
        input.ACl(EventHandlerFactory.createEventHandler(FriendListSearchComponent.class, c, 378110312, new Object[]{c}));
        ColorStateList hintColor = ColorStateList.valueOf(ColorResolver3.resolve(c.context, ColorUsage.PLACEHOLDER_TEXT));
        ((TextInputComponent) input.A01).hintTextColor = hintColor;
        ColorStateList textColor = ColorStateList.valueOf(ColorResolver3.resolve(c.context, ColorUsage.PRIMARY_TEXT));
        TextInputComponent textInput = (TextInputComponent) input.A01;
        textInput.textColor = textColor;
        textInput.maxLines = 1;
        // Integer.MAX_VALUE sets no practical cap on length, while singleLine and maxLines keep
        // the text on one line.
        textInput.maxLength = Integer.MAX_VALUE;
        textInput.textSize = ((ComponentBuilderBase) input).resources.toPixels(15.0F);
        input.A0k(0.0F);
        // Key-press handler, routed to case 904876619 with c as params[0].
        ComponentEventHandler keyHandler = EventHandlerFactory.createEventHandler(FriendListSearchComponent.class, c, 904876619, new Object[]{c});
        ((TextInputComponent) input.A01).onKeyPress = keyHandler;
        input.A0j(1.0F);
        searchBar.addChild(input.ACb());
        AdminIconComponent clearIcon;
        // checked is set by the text-change case to whether the text is non-empty, so an empty box
        // passes null to addChild instead of a clear icon.
        if (clearIconVisible) {
            ComponentBuilderCBuilderShape1_0S0200000 clearBuilder = AdminIconComponent.create(c);
            clearBuilder.ACd(iconProvider.getIcon(c.context, IconName.CROSS, IconStyle.FILLED, iconSize));
            clearBuilder.ACb(R.attr.fds_usage_primary_icon, 4);
            clearBuilder.A1g(LayoutEdge.END, 16.0F);
            // Clicking routes to case -1713281414, which sets the keyed input's text to the empty
            // string.
            clearBuilder.ACU(EventHandlerFactory.createEventHandler(FriendListSearchComponent.class, c, -1713281414, new Object[]{c}));
            clearBuilder.A15(R.string.friendlist_search_clear_description);
            clearBuilder.A1w("android.widget.Button");
            clearIcon = (AdminIconComponent) clearBuilder.A01;
        } else {
            clearIcon = null;
        }
        searchBar.addChild(clearIcon);
        container.addChild(searchBar.component);
        return container.component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 c) {
        StateHolder visibleHolder = new StateHolderImpl();
        StateHolder drawableHolder = new StateHolderImpl();
        // The clear icon starts hidden to match the empty input.
        visibleHolder.setValue(false);
        GradientDrawable drawable = new GradientDrawable();
        // The corner radius below rounds the rectangle.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(ScreenUtil.dpToPx(c.context, 16.0F));
        drawable.setColor(ColorResolver3.resolve(c.context, ColorUsage.TEXT_INPUT_BAR_BACKGROUND));
        drawableHolder.setValue(drawable);
        // The values are set on holders and then copied into the state container, which is where
        // render and handleEvent read them.
        FriendListDrawableState currentState = state;
        currentState.checked = (Boolean) visibleHolder.value;
        currentState.drawable = (Drawable) drawableHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        FriendListDrawableState previousState = (FriendListDrawableState) previous;
        FriendListDrawableState nextState = (FriendListDrawableState) next;
        nextState.checked = previousState.checked;
        nextState.drawable = previousState.drawable;
    }

    @Override
    public final SpecComponent makeShallowCopy() {
        // Replacing the copied state reference means the copy and the original never write to the
        // same container; copyState or onCreateInitialState then fills the new one.
        FriendListSearchComponent component = (FriendListSearchComponent) super.makeShallowCopy();
        component.state = new FriendListDrawableState();
        return component;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object handleEvent(ComponentEventHandler handler, Object event) {
        // Each case matches an id passed to EventHandlerFactory.createEventHandler, and params[0]
        // is the ComponentContext2 given there.
        switch (handler.id) {
            case -1713281414:
                // clear icon clicked
                TextInputComponent.setText((ComponentContext2) handler.params[0], "search_input_key", "");
                return null;
            // Forwards the event as a ComponentError to dispatchError.
            case -1048037474:
                EventHandlerFactory.dispatchError((ComponentContext2) handler.params[0], (ComponentError) event);
                return null;
            case 378110312:
                {
                    // text changed: notify the listener and toggle the clear icon
                    TextChangedEvent textEvent = (TextChangedEvent) event;
                    EventTarget target = handler.target;
                    ComponentContext2 c = (ComponentContext2) handler.params[0];
                    String text = textEvent.text;
                    FriendListSearchComponent component = (FriendListSearchComponent) target;
                    SearchTextListener listener = component.searchTextListener;
                    // Reads the previous visibility from the handler's target component rather
                    // than from this instance.
                    boolean wasVisible = component.state.checked;
                    // The listener sees every change, including text that becomes empty.
                    listener.onSearchTextChanged(text);
                    boolean visible = !StringUtil.isEmpty(text);
                    // State is updated only when visibility flips and a component tree exists. For
                    // example, typing "a" into an empty box turns false into true and sends one
                    // update; typing "b" after it sends none; deleting back to "" sends one update
                    // to false.
                    if (wasVisible != visible && c.componentTree != null) {
                        // The update request carries 0 and the new visibility; the string labels
                        // the update.
                        c.updateState(new StateUpdateRequest(0, visible), "updateState:FriendListSearchComponent.onUpdateClearIconVisibility");
                        return null;
                    }
                    break;
                }
            case 904876619:
                {
                    KeyPressState keyEvent = (KeyPressState) event;
                    ComponentContext2 c = (ComponentContext2) handler.params[0];
                    int pressCount = keyEvent.pressCount;
                    boolean handled;
                    // Only pressCount 6 or 0 is handled: the keyboard is hidden, the keyed input
                    // is refocused and true is returned. Any other value returns false.
                    if (pressCount != 6 && pressCount != 0) {
                        handled = false;
                    } else {
                        // Casts the context to Activity, so this case requires an Activity-backed
                        // context.
                        FocusUtil.hideKeyboard((Activity) c.context);
                        TextInputComponent.requestFocus(c, "search_input_key");
                        handled = true;
                    }
                    return handled;
                }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
