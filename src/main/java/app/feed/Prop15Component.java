package app.feed;

/** Prop15 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props actionComponent, actionHandler, songComponentConfig, songIconClickedHandler and songModel). */
public class Prop15Component extends Component {
}
