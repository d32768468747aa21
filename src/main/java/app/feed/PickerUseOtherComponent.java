package app.feed;

/** Picker use other component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop label). */
public class PickerUseOtherComponent extends Component {
}
