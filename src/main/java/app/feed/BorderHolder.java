package app.feed;

/** Border holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop audioMessage). */
public class BorderHolder extends Component {
}
