package app.feed;

/** Prop39 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props description and warningScreenToggleHandler). */
public class Prop39Component extends Component {
}
