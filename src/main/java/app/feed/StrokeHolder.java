package app.feed;

/** Stroke holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props messageSource, messages and renderMessageOrchestrator). */
public class StrokeHolder extends Component {
}
