/*
 * Component factory that builds a PickerComponent from the shared PeoplePickerSpecState plus a
 * given PickerState. createComponent fills the three required props (the navigator controller, the
 * params and the picker state) and marks each one in the builder's bit set. It then validates the
 * bit set against the three required props. createInitialComponent does the same using
 * PickerState.DEFAULT.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.google.common.base.Preconditions;

import java.util.BitSet;

public final class PeoplePickerSpecFactory implements ComponentFactory7 {
    public final PeoplePickerSpecState state;

    @Override
    public final Component createComponent(ComponentContext2 componentContext2, Object obj) {
        final PickerState pickerState = (PickerState) obj;
        // Both the state's controller and its params must be set before a component is built.
        // Either one being null throws NullPointerException.
        Preconditions.checkNotNull(this.state.controller);
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(419);
        ComponentBuilderCBuilderShape3_0S0400000.A6m(builder, componentContext2, new PickerComponent());
        PickerController pickerController = this.state.controller;
        ((PickerComponent) builder.A03).navigator = pickerController;
        ((BitSet) builder.A00).set(0);
        PeoplePickerParams peoplePickerParams = this.state.params;
        Preconditions.checkNotNull(peoplePickerParams);
        ((PickerComponent) builder.A03).params = peoplePickerParams;
        ((BitSet) builder.A00).set(1);
        ((PickerComponent) builder.A03).pickerState = pickerState;
        ((BitSet) builder.A00).set(2);
        // Checks that bits 0, 1 and 2 are all set, using the builder's prop names for the report.
        ComponentUtils2.validateRequired(3, (BitSet) builder.A00, (String[]) builder.A01);
        return (PickerComponent) builder.A03;
    }

    @Override
    public final Component createInitialComponent(ComponentContext2 componentContext2) {
        return ((Component) createComponent(componentContext2, PickerState.DEFAULT));
    }

    public PeoplePickerSpecFactory(PeoplePickerSpecState peoplePickerSpecState) {
        this.state = peoplePickerSpecState;
    }
}
