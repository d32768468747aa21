package app.feed;

/** Shadow holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop textColor). */
public class ShadowHolder extends Component {
}
