package app.feed;

/** Prop61 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop textChangeEventHandler). */
public class Prop61Component extends Component {
}
