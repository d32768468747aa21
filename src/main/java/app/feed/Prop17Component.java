package app.feed;

/** Prop17 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props currentState, iconClickedHandler, songComponentConfig and songModel). */
public class Prop17Component extends Component {
}
