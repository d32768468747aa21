package app.feed;

/** Scale holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message, renderedMessage and shouldShowTimestampWhenExpanded). */
public class ScaleHolder extends Component {
}
