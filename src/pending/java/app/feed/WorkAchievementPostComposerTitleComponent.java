/*
 * Litho component for the centered title input of the work achievement composer, with a line of
 * examples below it. Typing writes the title into the composer's store, hands the rebuilt store to
 * the composer's data listener and sends a state update that sets hasTitleText. onCreateLayout
 * reads that flag to add or leave out the examples text. The flag starts false in populateState,
 * and transferState carries it across trees.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;

public final class WorkAchievementPostComposerTitleComponent extends BaseComponent {
    public static final ColorUsage BACKGROUND_COLOR = ColorUsage.TRANSPARENT;
    public static final TextStyle EXAMPLES_STYLE = TextStyle.META4;
    public static final TextStyle TITLE_STYLE = TextStyle.HEADLINE2;
    @Comparable(type = 13)
    public ComposerTitleHandler titleHolder;
    /**
     * Holds hasTitleText. makeShallowCopy replaces it, so copies do not share state with this
     * instance.
     */
    @Comparable(type = 14)
    public TitleStateContainer stateContainer = new TitleStateContainer();
    @Comparable(type = 13)
    public String title;

    public WorkAchievementPostComposerTitleComponent() {
        super("WorkAchievementPostComposerTitleComponent");
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        WorkAchievementPostComposerTitleComponent copy = (WorkAchievementPostComposerTitleComponent) super.makeShallowCopy();
        // A fresh container keeps the copy's state separate; transferState then copies the flag
        // over from the previous container.
        copy.stateContainer = new TitleStateContainer();
        return copy;
    }

    @Override
    public final Object onEvent(EventHandler event, Object obj) {
        switch (event.id) {
            // Forwards the event to EventHandlers, using the RenderContext stored as the handler's
            // first parameter.
            case -1048037474:
                EventHandlers.dispatchEvent((RenderContext) event.params[0], (DispatchedEvent) obj);
                break;
            // Text changes arrive here from the handler that onCreateLayout registers with this id
            // and the context as its only parameter.
            case 378110312:
                TextChangedEvent textChangedEvent = (TextChangedEvent) obj;
                EventOwner owner = event.owner;
                RenderContext context = (RenderContext) event.params[0];
                String str = textChangedEvent.text;
                // The owner is the component that created the handler, so its titleHolder leads to
                // the composer and its injector.
                WorkAchievementComposer composer = ((WorkAchievementPostComposerTitleComponent) owner).titleHolder.composer;
                AchievementPostComposerStore store = (AchievementPostComposerStore) ServiceLocator2.getInstance(0, 33336, composer.injector);
                store.infoBuilder.title = str;
                Preconditions6.checkNotNull(str, "title");
                // The listener gets a freshly built snapshot after each text change event.
                composer.dataListener.onDataChanged(store.build());
                // Example: "" or null gives false, so the examples text comes back; "Top seller"
                // gives true and hides it.
                boolean hasTitle = !StringUtil.isNullOrEmpty(str);
                // The state update is sent only while the context has a scope; otherwise the store
                // and listener are updated but the flag stays as it is.
                if (context.scope != null) {
                    // Type 0 matches the only case TitleStateContainer.updateState handles, which
                    // copies hasTitle into hasTitleText.
                    context.updateState(new StateUpdate(0, hasTitle), "updateState:WorkAchievementPostComposerTitleComponent.updateHasTitle");
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public final BaseComponent onCreateLayout(RenderContext context) {
        String str = this.title;
        boolean z = true;
        // z mirrors the state flag; it decides below whether the examples text is built.
        if (!this.stateContainer.hasTitleText) {
            z = false;
        }
        int titleColor = ColorResolver.resolve(context.androidContext, TITLE_STYLE.getColor());
        int examplesColor = ColorResolver.resolve(context.androidContext, EXAMPLES_STYLE.getColor());
        int backgroundColor = ColorResolver.resolve(context.androidContext, BACKGROUND_COLOR);
        ContainerBuilder column = ContainerFactory.create(context);
        ComponentBuilderCBuilderShape0_0S0200000 titleInput = EditTextComponent.create(context);
        // A null title gives an empty starting text instead of null.
        String nullToEmpty = Strings.nullToEmpty(str);
        ((EditTextComponent) titleInput.A01).initialText = nullToEmpty;
        ColorStateList valueOf = ColorStateList.valueOf(titleColor);
        ((EditTextComponent) titleInput.A01).textColorStateList = valueOf;
        titleInput.ACg(R.string.achievement_composer_title_hint, 2);
        ColorStateList valueOf2 = ColorStateList.valueOf(examplesColor);
        EditTextComponent textInput = (EditTextComponent) titleInput.A01;
        textInput.hintColorStateList = valueOf2;
        textInput.typeface = Typeface.DEFAULT_BOLD;
        textInput.gravity = 17;
        titleInput.ACf(TITLE_STYLE.getTextSizeSp());
        int color = backgroundColor;
        titleInput.A13(color);
        float f = (float) -4;
        titleInput.A1f(Edge.HORIZONTAL, f);
        float f2 = (float) -12;
        titleInput.A1f(Edge.VERTICAL, f2);
        EditTextComponent textInput2 = (EditTextComponent) titleInput.A01;
        textInput2.multiline = true;
        textInput2.minLines = 1;
        // Registers the text change handler with id 378110312, which onEvent handles, with the
        // context as params[0].
        titleInput.ACl(EventHandlers.newEventHandler(WorkAchievementPostComposerTitleComponent.class, context, 378110312, new Object[]{context}));
        ((EditTextComponent) titleInput.A01).maxLines = 2;
        column.child(titleInput);
        // The examples text is shown only while no title has been typed.
        ComponentBuilderCBuilderShape0_0S0400000 examples;
        if (z) {
            examples = null;
        } else {
            examples = TextComponent.create(context);
            examples.ACk(R.string.achievement_composer_title_examples, 17);
            examples.ACk(examplesColor, 14);
            examples.ACm(Typeface.DEFAULT_BOLD);
            examples.ACj(EXAMPLES_STYLE.getTextSizeSp(), 11);
            examples.ACo(Layout.Alignment.ALIGN_CENTER);
            examples.ACk(2, 8);
            examples.A1f(Edge.TOP, (float) 12);
        }
        // examples is null here when a title exists.
        column.child(examples);
        return column.container;
    }

    @Override
    public final void populateState(RenderContext context) {
        StateHolder stateHolder = new StateHolderImpl();
        // The state starts false whatever the title prop holds; only a text change event sets it
        // true.
        stateHolder.set(Boolean.FALSE);
        Boolean bool = (Boolean) stateHolder.value;
        ComponentState state = this.stateContainer;
        ((TitleStateContainer) state).hasTitleText = bool;
    }

    @Override
    public final boolean supportsStateUpdates() {
        return true;
    }

    @Override
    public final void transferState(ComponentState previousState, ComponentState nextState) {
        TitleStateContainer previousContainer = (TitleStateContainer) previousState;
        TitleStateContainer nextContainer = (TitleStateContainer) nextState;
        // Keeps the flag across trees, so a typed title keeps the examples hidden.
        nextContainer.hasTitleText = previousContainer.hasTitleText;
    }
}
