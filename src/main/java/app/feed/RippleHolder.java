package app.feed;

/** Ripple holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop text). */
public class RippleHolder extends Component {
}
