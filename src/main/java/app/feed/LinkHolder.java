package app.feed;

/** Link holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props child and isVisible). */
public class LinkHolder extends Component {
}
