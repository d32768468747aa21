package app.feed;

/** Clip holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop participant). */
public class ClipHolder extends Component {
}
