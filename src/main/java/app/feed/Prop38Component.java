package app.feed;

/** Prop38 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props model, onActionClickListener and onDismissClickListener). */
public class Prop38Component extends Component {
}
