package app.feed;

/** Gradient holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props iconColor, message and renderedMessage). */
public class GradientHolder extends Component {
}
