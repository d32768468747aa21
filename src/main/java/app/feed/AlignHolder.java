package app.feed;

/** Align holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props corners and renderedMessage). */
public class AlignHolder extends Component {
}
