package app.feed;

/** Prop62 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props onBackPressEventHandler and textChangeEventHandler). */
public class Prop62Component extends Component {
}
