package app.feed;

/** Transition holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props renderedMessage and timestamp). */
public class TransitionHolder extends Component {
}
