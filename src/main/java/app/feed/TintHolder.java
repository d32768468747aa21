package app.feed;

/** Tint holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message and renderedMessage). */
public class TintHolder extends Component {
}
