package app.feed;

/** Opacity holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message and renderedMessage). */
public class OpacityHolder extends Component {
}
