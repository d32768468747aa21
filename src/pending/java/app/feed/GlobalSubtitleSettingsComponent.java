/*
 * Shows the global subtitle setting as a description followed by two radio rows, always_on and
 * only_sound_off, with string resource ids as the values throughout. Render reads the stored
 * choice from GlobalSubtitleSettingsUtil. A click on a row updates component state and saves that
 * row's id back through the util, which fires the util's preference listeners.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * Settings radio buttons for selecting global subtitle settings.
 */
public final class GlobalSubtitleSettingsComponent extends Component {

    /**
     * Scoped provider from which render and handleEvent resolve the settings util and the error
     * reporter on demand.
     */
    public ScopedProvider2 injector;

    /**
     * Per-component state holding the selected option; copyState carries it over to new state
     * containers.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GlobalSubtitleSettingsState state;

    public GlobalSubtitleSettingsComponent(Context context) {
        super("GlobalSubtitleSettingsComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator);
        this.state = new GlobalSubtitleSettingsState();
    }

    @Override
    public final Component render(ComponentContext2 pk) {
        GlobalSubtitleSettingsUtil store = (GlobalSubtitleSettingsUtil) ServiceLocator2.getInstance(1, 17052, this.injector);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.injector);
        int currentState = store.getStoredState();
        // Any other value, such as the not_set id that getStoredState returns when subtitles are
        // gated off, is reported with its resource text and then treated as always_on.
        if (!(currentState == R.string.global_subtitle_settings_always_on || currentState == R.string.global_subtitle_settings_only_sound_off)) {
            errorReporter.report(ErrorReport.create("GlobalSubtitleSettingsComponent", new StringBuilder("invalid radio button state: ").append(pk.androidContext.getResources().getString(currentState)).toString()).build());
            currentState = R.string.global_subtitle_settings_always_on;
        }
        ContainerBuilder column = ContainerFactory.create(pk);
        ComponentBuilderCBuilderShape1_0S0200000 description = new ComponentBuilderCBuilderShape1_0S0200000(29);
        ComponentBuilderCBuilderShape1_0S0200000.A0T(description, pk, new GlobalSubtitleSettingsDescriptionComponent());
        column.addBuilder(description);
        column.addComponent(createRadioButtonRow(pk, R.string.global_subtitle_settings_always_on, currentState));
        column.addComponent(createRadioButtonRow(pk, R.string.global_subtitle_settings_only_sound_off, currentState));
        column.setSpacing(-1);
        return column.component;
    }

    /**
     * Builds one row: the option's text beside a radio button that is checked only when this row's
     * id equals currentState; because render narrows currentState to one of the two options,
     * exactly one row is checked.
     */
    public static Component createRadioButtonRow(ComponentContext2 pk, int stringResId, int currentState) {
        ComponentBuilderCBuilderShape1_0S0200000 row = RowComponentBuilder.create(pk);
        ComponentBuilderCBuilderShape0_0S0400000 textComponent = TextComponentBuilder.create(pk, 0, R.style.TextAppearance_Fig_XLargeSize_PrimaryColor);
        textComponent.AD4(false, 1);
        textComponent.ACk(stringResId, 17);
        textComponent.ACz(GravityType.CENTER);
        row.ACl(textComponent.ACd(), 2);
        boolean checked = stringResId == currentState;
        ComponentBuilderCBuilderShape1_0S0200000 radioButton = RadioButtonComponentBuilder.create(pk);
        // Appending the string id gives each row's radio button a distinct key.
        radioButton.A1x(new StringBuilder("radioButton").append(stringResId).toString());
        ((RadioButtonComponentBuilder) radioButton.A01).checked = Boolean.valueOf(checked);
        // The handler carries the context and this row's string id; its event id matches the click
        // case in handleEvent.
        ComponentEvent clickEvent = ComponentEventDispatcher.createHandler(GlobalSubtitleSettingsComponent.class, pk, -361873255, new Object[]{pk, Integer.valueOf(stringResId)});
        RadioButtonComponentBuilder radioButtonComponent = (RadioButtonComponentBuilder) radioButton.A01;
        radioButtonComponent.clickEvent = clickEvent;
        row.ACl(radioButtonComponent, 1);
        ((RowComponentBuilder) row.A01).alignment = Alignment2.CENTER;
        row.ACZ();
        row.ACb(R.dimen.action_button_optional_padding_right, 8);
        return (RowComponentBuilder) row.A01;
    }

    @Override
    public final void copyState(StateContainer2 stateContainer, StateContainer2 newStateContainer) {
        ((GlobalSubtitleSettingsState) newStateContainer).selection = ((GlobalSubtitleSettingsState) stateContainer).selection;
    }

    @Override
    public final Component makeCopy() {
        // The copy gets a fresh state container, so it never shares selection state with this
        // instance.
        GlobalSubtitleSettingsComponent hash = (GlobalSubtitleSettingsComponent) super.makeCopy();
        hash.state = new GlobalSubtitleSettingsState();
        return hash;
    }

    @Override
    public final StateContainer2 getState() {
        return this.state;
    }

    @Override
    public final Object handleEvent(ComponentEvent event, Object eventState) {
        switch (event.id) {
            case -1048037474:
                // Forwards the event state to the dispatcher, using the context stored as the
                // first parameter.
                ComponentEventDispatcher.dispatch((ComponentContext2) event.params[0], (ComponentEvent2) eventState);
                return null;
            case -361873255:
                // Click from a radio row: the params hold the context and the row's string id, set
                // in createRadioButtonRow.
                Object[] params = event.params;
                ComponentContext2 pk = (ComponentContext2) params[0];
                int i = ((Integer) params[1]).intValue();
                GlobalSubtitleSettingsUtil store = (GlobalSubtitleSettingsUtil) ServiceLocator2.getInstance(1, 17052, this.injector);
                // Component state is updated only when the context has a state container, but the
                // choice is saved either way.
                if (pk.stateContainer != null) {
                    pk.updateState(new StateUpdate(0, i), "updateState:GlobalSubtitleSettingsComponent.updateSelectedRadioButton");
                }
                // Saving writes the settings key, which notifies registered settings listeners
                // through SubtitlePrefsChangeListener.
                store.saveState(i);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean supportsNestedTree() {
        return true;
    }
}
