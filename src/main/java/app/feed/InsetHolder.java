package app.feed;

/** Inset holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props durationMs, message, messageGrouping, playPauseClickHandler and playState). */
public class InsetHolder extends Component {
}
